/*
 * Builds a binding that keeps references to the root and 39 views found by id in an inflated tree,
 * without writing any data to them. The public constructor has mapBindings fill a 40-slot array
 * using sViewsWithIds. The private constructor casts slots 1 to 39 to the superclass's parameter
 * types in slot order and keeps slot 0 as the root. No variables or observed fields exist, so the
 * dirty flag only marks the one pass requested by invalidateAll in the constructor, which
 * executeBindings ends by clearing the flag.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_mine: the root LinearLayout (slot 0, tag "layout/fragment_mine_0") and the views
 * named in sViewsWithIds.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because there are no included layouts, so only the root and id slots are filled.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 39 with no gaps, and each is the index the private
        // constructor casts. For example, slot 3 is cast to ItemInfoView and slot 39 to
        // SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.cl_notice, 1);
        sViewsWithIds.put(com.sysatix.R.id.cv_member_centre, 2);
        sViewsWithIds.put(com.sysatix.R.id.item_bind_wechat, 3);
        sViewsWithIds.put(com.sysatix.R.id.item_invoice_header, 4);
        sViewsWithIds.put(com.sysatix.R.id.item_refund, 5);
        sViewsWithIds.put(com.sysatix.R.id.item_service, 6);
        sViewsWithIds.put(com.sysatix.R.id.item_share, 7);
        sViewsWithIds.put(com.sysatix.R.id.item_switch_api, 8);
        sViewsWithIds.put(com.sysatix.R.id.item_team_manager, 9);
        sViewsWithIds.put(com.sysatix.R.id.iv_avatar, 10);
        sViewsWithIds.put(com.sysatix.R.id.iv_member, 11);
        sViewsWithIds.put(com.sysatix.R.id.iv_notice, 12);
        sViewsWithIds.put(com.sysatix.R.id.iv_setting, 13);
        sViewsWithIds.put(com.sysatix.R.id.ll_account_balance, 14);
        sViewsWithIds.put(com.sysatix.R.id.ll_account_mall, 15);
        sViewsWithIds.put(com.sysatix.R.id.ll_fans, 16);
        sViewsWithIds.put(com.sysatix.R.id.ll_follow, 17);
        sViewsWithIds.put(com.sysatix.R.id.ll_mall_balance, 18);
        sViewsWithIds.put(com.sysatix.R.id.ll_social_info, 19);
        sViewsWithIds.put(com.sysatix.R.id.ll_user_info, 20);
        sViewsWithIds.put(com.sysatix.R.id.ll_voucher, 21);
        sViewsWithIds.put(com.sysatix.R.id.rl_header, 22);
        sViewsWithIds.put(com.sysatix.R.id.tv_account_balance, 23);
        sViewsWithIds.put(com.sysatix.R.id.tv_account_mall, 24);
        sViewsWithIds.put(com.sysatix.R.id.tv_address_manager, 25);
        sViewsWithIds.put(com.sysatix.R.id.tv_collect, 26);
        sViewsWithIds.put(com.sysatix.R.id.tv_complaint, 27);
        sViewsWithIds.put(com.sysatix.R.id.tv_fans_amount, 28);
        sViewsWithIds.put(com.sysatix.R.id.tv_follow_amount, 29);
        sViewsWithIds.put(com.sysatix.R.id.tv_footprint, 30);
        sViewsWithIds.put(com.sysatix.R.id.tv_guest, 31);
        sViewsWithIds.put(com.sysatix.R.id.tv_mall_balance, 32);
        sViewsWithIds.put(com.sysatix.R.id.tv_member_action, 33);
        sViewsWithIds.put(com.sysatix.R.id.tv_member_desc, 34);
        sViewsWithIds.put(com.sysatix.R.id.tv_message_count, 35);
        sViewsWithIds.put(com.sysatix.R.id.tv_user_info, 36);
        sViewsWithIds.put(com.sysatix.R.id.tv_user_name, 37);
        sViewsWithIds.put(com.sysatix.R.id.tvVoucherCount, 38);
        sViewsWithIds.put(com.sysatix.R.id.view_refresh, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 40 is the highest slot, 39, plus one for the root in slot 0. Adding an id with
        // slot 40 would need the count raised to 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is slot order, so inserting a view means renumbering every later slot in
        // sViewsWithIds and every later cast here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.sysatix.widget.ItemInfoView) bindings[3]
            , (com.sysatix.widget.ItemInfoView) bindings[4]
            , (com.sysatix.widget.ItemInfoView) bindings[5]
            , (com.sysatix.widget.ItemInfoView) bindings[6]
            , (com.sysatix.widget.ItemInfoView) bindings[7]
            , (com.sysatix.widget.ItemInfoView) bindings[8]
            , (com.sysatix.widget.ItemInfoView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[35]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the first pass pending and queues it; hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to 0x1, the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored and true comes back for every id, since the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change in any observed field returns false and schedules
        // nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole pass is clearing the flag under the lock; after that hasPendingBindings
        // returns false.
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
