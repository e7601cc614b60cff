/*
 * Builds the concrete binding for fragment_tab_home. The public constructor walks the inflated
 * tree once through mapBindings and collects the root and each view whose id is listed in
 * sViewsWithIds into a 16-slot array. The private constructor then casts those slots into
 * FragmentTabHomeBinding's fields. With a local field count of 0 and an empty onFieldChange, the
 * only state left is mDirtyFlags: invalidateAll sets bit 0 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether any bit is still set.
 */
package com.sysatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 belongs to the root, so the 15
        // entries use slots 1 to 15, and the array size of 16 in the public constructor is one
        // more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_search, 1);
        sViewsWithIds.put(2131363338, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.rv_top_tab, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.rv_menu, 7);
        sViewsWithIds.put(R.id.panic_widget, 8);
        sViewsWithIds.put(R.id.home_tour_widget, 9);
        sViewsWithIds.put(R.id.home_mall_widget, 10);
        sViewsWithIds.put(R.id.fire_sales_container, 11);
        sViewsWithIds.put(R.id.hot_container, 12);
        sViewsWithIds.put(R.id.rv_bottom_tab, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.iv_back_top, 15);
    }
    /**
     * Slot 0, the root view; unlike the other slots it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the argument list because super(...) in the private constructor
        // needs the views, and Java allows no statements before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds; for example, R.id.appBar maps to 4, so
        // bindings[4] becomes appBar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.sysatix.feature.home.HomeFireSaleWidget) bindings[11]
            , (com.sysatix.feature.home.HomeMallWidget) bindings[10]
            , (com.sysatix.feature.home.HomeTourWidget) bindings[9]
            , (com.sysatix.widget.HomeHotShipContainer) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (com.sysatix.feature.home.HomePanicWidget) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.sysatix.widget.HomeSearchView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0 and schedules
        // executeBindings. Java assigns that initial value after super(...) returns and before
        // this line.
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
            // No view is updated here; clearing every bit is the whole rebind, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
