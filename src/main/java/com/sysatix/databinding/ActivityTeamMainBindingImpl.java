/*
 * Binds the team-main layout's views to typed fields and keeps an included toolbar binding in
 * step. mapBindings fills seven slots. The private constructor casts them into the superclass
 * fields, links the toolbar and calls invalidateAll, which marks both bindings dirty and requests
 * a rebind. mDirtyFlags, guarded by synchronized(this), tracks pending work until executeBindings
 * clears it and runs the toolbar's bindings.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sysatix.BR;
import com.sysatix.R;

public class ActivityTeamMainBindingImpl extends ActivityTeamMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root LinearLayout, 1 the toolbar binding, and 2 to 6 the views mapped
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tl_team, 2);
    sViewsWithIds.put(R.id.vp_team, 3);
    sViewsWithIds.put(R.id.id_drag_view, 4);
    sViewsWithIds.put(R.id.tv_personal_info, 5);
    sViewsWithIds.put(R.id.tv_personal_event, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTeamMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityTeamMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go by position: tvPersonalEvent takes slot 6 and tvPersonalInfo slot 5, matching the
    // ids mapped above.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (CommonToolbarBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ViewPager) bindings[3]
        );
    setContainedBinding(includeToolbar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, after includeToolbar is set, since invalidateAll also invalidates it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing, so the all-ones starting value becomes just 0x2.
        mDirtyFlags = 0x2L;
    }
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts here, because executeBindings runs it.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(CommonToolbarBinding IncludeToolbar, int fieldId) {
    // Only BR._all sets bit 0x1 and asks for a rebind; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Reset before the toolbar runs, so changes flagged during its run stay set.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted with true and the value is dropped; no field stores a variable.
    boolean variableSet = true;
    return variableSet;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
