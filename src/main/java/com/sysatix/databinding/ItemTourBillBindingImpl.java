/*
 * Concrete binding for item_tour_bill that resolves its root LinearLayout, one inner LinearLayout
 * and nine TextViews once, at construction. mapBindings walks the root's tree into an eleven-slot
 * array, placing each view whose id appears in sViewsWithIds at the listed slot. The private
 * constructor casts slots 1 to 10 into the parent's fields in order and keeps slot 0 as the root.
 * Afterwards the binding only tracks one dirty bit, because no values are bound.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds item_tour_bill: the root LinearLayout (slot 0, tag "layout/item_tour_bill_0") and the views
 * named in sViewsWithIds.
 */
public class ItemTourBillBindingImpl extends ItemTourBillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the LinearLayout with R.id.ll_order_detail, and slots 2 to 10 are TextViews.
        // Since nine slots share a type, reordering entries here still compiles but moves text
        // into the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.ll_order_detail, 1);
        sViewsWithIds.put(com.sysatix.R.id.tv_bill_no, 2);
        sViewsWithIds.put(com.sysatix.R.id.tv_create_at, 3);
        sViewsWithIds.put(com.sysatix.R.id.tv_descr, 4);
        sViewsWithIds.put(com.sysatix.R.id.tv_paid_amount, 5);
        sViewsWithIds.put(com.sysatix.R.id.tv_pay_state, 6);
        sViewsWithIds.put(com.sysatix.R.id.tv_pay_way, 7);
        sViewsWithIds.put(com.sysatix.R.id.tv_refund_amount, 8);
        sViewsWithIds.put(com.sysatix.R.id.tv_subject, 9);
        sViewsWithIds.put(com.sysatix.R.id.tv_total_price, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTourBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTourBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root itself, which mapBindings finds by its layout tag rather than by an
        // id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields exist, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view is written, so the text shown comes only
        // from code that sets it directly.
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
