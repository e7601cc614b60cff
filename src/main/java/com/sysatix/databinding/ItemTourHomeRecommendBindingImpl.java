/*
 * Wraps an inflated recommendation item so callers get typed references to its nine views, with no
 * data expressions to evaluate. The public constructor has mapBindings walk the view tree into a
 * nine-slot array. The private constructor casts each slot into the base class fields and tags the
 * root. The dirty-flag methods only track whether a rebind pass is pending, because
 * executeBindings has no views to update.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_tour_home_recommend: the root LinearLayout (slot 0, tag "layout/item_tour_home_recommend_0") and the views
 * named in sViewsWithIds.
 */
public class ItemTourHomeRecommendBindingImpl extends ItemTourHomeRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each resource id maps to its slot in the bindings array, and slots 1 to 8 must stay
        // below the count of 9 given to mapBindings. They must also line up with the casts in the
        // private constructor: for example, tv_title lands in bindings[7] and is cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.icon_pintuan, 1);
        sViewsWithIds.put(com.sysatix.R.id.iv_pic, 2);
        sViewsWithIds.put(com.sysatix.R.id.topll, 3);
        sViewsWithIds.put(com.sysatix.R.id.tv_intro, 4);
        sViewsWithIds.put(com.sysatix.R.id.tvMemberDiscount, 5);
        sViewsWithIds.put(com.sysatix.R.id.tv_price, 6);
        sViewsWithIds.put(com.sysatix.R.id.tv_title, 7);
        sViewsWithIds.put(com.sysatix.R.id.tvTourDateTips, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTourHomeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTourHomeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields. If the layout gives a
        // slot's view a different type, that slot's cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.sysatix.widget.roundview.RoundLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The flag is cleared under the same lock invalidateAll uses, so after a pass
        // hasPendingBindings returns false until the next invalidateAll sets it back to 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
