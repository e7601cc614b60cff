/*
 * Binds a MapView from the maps2d library and a Material TabLayout under a LinearLayout root for
 * the activity_map layout. inflate creates the tree and calls bind. bind looks up mapView and then
 * tabLayout and throws, naming whichever is missing first, so a returned instance always has both.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.google.android.material.tabs.TabLayout;
import com.sysatix.R;

public final class ActivityMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; parent only shapes its
        // LayoutParams and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If mapView is absent, the block breaks with id still equal to R.id.mapView, and
            // tabLayout is never looked up.
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ActivityMapBinding((LinearLayout) rootView, mapView, tabLayout);
        }
        // The message reads "Missing required view with ID: " followed by the package:id/name
        // string of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
