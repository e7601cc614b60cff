/*
 * Binds the three required children of the activity_mall_package_list layout, whose root is a
 * LinearLayout, behind typed final fields. inflate builds the tree and calls bind, which looks up
 * fl_split_tips, rv_delivery and tv_split_tips in that order and throws, naming the first one
 * missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityMallPackageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flSplitTips;

    @NonNull
    public final RecyclerView rvDelivery;

    @NonNull
    public final TextView tvSplitTips;

    private ActivityMallPackageListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flSplitTips, @NonNull RecyclerView rvDelivery,
            @NonNull TextView tvSplitTips) {
        this.rootView = rootView;
        this.flSplitTips = flSplitTips;
        this.rvDelivery = rvDelivery;
        this.tvSplitTips = tvSplitTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallPackageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallPackageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root; parent only supplies
        // LayoutParams, and attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_mall_package_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallPackageListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break leaves it pointing at the missing view; the
        // constructor runs only after all three are found.
        missingId: {
            id = R.id.fl_split_tips;
            FrameLayout flSplitTips = ViewBindings.findChildViewById(rootView, id);
            if (flSplitTips == null) {
                break missingId;
            }

            id = R.id.rv_delivery;
            // This class sets nothing on the RecyclerView; its adapter, and any layout manager not
            // declared in the layout, must come from the caller.
            RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (rvDelivery == null) {
                break missingId;
            }

            id = R.id.tv_split_tips;
            TextView tvSplitTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSplitTips == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityMallPackageListBinding((LinearLayout) rootView, flSplitTips,
                    rvDelivery, tvSplitTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
