/*
 * View binding for frg_inland_citys: a FrameLayout root with ten required views below it, held in
 * public final fields. inflate inflates the layout detached, adds it to the parent only when
 * attachToRoot is set, then calls bind. bind looks each view up in declaration order and either
 * builds the binding with all of them or throws a NullPointerException naming the first id not
 * found, so it never returns a partial binding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.GolfSideBar;
import com.sysatix.widget.MyExpandListView;

public final class FrgInlandCitysBinding implements ViewBinding {
    public final MyExpandListView exList;
    public final LinearLayout llCurrentCity;
    public final LinearLayout llHeaderContent;
    public final RecyclerView lvHotList;
    /**
     * The root is held privately and exposed only through getRoot, typed as FrameLayout.
     */
    private final FrameLayout rootView;
    public final TextView tvCurrentCity;
    public final TextView tvOpenLocation;
    public final TextView tvRefreshLocation;
    public final TextView tvStatus;
    public final NestedScrollView viewScroll;
    public final GolfSideBar viewSlideBar;

    /**
     * Arguments are stored as given; bind has already checked that none is null before calling
     * this.
     */
    private FrgInlandCitysBinding(FrameLayout rootView, MyExpandListView exList, LinearLayout llCurrentCity,
            LinearLayout llHeaderContent, RecyclerView lvHotList, TextView tvCurrentCity, TextView tvOpenLocation,
            TextView tvRefreshLocation, TextView tvStatus, NestedScrollView viewScroll,
            GolfSideBar viewSlideBar) {
        this.rootView = rootView;
        this.exList = exList;
        this.llCurrentCity = llCurrentCity;
        this.llHeaderContent = llHeaderContent;
        this.lvHotList = lvHotList;
        this.tvCurrentCity = tvCurrentCity;
        this.tvOpenLocation = tvOpenLocation;
        this.tvRefreshLocation = tvRefreshLocation;
        this.tvStatus = tvStatus;
        this.viewScroll = viewScroll;
        this.viewSlideBar = viewSlideBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrgInlandCitysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrgInlandCitysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the layout's own root even when a parent is
        // given, so bind receives the FrameLayout and not the parent.
        View root0 = inflater.inflate(R.layout.frg_inland_citys, root, false);
        if (attachToRoot) {
            // A null root here throws when attachToRoot is true.
            root.addView(root0);
        }
        return bind(root0);
    }

    public static FrgInlandCitysBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the error path below with id naming
        // that view, and the views found before it are discarded.
        missingId : {
            id = R.id.ex_list;
            MyExpandListView exList = ViewBindings.findChildViewById(rootView, id);
            if (exList == null) {
                break missingId;
            }
            id = R.id.ll_current_city;
            LinearLayout llCurrentCity = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentCity == null) {
                break missingId;
            }
            id = R.id.ll_header_content;
            LinearLayout llHeaderContent = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderContent == null) {
                break missingId;
            }
            id = R.id.lv_hot_list;
            RecyclerView lvHotList = ViewBindings.findChildViewById(rootView, id);
            if (lvHotList == null) {
                break missingId;
            }
            id = R.id.tv_current_city;
            TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentCity == null) {
                break missingId;
            }
            id = R.id.tv_open_location;
            TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLocation == null) {
                break missingId;
            }
            id = R.id.tv_refresh_location;
            TextView tvRefreshLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvRefreshLocation == null) {
                break missingId;
            }
            // For example, if the first seven lookups succeed and tv_status is absent, id is
            // R.id.tv_status here and the exception message names it.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.view_scroll;
            NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewScroll == null) {
                break missingId;
            }
            // view_slide_bar is the last check; passing it means all ten views are present.
            id = R.id.view_slide_bar;
            GolfSideBar viewSlideBar = ViewBindings.findChildViewById(rootView, id);
            if (viewSlideBar == null) {
                break missingId;
            }
            // The FrameLayout cast throws ClassCastException if the inflated root is of another
            // type.
            return new FrgInlandCitysBinding(
                    (FrameLayout) rootView, exList, llCurrentCity, llHeaderContent, lvHotList,
                    tvCurrentCity, tvOpenLocation, tvRefreshLocation, tvStatus, viewScroll,
                    viewSlideBar);
        }
        // This is reached only by a break, so id is always the last lookup attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
