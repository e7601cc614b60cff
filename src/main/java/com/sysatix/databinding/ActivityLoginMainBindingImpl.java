/*
 * Concrete binding for activity_login_main. A static table maps 18 view ids to slots 1–18, the
 * base class's mapBindings fills a 19-slot array from the view tree with the root in slot 0, and
 * the private constructor casts each slot and hands it to the parent class. The layout has no
 * variables or observed fields, so the dirty state is one bit. invalidateAll sets that bit and
 * schedules a rebind, and executeBindings clears it without touching any view. mDirtyFlags is only
 * read or written inside synchronized(this).
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding  {

    /**
     * Null because this layout pulls in no other layouts with include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots. Slot 0 is left out because the root is
        // always stored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.v_back, 1);
        sViewsWithIds.put(com.sysatix.R.id.v_register, 2);
        sViewsWithIds.put(com.sysatix.R.id.tv_page, 3);
        sViewsWithIds.put(com.sysatix.R.id.et_phoneNum, 4);
        sViewsWithIds.put(com.sysatix.R.id.et_password, 5);
        sViewsWithIds.put(com.sysatix.R.id.ic_visible_pass, 6);
        sViewsWithIds.put(com.sysatix.R.id.iv_visible_pwd, 7);
        sViewsWithIds.put(com.sysatix.R.id.ic_pass_delete, 8);
        sViewsWithIds.put(com.sysatix.R.id.tv_login, 9);
        sViewsWithIds.put(com.sysatix.R.id.ll_op, 10);
        sViewsWithIds.put(com.sysatix.R.id.tv_code_login, 11);
        sViewsWithIds.put(com.sysatix.R.id.tv_find_psw, 12);
        sViewsWithIds.put(com.sysatix.R.id.ll_third_login, 13);
        sViewsWithIds.put(com.sysatix.R.id.iv_wechat_login, 14);
        sViewsWithIds.put(com.sysatix.R.id.iv_alipay_login, 15);
        sViewsWithIds.put(com.sysatix.R.id.ll_agreement, 16);
        sViewsWithIds.put(com.sysatix.R.id.cb_agreement, 17);
        sViewsWithIds.put(com.sysatix.R.id.tv_agreement, 18);
    }
    /**
     * Starts with every bit set, so the binding counts as having pending work until the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root in slot 0 plus the 18 id'd views in slots 1–18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view at that id has the stated type; a different widget in the
        // layout would throw ClassCastException here. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.sysatix.widget.TMCheckBox) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (com.sysatix.widget.ClearEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so that
        // bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the rebind it schedules never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run and executeBindings has not yet cleared it.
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
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because the layout has no binding expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
