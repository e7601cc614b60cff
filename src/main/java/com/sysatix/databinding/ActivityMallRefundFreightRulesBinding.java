/*
 * Wraps the activity_mall_refund_freight_rules layout and binds no child views, so the binding
 * holds only its LinearLayout root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ActivityMallRefundFreightRulesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityMallRefundFreightRulesBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallRefundFreightRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, leaving the caller to place the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallRefundFreightRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mall_refund_freight_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallRefundFreightRulesBinding bind(@NonNull View rootView) {
        // With no ids to look up there is no missingId block; a null root is rejected here
        // explicitly instead of failing at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout; nothing else is
        // checked.
        return new ActivityMallRefundFreightRulesBinding((LinearLayout) rootView);
    }
}
