/*
 * Concrete binding for dialog_evaluate_exit_tips. It finds the root and two tagged views in one
 * pass, hands the two text views to the abstract parent, and tracks a dirty flag that
 * ViewDataBinding uses to schedule or skip rebinds. No variables or observed fields exist, so a
 * rebind only clears the flag.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class DialogEvaluateExitTipsBindingImpl extends DialogEvaluateExitTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root;
        // R.id.tv_exit_evaluate therefore lands in bindings[1] and becomes tvExitEvaluate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exit_evaluate, 1);
        sViewsWithIds.put(R.id.tv_continue_evaluate, 2);
    }
    // views
    @NonNull
    private final com.sysatix.widget.roundview.RoundLinearLayout mboundView0;

    public DialogEvaluateExitTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: one slot for the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEvaluateExitTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sysatix.widget.roundview.RoundTextView) bindings[2]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[1]
            );
        this.mboundView0 = (com.sysatix.widget.roundview.RoundLinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the view, so
        // DataBindingUtil can later find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single dirty bit; requestRebind then
                // schedules executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expression writes into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
