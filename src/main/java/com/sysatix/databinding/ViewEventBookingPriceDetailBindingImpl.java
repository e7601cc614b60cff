/*
 * Concrete binding for view_event_booking_price_detail, holding no bound variables or expressions.
 * The public constructor calls mapBindings to resolve the root LinearLayout and the three price
 * rows into a four-slot array, then hands the rows to the parent constructor. mDirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it,
 * each under a lock on this.
 */
package com.sysatix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;

public class ViewEventBookingPriceDetailBindingImpl extends ViewEventBookingPriceDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each row's view id to its slot in the bindings array. Slot 0 is left for the root,
        // so member, guest and voucher land in 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_member_price, 1);
        sViewsWithIds.put(R.id.item_guest_price, 2);
        sViewsWithIds.put(R.id.item_voucher_price, 3);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public ViewEventBookingPriceDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Passes 4 slots so that mapBindings can fill the root plus the three id-mapped rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEventBookingPriceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked. Slots are reordered to
        // match the parent's guest, member, voucher order: guest is slot 2, member is 1, voucher
        // is 3.
        super(bindingComponent, root, 0
            , (ItemInfoView) bindings[2]
            , (ItemInfoView) bindings[1]
            , (ItemInfoView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups from that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single nonzero bit, enough for hasPendingBindings to report true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
