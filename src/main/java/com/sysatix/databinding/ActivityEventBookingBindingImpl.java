/*
 * Concrete binding for the event booking layout, which has no variables, expressions or included
 * layouts. The constructor maps the root and fifteen id'd views into a sixteen-slot array and
 * hands slots 1 to 15 to the superclass in its parameter order. It keeps slot 0 as the root. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings, so a rebind changes no
 * view.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEventBookingBindingImpl extends ActivityEventBookingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, and the superclass call reads slots by these numbers, so
        // renumbering an entry means moving the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.tv_price_notice, 1);
        sViewsWithIds.put(com.sysatix.R.id.scrollview, 2);
        sViewsWithIds.put(com.sysatix.R.id.tv_space_title, 3);
        sViewsWithIds.put(com.sysatix.R.id.tv_order_attention, 4);
        sViewsWithIds.put(com.sysatix.R.id.item_event_date, 5);
        sViewsWithIds.put(com.sysatix.R.id.item_member_price, 6);
        sViewsWithIds.put(com.sysatix.R.id.item_guest_price, 7);
        sViewsWithIds.put(com.sysatix.R.id.vc_time, 8);
        sViewsWithIds.put(com.sysatix.R.id.rl_contact, 9);
        sViewsWithIds.put(com.sysatix.R.id.et_phoneNum, 10);
        sViewsWithIds.put(com.sysatix.R.id.rl_add_player, 11);
        sViewsWithIds.put(com.sysatix.R.id.divider_player, 12);
        sViewsWithIds.put(com.sysatix.R.id.guestName_group, 13);
        sViewsWithIds.put(com.sysatix.R.id.voucher_view, 14);
        sViewsWithIds.put(com.sysatix.R.id.et_remark, 15);
    }
    /**
     * Slot 0 of the mapped array, the layout's root, which has no id and is not exposed by the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen ids above; sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEventBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            , (com.sysatix.widget.TMDividerView) bindings[12]
            , (com.sysatix.widget.ClearEditText) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (com.sysatix.widget.EventPlayerGroup) bindings[13]
            , (com.sysatix.widget.ItemInfoView) bindings[5]
            , (com.sysatix.widget.ItemInfoView) bindings[7]
            , (com.sysatix.widget.ItemInfoView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.sysatix.widget.ViewChoiceItem) bindings[8]
            , (com.sysatix.widget.CommonVoucherView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then records this binding on the
        // root view, where later bind calls look it up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, 0x1, marks a full rebind; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; after it, hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
