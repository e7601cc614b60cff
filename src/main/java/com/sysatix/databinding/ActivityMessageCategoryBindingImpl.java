/*
 * Concrete binding for activity_message_category. Seven view ids map to slots 1–7, mapBindings
 * fills an 8-slot array with the root in slot 0, and the constructor casts each slot into the
 * parent's fields. The layout has no variables, includes or observed fields, so the single dirty
 * bit is set by invalidateAll and cleared by executeBindings without updating any view. All access
 * to mDirtyFlags happens inside synchronized(this).
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMessageCategoryBindingImpl extends ActivityMessageCategoryBinding  {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1–7. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.iv_back, 1);
        sViewsWithIds.put(com.sysatix.R.id.iv_clear_all_message, 2);
        sViewsWithIds.put(com.sysatix.R.id.cl_notification_tips, 3);
        sViewsWithIds.put(com.sysatix.R.id.tv_open_notification, 4);
        sViewsWithIds.put(com.sysatix.R.id.iv_close_notification_tips, 5);
        sViewsWithIds.put(com.sysatix.R.id.tab_layout, 6);
        sViewsWithIds.put(com.sysatix.R.id.view_pager, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that id has the stated class; a mismatch throws
        // ClassCastException during construction. The 0 means there are no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so that
        // bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x1 is the only flag.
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
        // No observed fields exist, so no notification can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
