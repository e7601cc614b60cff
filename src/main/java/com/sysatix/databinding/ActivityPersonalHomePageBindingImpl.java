/*
 * Builds the personal home page binding from an inflated tree. mapBindings collects the root into
 * slot 0 and the twelve listed ids into slots 1 to 12 of one Object array. The private constructor
 * then casts each slot to the field type the parent expects, clears the root's lookup tag,
 * attaches the binding to the root and marks it dirty. The layout carries no expressions, so every
 * pass of executeBindings only resets mDirtyFlags to 0.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_personal_home_page: the root LinearLayout (slot 0, tag "layout/activity_personal_home_page_0") and the views
 * named in sViewsWithIds.
 */
public class ActivityPersonalHomePageBindingImpl extends ActivityPersonalHomePageBinding {

    /**
     * Null because this layout includes no other layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with an array index. For example, tv_name goes to 9, so
        // bindings[9] is cast to TextView and becomes tvName. Changing an index here without
        // changing the matching cast would put the wrong view in a field or throw
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.sysatix.R.id.iv_back, 2);
        sViewsWithIds.put(com.sysatix.R.id.ll_fans, 3);
        sViewsWithIds.put(com.sysatix.R.id.ll_follow, 4);
        sViewsWithIds.put(com.sysatix.R.id.tv_attention, 5);
        sViewsWithIds.put(com.sysatix.R.id.tv_edit, 6);
        sViewsWithIds.put(com.sysatix.R.id.tv_fans_amount, 7);
        sViewsWithIds.put(com.sysatix.R.id.tv_follow_amount, 8);
        sViewsWithIds.put(com.sysatix.R.id.tv_name, 9);
        sViewsWithIds.put(com.sysatix.R.id.tv_share, 10);
        sViewsWithIds.put(com.sysatix.R.id.tv_trend_label, 11);
        sViewsWithIds.put(com.sysatix.R.id.tv_upvote_amount, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 13 is the root slot plus twelve id slots, one per entry in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that let mapBindings recognise the root. If the root lacked that tag,
        // slot 0 would be null and this call would throw.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a repeated bind of the same view returns it.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, which only clears flags.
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
        // Always returns true whatever the id, and nothing is stored because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch reflects a local field count of 0: nothing is observed, so the method
        // always answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
