/*
 * Concrete binding for activity_manage_password. The common_toolbar include occupies slot 1, two
 * id'd views occupy slots 2 and 3, and the root occupies slot 0, giving a 4-slot array. The
 * included binding is watched as local field 0: its change notifications set bit 0x1, while this
 * binding's own invalidation uses bit 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on includeToolbar, which keeps the child in step with this
 * binding.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityManagePasswordBindingImpl extends ActivityManagePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array. setIncludes(0, …) records that the view in slot 0
        // holds the include tagged common_toolbar, whose binding goes into slot 1 and uses the
        // common_toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.sysatix.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.tv_reset_pay, 2);
        sViewsWithIds.put(com.sysatix.R.id.tv_reset_login, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityManagePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, toolbar include 1, tv_reset_pay 2, tv_reset_login 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityManagePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, so bindings[3] becomes tvResetLogin and bindings[2]
        // becomes tvResetPay. The 1 is the single observed local field.
        super(bindingComponent, root, 1
            , (com.sysatix.databinding.CommonToolbarBinding) bindings[1]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[3]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so the base class sends its change notifications to onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, this binding's own flag. The child is invalidated separately on
                // the next line, so both rebind.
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
        // Passes the same owner down, so the included binding observes with the same lifecycle as
        // this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeToolbar, as registered by setContainedBinding; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.sysatix.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.sysatix.databinding.CommonToolbarBinding IncludeToolbar, int fieldId) {
        // fieldId 0 is the catch-all id for a whole-object change. It sets bit 0x1 and returns
        // true to request a rebind, while other ids return false.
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
            // Flags are cleared before the child runs, so a change that arrives while the child is
            // running sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in the same pass, instead of waiting for the
        // child's own scheduled rebind.
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
