/*
 * Pulls twelve views out of view_team_member_info by id, ten TextViews and two ImageViews, and
 * passes them to the superclass in slots 1 to 12. The root LinearLayout is kept in slot 0. The
 * layout declares no variables, so setVariable stores nothing, onFieldChange never triggers a
 * rebind and executeBindings only clears the dirty bit. Text and images for these views are
 * therefore not set by this class.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds view_team_member_info: the root LinearLayout (slot 0, tag "layout/view_team_member_info_0") and the views
 * named in sViewsWithIds.
 */
public class ViewTeamMemberInfoBindingImpl extends ViewTeamMemberInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.et_company_email, 1);
        sViewsWithIds.put(com.sysatix.R.id.et_company_fax, 2);
        sViewsWithIds.put(com.sysatix.R.id.et_company_sale, 3);
        sViewsWithIds.put(com.sysatix.R.id.et_company_tel, 4);
        sViewsWithIds.put(com.sysatix.R.id.et_job, 5);
        sViewsWithIds.put(com.sysatix.R.id.iv_blurry, 6);
        sViewsWithIds.put(com.sysatix.R.id.iv_user_header, 7);
        sViewsWithIds.put(com.sysatix.R.id.tv_company, 8);
        sViewsWithIds.put(com.sysatix.R.id.tv_company_brief, 9);
        sViewsWithIds.put(com.sysatix.R.id.tv_join_date, 10);
        sViewsWithIds.put(com.sysatix.R.id.tv_join_in, 11);
        // Ids are put in slot order 1 to 12, and the casts in the private constructor read the
        // same indices. So iv_blurry at 6 and iv_user_header at 7 must remain ImageViews.
        sViewsWithIds.put(com.sysatix.R.id.tv_team_name, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTeamMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids; index 12 (tv_team_name) is the last valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewTeamMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of locally observed fields, which matches the empty
        // switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag to remove the layout marker after mapping; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the requested rebind runs on a complete
        // binding.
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
            // Returns true for every id without keeping the value.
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
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
