/*
 * Builds the activity_test binding from a view tree that is already inflated. mapBindings walks
 * the tree once and fills a ten-slot array: slot 0 holds the root and slots 1 to 9 hold the views
 * listed in sViewsWithIds. The private constructor casts each slot and hands it to the superclass.
 * The layout declares no variables and no observable fields, so the dirty flags track only one
 * bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_test: the root LinearLayout (slot 0, tag "layout/activity_test_0") and the views
 * named in sViewsWithIds.
 */
public class ActivityTestBindingImpl extends ActivityTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. The slot numbers must match the indexes read in the
        // private constructor, and since 9 is the highest, the array size passed to mapBindings is
        // 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.bt_compress, 1);
        sViewsWithIds.put(com.sysatix.R.id.bt_crop_video, 2);
        sViewsWithIds.put(com.sysatix.R.id.bt_cut, 3);
        sViewsWithIds.put(com.sysatix.R.id.bt_file_list, 4);
        sViewsWithIds.put(com.sysatix.R.id.bt_pick_video, 5);
        sViewsWithIds.put(com.sysatix.R.id.btn_biometric, 6);
        sViewsWithIds.put(com.sysatix.R.id.tv_play_compress_video, 7);
        sViewsWithIds.put(com.sysatix.R.id.tv_play_cut_video, 8);
        sViewsWithIds.put(com.sysatix.R.id.tv_play_origin_video, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root plus nine ids. mapBindings has to run inside the
        // this(...) argument because a constructor can do no work before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, so no observable fields are watched. A slot whose view is
        // missing from the layout stays null, and a view of another type fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carries its layout tag only so that mapBindings can find it; clearing the tag
        // afterwards leaves it free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, so it replaces the all-ones start
        // value with 0x1 and schedules the first pass, which binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any later invalidateAll, until
            // executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0), so no id ever matches and no change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. There are no expressions, so the views keep whatever state
            // outside code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
