/*
 * Concrete binding for activity_dynamic_release. sIncludes and sViewsWithIds describe a 6-slot
 * array that mapBindings fills from the inflated tree, and the private constructor casts each slot
 * to its field. Since the layout has no variables, mDirtyFlags, locked with synchronized(this), is
 * the only own state. invalidateAll and toolbar changes set flags for requestRebind, and
 * executeBindings clears them and runs the toolbar binding's pending work.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDynamicReleaseBindingImpl extends ActivityDynamicReleaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        // The root in slot 0 includes common_toolbar, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.sysatix.R.layout.common_toolbar});
        // Ids map to slots 2 to 5; for example, R.id.tv_release_dynamic fills slot 5, cast later
        // to RoundTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.et_input, 2);
        sViewsWithIds.put(com.sysatix.R.id.rv_upload_photo, 3);
        sViewsWithIds.put(com.sysatix.R.id.item_location, 4);
        sViewsWithIds.put(com.sysatix.R.id.tv_release_dynamic, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDynamicReleaseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5, matching the highest index in the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, includeToolbar as field 0; the cast indices must stay in step
        // with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.sysatix.databinding.CommonToolbarBinding) bindings[1]
            , (com.sysatix.widget.ItemInfoView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to find the root while mapping.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so the two rebind together.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        // Marks everything dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing the all-ones start value.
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
        // Pending work in the toolbar binding also counts as pending here.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and ignored, and the result is always
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner.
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
     * Only the all-fields id 0 marks flag 0x1 and returns true; other field ids change nothing.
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
            // Cleared first, so a change raised during the toolbar's execution is recorded again.
            mDirtyFlags = 0;
        }
        // No expressions of its own; the work is only the toolbar binding's.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
