/*
 * Binds a layout whose root LinearLayout holds an included common_toolbar layout and one view with
 * id banner, and tracks pending rebinds in a bit set. The constructor maps the view tree into a
 * three-slot array and passes the slots to the superclass. It then links the toolbar binding as a
 * child and marks everything dirty. Toolbar change notices set a bit. Invalidate, pending-check,
 * lifecycle and rebind calls are all passed down to the toolbar binding, so it stays in step with
 * this one.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEnterpriseFeaturesBindingImpl extends ActivityEnterpriseFeaturesBinding {

    /**
     * Describes which slot holds an include and which slot its binding goes to; mapBindings reads
     * it while filling the slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the include "common_toolbar", and its binding is placed in
        // slot 1 of the three-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.sysatix.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id banner goes to slot 2, the last slot the array of size 3 can hold.
        sViewsWithIds.put(com.sysatix.R.id.banner, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterpriseFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar binding, and onFieldChange
        // routes that id to onChangeIncludeToolbar.
        super(bindingComponent, root, 1
            , (com.sysatix.databinding.CommonToolbarBinding) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            );
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2, so the first rebind counts as a full
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means "rebind everything"; assigning instead of OR-ing drops any
                // toolbar bit, because the toolbar is invalidated on its own below.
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.sysatix.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.sysatix.databinding.CommonToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A toolbar change with field id 0 turns 0x2 into 0x3; any other field id
                    // leaves the flags alone and reports no change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
