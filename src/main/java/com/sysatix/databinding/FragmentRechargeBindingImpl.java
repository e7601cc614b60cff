/*
 * Concrete binding for fragment_recharge that locates its views once, at construction, and
 * afterwards has nothing to keep in sync. The public constructor lets mapBindings walk the root's
 * tree into a 15-slot array, using sViewsWithIds to place each id-bearing view. The private
 * constructor casts the slots into the parent's fields, clears the root's layout tag and registers
 * the binding on the root. Rebind requests only move mDirtyFlags between set and zero, because
 * there are no variables or observable fields to apply.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_recharge: the root LinearLayout (slot 0, tag "layout/fragment_recharge_0") and the views
 * named in sViewsWithIds.
 */
public class FragmentRechargeBindingImpl extends FragmentRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot numbers must
        // match the indexes the private constructor reads: for example, R.id.rb1 goes to slot 8,
        // which is cast to RadioButton and becomes rb1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.btn_common_recharge, 1);
        sViewsWithIds.put(com.sysatix.R.id.btn_mall_recharge, 2);
        sViewsWithIds.put(com.sysatix.R.id.et_recharge_count, 3);
        sViewsWithIds.put(com.sysatix.R.id.iv_ad, 4);
        sViewsWithIds.put(com.sysatix.R.id.ll_mall_trade_detail, 5);
        sViewsWithIds.put(com.sysatix.R.id.ll_trade_detail, 6);
        sViewsWithIds.put(com.sysatix.R.id.lv_back, 7);
        sViewsWithIds.put(com.sysatix.R.id.rb1, 8);
        sViewsWithIds.put(com.sysatix.R.id.rb2, 9);
        sViewsWithIds.put(com.sysatix.R.id.rb3, 10);
        sViewsWithIds.put(com.sysatix.R.id.rg_group, 11);
        sViewsWithIds.put(com.sysatix.R.id.sv_content, 12);
        sViewsWithIds.put(com.sysatix.R.id.tv_common_balance, 13);
        sViewsWithIds.put(com.sysatix.R.id.tv_mall_balance, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 holds the root LinearLayout and slots 1 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's class differs from its cast, this throws ClassCastException before any field
        // is set.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty bits; no view here takes a bound value, so a rebind changes
        // nothing on screen.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
