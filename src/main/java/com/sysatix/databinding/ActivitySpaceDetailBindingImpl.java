/*
 * Binds the space-detail layout's views to typed fields and drives an included header binding
 * alongside them. mapBindings fills thirteen slots from the root view. The private constructor
 * casts them into the superclass fields, links the header with setContainedBinding and ends with
 * invalidateAll. mDirtyFlags, read and written under synchronized(this), records pending work:
 * invalidateAll sets it to 0x2, a whole-object header change ORs in 0x1, and executeBindings
 * resets it to 0 before running the header's bindings.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.sysatix.BR;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;
import com.youth.banner.Banner;

public class ActivitySpaceDetailBindingImpl extends ActivitySpaceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Thirteen slots: 0 and 1 are LinearLayouts kept privately, 2 is the header binding, and 3 to
    // 12 come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The header_space_detail layout is included inside the view in slot 1, not the root, and its
    // binding lands in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"header_space_detail"},
            new int[] {2},
            new int[] {R.layout.header_space_detail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_back, 3);
    sViewsWithIds.put(R.id.iv_share, 4);
    sViewsWithIds.put(R.id.iv_collect, 5);
    sViewsWithIds.put(R.id.coordinator, 6);
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.banner, 8);
    sViewsWithIds.put(R.id.tv_service_tel, 9);
    sViewsWithIds.put(R.id.tv_introduce, 10);
    sViewsWithIds.put(R.id.tv_atlas, 11);
    sViewsWithIds.put(R.id.sk_container, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  public ActivitySpaceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySpaceDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[7]
        , (Banner) bindings[8]
        , (CoordinatorLayout) bindings[6]
        , (HeaderSpaceDetailBinding) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[12]
        , (RoundTextView) bindings[11]
        , (RoundTextView) bindings[10]
        , (RoundTextView) bindings[9]
        , (ImageView) bindings[3]
        );
    // Links the header binding so its rebind requests are routed through this binding.
    setContainedBinding(headerSpaceDetail);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    // Both bound LinearLayouts have their tags cleared once mapBindings has used them to locate
    // the views.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Called last, once headerSpaceDetail and both private views are assigned, since it
    // invalidates the header too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    headerSpaceDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A header with pending work makes this binding report pending too, because executeBindings
    // runs it.
    if (headerSpaceDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header receives the same lifecycle owner so its observers follow this screen.
    headerSpaceDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderSpaceDetail((HeaderSpaceDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderSpaceDetail(HeaderSpaceDetailBinding HeaderSpaceDetail,
      int fieldId) {
    // Only BR._all sets bit 0x1 and returns true; a change to any single field id is ignored.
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
        // Cleared under the lock before the header runs, so a flag set during that run survives to
        // the next pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(headerSpaceDetail);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id with true and keeps nothing, as no field holds a variable.
    boolean variableSet = true;
    return variableSet;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerSpaceDetail
      flag 1 (0x2L): null
  flag mapping end*/
}
