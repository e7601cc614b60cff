/*
 * Binds a layout with two top-level roots, a ViewPager and a CircleIndicatorView, so callers get
 * both as typed fields. Because there is no single root, the constructors take a View array and
 * mapBindings scans each root into a two-slot array. The base class receives root[0] as its root.
 * The dirty-flag methods only track a pending pass, since no data is bound.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_tour_banner, a merge layout: its two top-level views are the roots, the pager
 * tagged "layout/layout_tour_banner_0" (slot 0) and the indicator "layout/layout_tour_banner_1"
 * (slot 1).
 */
public class LayoutTourBannerBindingImpl extends LayoutTourBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both slots are filled from the roots' layout tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }

    public LayoutTourBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTourBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.viewpager.widget.ViewPager) bindings[0]
            , (com.sysatix.widget.CircleIndicatorView) bindings[1]
            );
        // Both roots are in the bindings, so each loses its layout tag here. The array form of
        // setRootTag then attaches this binding to every root.
        this.bannerPager.setTag(null);
        this.indicator.setTag(null);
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
