/*
 * Builds the register-tips dialog binding from an inflated view tree. Four listed view ids map to
 * slots 1 to 4, and mapBindings fills a 5-slot array whose slot 0 holds the root rounded layout.
 * The constructor passes the four mapped slots to the superclass and keeps the root in its own
 * field. With no variables, rebinding only sets and clears the dirty flag.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogRegisterTipsBindingImpl extends DialogRegisterTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 each appear once. Slot 0 is reserved for the root, which is not listed by
        // id.
        sViewsWithIds.put(2131364402, 1);
        sViewsWithIds.put(2131363861, 2);
        sViewsWithIds.put(2131361948, 3);
        sViewsWithIds.put(2131361947, 4);
    }
    // views
    @NonNull
    private final com.sysatix.widget.roundview.RoundLinearLayout mboundView0;

    public DialogRegisterTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRegisterTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse to match the superclass parameters, so the view mapped to
        // slot 4 becomes btAgree and the one in slot 1 becomes tvTitle.
        super(bindingComponent, root, 0
            , (com.sysatix.widget.roundview.RoundTextView) bindings[4]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The superclass has no field for the root, so it is kept privately here, and its plain
        // tag is reset to null.
        this.mboundView0 = (com.sysatix.widget.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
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
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is accepted and ignored, and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
