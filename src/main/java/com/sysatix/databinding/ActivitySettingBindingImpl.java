/*
 * Completes the settings binding. mapBindings collects the root LinearLayout into slot 0 and the
 * nine listed ids into slots 1 to 9 of a ten-element array. The private constructor casts slots 1
 * to 8 to ItemInfoView and slot 9 to TextView for the parent's fields. It then clears the root
 * tag, records the binding on the root and marks it dirty. The layout binds no expressions, so
 * executeBindings only clears mDirtyFlags.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_setting: the root LinearLayout (slot 0, tag "layout/activity_setting_0") and the views
 * named in sViewsWithIds.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null because no other layout is included here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with its array slot. For example, tv_login_out maps to 9, which is
        // cast to TextView while 1 to 8 become ItemInfoView. An index changed here without
        // changing the matching cast would put the wrong view in a field or fail the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.item_clear_cache, 1);
        sViewsWithIds.put(com.sysatix.R.id.item_feed_back, 2);
        sViewsWithIds.put(com.sysatix.R.id.item_login_out, 3);
        sViewsWithIds.put(com.sysatix.R.id.item_password_manager, 4);
        sViewsWithIds.put(com.sysatix.R.id.item_personalize, 5);
        sViewsWithIds.put(com.sysatix.R.id.item_privacy_policy, 6);
        sViewsWithIds.put(com.sysatix.R.id.item_service_agreement, 7);
        sViewsWithIds.put(com.sysatix.R.id.item_version, 8);
        sViewsWithIds.put(com.sysatix.R.id.tv_login_out, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 is one root slot plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sysatix.widget.ItemInfoView) bindings[1]
            , (com.sysatix.widget.ItemInfoView) bindings[2]
            , (com.sysatix.widget.ItemInfoView) bindings[3]
            , (com.sysatix.widget.ItemInfoView) bindings[4]
            , (com.sysatix.widget.ItemInfoView) bindings[5]
            , (com.sysatix.widget.ItemInfoView) bindings[6]
            , (com.sysatix.widget.ItemInfoView) bindings[7]
            , (com.sysatix.widget.ItemInfoView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to identify the root during mapBindings; without a root in slot 0
        // this would throw NullPointerException.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so rebinding the same view returns it.
        setRootTag(root);
        // Sets the dirty flag and asks for the first pass, which only clears flags.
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
        // Returns true for any id and keeps nothing, since no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because localFieldCount is 0; no field is watched, so the method
        // always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
