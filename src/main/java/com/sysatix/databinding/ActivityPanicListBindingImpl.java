/*
 * Concrete binding for activity_panic_list. The panic_list_toolbar include takes slot 1, rv_area
 * and rv_panic take slots 2 and 3, and the root takes slot 0, giving a 4-slot array. Changes from
 * the included binding arrive as local field 0 and set bit 0x1, while this binding's own
 * invalidation uses bit 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on includeToolbar, which keeps the child in step with this
 * binding.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPanicListBindingImpl extends ActivityPanicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 like the bindings array. Slot 0 holds the include tagged panic_list_toolbar,
        // whose binding is placed in slot 1 and uses that layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"panic_list_toolbar"},
            new int[] {1},
            new int[] {com.sysatix.R.layout.panic_list_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.rv_area, 2);
        sViewsWithIds.put(com.sysatix.R.id.rv_panic, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPanicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, toolbar include 1, rv_area 2, rv_panic 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPanicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, which is the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.sysatix.databinding.PanicListToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child, so the base class sends its change notifications to onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, this binding's own flag. The child is invalidated on the next
                // line, so both rebind.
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
        // Reports pending work even when this binding is clean, as long as the included toolbar
        // still has work outstanding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes with the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeToolbar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.sysatix.databinding.PanicListToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.sysatix.databinding.PanicListToolbarBinding IncludeToolbar, int fieldId) {
        // fieldId 0 is the catch-all whole-object change. It sets bit 0x1 and returns true to
        // request a rebind, while other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives meanwhile sets a
            // fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in this same pass, instead of waiting for the child's
        // own scheduled rebind.
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
