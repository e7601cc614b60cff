/*
 * Binds the space-list layout's views to typed fields; the layout has no included bindings and no
 * observed fields. mapBindings fills thirteen slots. The private constructor casts slots 1 to 12
 * into the superclass fields and keeps slot 0, the root LinearLayout, privately. Pending work is a
 * single bit in mDirtyFlags, set by invalidateAll and cleared by executeBindings, which binds
 * nothing else.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.roundview.RoundTextView;

public class ActivitySpaceListBindingImpl extends ActivitySpaceListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because no other layout is included, so mapBindings uses only the id map.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.app_bar_layout, 3);
    sViewsWithIds.put(R.id.ll_choose_city, 4);
    sViewsWithIds.put(R.id.tv_city, 5);
    sViewsWithIds.put(R.id.ll_choose_date, 6);
    sViewsWithIds.put(R.id.tv_date, 7);
    sViewsWithIds.put(R.id.tab_sort, 8);
    sViewsWithIds.put(R.id.iiv_no_gps_tip, 9);
    sViewsWithIds.put(R.id.tv_province_notice, 10);
    sViewsWithIds.put(R.id.v_refresh, 11);
    sViewsWithIds.put(R.id.fl_content, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySpaceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root in 0 plus the twelve ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySpaceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[3]
        , (FrameLayout) bindings[12]
        , (ItemInfoView) bindings[9]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (TabLayout) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (RoundTextView) bindings[2]
        , (SmartRefreshLayout) bindings[11]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first call replaces the all-ones initial value with 0x1 and schedules a first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flag counts, as there are no child bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and ignores the value; no field holds a variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag under the lock is the whole pass; no view properties are set.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
