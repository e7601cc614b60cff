/*
 * Concrete binding for activity_dynamic_select_location. Its two static tables lay out a 5-slot
 * array: slot 0 is the root, slot 1 the toolbar binding and slots 2 to 4 the views with ids. The
 * constructor casts the slots filled by mapBindings into the base fields. mDirtyFlags, changed
 * only under synchronized(this), tracks pending work; executeBindings clears it and runs the
 * included toolbar binding, the only thing this layout binds.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDynamicSelectLocationBindingImpl extends ActivityDynamicSelectLocationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The root in slot 0 includes common_toolbar, stored as a binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.sysatix.R.layout.common_toolbar});
        // For example, R.id.et_input fills slot 2, which the constructor casts to
        // AutoSearchEditTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.et_input, 2);
        sViewsWithIds.put(com.sysatix.R.id.ctv_do_not_show_location, 3);
        sViewsWithIds.put(com.sysatix.R.id.rv_space, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicSelectLocationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers indices 0 to 4, the highest index in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 for includeToolbar as local field 0; each cast index must match its entry
        // in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[3]
            , (com.sysatix.widget.AutoSearchEditTextView) bindings[2]
            , (com.sysatix.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that let mapping find the root.
        this.mboundView0.setTag(null);
        // Ties the toolbar binding to this one so their rebinds are coordinated.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Marks all dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 (0x2) is set, overwriting the all-ones start value.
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
        // Toolbar work still pending also makes this binding pending.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the toolbar binding.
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
    /**
     * fieldId 0 means all fields changed: it sets flag 0x1 and asks for a rebind; any other id
     * returns false.
     */
    private boolean onChangeIncludeToolbar(com.sysatix.databinding.CommonToolbarBinding IncludeToolbar, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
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
            // Reset first, so a change during the nested run marks the flags again.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the toolbar only, since this layout has no expressions of
        // its own.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
