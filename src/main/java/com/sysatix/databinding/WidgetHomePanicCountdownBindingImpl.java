/*
 * Collects seven views from widget_home_panic_countdown by id. These are the ll_time LinearLayout,
 * TextViews for the day, day label and pre label, and RoundTextViews for hour, minute and second.
 * They go to the superclass in slots 1 to 7, and the root LinearLayout is held here in slot 0. The
 * dirty bit set by invalidateAll is cleared by executeBindings without writing any view, so this
 * class never shows the countdown values itself.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds widget_home_panic_countdown: the root LinearLayout (slot 0, tag "layout/widget_home_panic_countdown_0") and the views
 * named in sViewsWithIds.
 */
public class WidgetHomePanicCountdownBindingImpl extends WidgetHomePanicCountdownBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysatix.R.id.ll_time, 1);
        sViewsWithIds.put(com.sysatix.R.id.tv_day, 2);
        sViewsWithIds.put(com.sysatix.R.id.tv_day_label, 3);
        sViewsWithIds.put(com.sysatix.R.id.tv_hour, 4);
        sViewsWithIds.put(com.sysatix.R.id.tv_minute, 5);
        sViewsWithIds.put(com.sysatix.R.id.tv_pre_label, 6);
        // Slots come from this order, not from the on-screen layout. tv_day is slot 2 and is cast
        // to TextView; tv_hour is slot 4 and is cast to RoundTextView.
        sViewsWithIds.put(com.sysatix.R.id.tv_second, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetHomePanicCountdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetHomePanicCountdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, otherwise a ClassCastException is thrown
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[4]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.sysatix.widget.roundview.RoundTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag once it has served to locate the root; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind.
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
            // Always true; the value is not kept.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
