/*
 * Builds the service-remark dialog binding from an inflated view tree. It uses the same four ids
 * and slots as DialogRegisterTipsBindingImpl, with mapBindings filling a 5-slot array whose slot 0
 * holds the root rounded layout. The constructor forwards slots 4 to 1 to the superclass and keeps
 * the root itself. With no variables, invalidateAll and executeBindings only set and clear a dirty
 * flag.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogServiceRemarkBindingImpl extends DialogServiceRemarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each of slots 1 to 4 appears once, and slot 0 is reserved for the root view.
        sViewsWithIds.put(2131364402, 1);
        sViewsWithIds.put(2131363861, 2);
        sViewsWithIds.put(2131361948, 3);
        sViewsWithIds.put(2131361947, 4);
    }
    // views
    @NonNull
    private final com.sysatix.widget.roundview.RoundLinearLayout mboundView0;

    public DialogServiceRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one root slot plus the four mapped views. It must stay above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogServiceRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reverse slot order matches the superclass parameters: slot 4 becomes btAgree, slot 3
        // btCancel, slot 2 tvContent and slot 1 tvTitle.
        super(bindingComponent, root, 0
            , (com.sysatix.widget.roundview.RoundTextView) bindings[4]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no superclass field, so it is held here and its plain tag is cleared.
        this.mboundView0 = (com.sysatix.widget.roundview.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. The flag goes from all ones to 1 and the first binding
        // pass is scheduled.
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
            // True while a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id is ignored and true is returned.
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
            // Only resets the flag, because no view takes values from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
