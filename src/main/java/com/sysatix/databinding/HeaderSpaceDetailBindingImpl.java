/*
 * Builds the concrete binding for header_space_detail. The public constructor runs mapBindings
 * over the inflated tree once, placing the root in slot 0 and each view whose id is in
 * sViewsWithIds in its listed slot of a 28-element array. The private constructor casts those
 * slots into HeaderSpaceDetailBinding's fields. mDirtyFlags is the only mutable state:
 * invalidateAll sets bit 0 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether any bit remains.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class HeaderSpaceDetailBindingImpl extends HeaderSpaceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The 27 entries map view ids to slots 1 to 27; slot 0 is the root, which is why the
        // public constructor asks for 28 slots. Integer keys are matched against view ids exactly
        // like the R.id ones, so a key that no view carries leaves its slot null.
        sViewsWithIds.put(2131364402, 1);
        sViewsWithIds.put(2131364511, 2);
        sViewsWithIds.put(2131364510, 3);
        sViewsWithIds.put(2131364488, 4);
        sViewsWithIds.put(R.id.ll_price_list, 5);
        sViewsWithIds.put(2131363682, 6);
        sViewsWithIds.put(2131362951, 7);
        sViewsWithIds.put(2131362994, 8);
        sViewsWithIds.put(2131362117, 9);
        sViewsWithIds.put(2131363445, 10);
        sViewsWithIds.put(2131364091, 11);
        sViewsWithIds.put(2131363063, 12);
        sViewsWithIds.put(2131362847, 13);
        sViewsWithIds.put(2131364457, 14);
        sViewsWithIds.put(2131362894, 15);
        sViewsWithIds.put(R.id.iv_notice, 16);
        sViewsWithIds.put(2131363789, 17);
        sViewsWithIds.put(2131363410, 18);
        sViewsWithIds.put(2131363788, 19);
        sViewsWithIds.put(2131362713, 20);
        sViewsWithIds.put(2131364333, 21);
        sViewsWithIds.put(2131363084, 22);
        sViewsWithIds.put(2131364496, 23);
        sViewsWithIds.put(2131363940, 24);
        sViewsWithIds.put(2131363009, 25);
        sViewsWithIds.put(2131363089, 26);
        sViewsWithIds.put(R.id.fl_trend_container, 27);
    }
    /**
     * Slot 0, the root view, kept only here and not exposed by the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderSpaceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Called inside the argument list because the views must exist before super(...) runs, and
        // Java allows no statements before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HeaderSpaceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots in sViewsWithIds. For example, R.id.ll_price_list maps to 5, so
        // bindings[5] becomes llPriceList, and R.id.iv_notice maps to 16, so bindings[16] becomes
        // ivNotice.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.sysatix.widget.roundview.RoundLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.sysatix.widget.roundview.RoundLinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.sysatix.widget.JoinClubTipsWidget) bindings[4]
            , (com.sysatix.widget.roundview.RoundFrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping; setRootTag then stores this binding on the root so it
        // can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones mDirtyFlags initializer with bit 0 and schedules executeBindings.
        // The initializer runs after super(...) and before this body.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views; resetting the flags completes the rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
