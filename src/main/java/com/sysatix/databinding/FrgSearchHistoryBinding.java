/*
 * View binding for frg_search_history with a FrameLayout root and three required children: an
 * EmptyLayout, an ImageView and a RecyclerView. inflate inflates the layout detached, optionally
 * adds it to the parent, and binds it. bind looks the children up in order and throws a
 * NullPointerException carrying the resource name of the first one missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class FrgSearchHistoryBinding implements ViewBinding {

    public final EmptyLayout emptyLayout;
    public final ImageView ivClearHistory;
    public final RecyclerView rvHistory;
    private final FrameLayout rootView;

    private FrgSearchHistoryBinding(FrameLayout rootView, EmptyLayout emptyLayout, ImageView ivClearHistory,
            RecyclerView rvHistory) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.ivClearHistory = ivClearHistory;
        this.rvHistory = rvHistory;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrgSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrgSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false here keeps the returned view as the layout root, and the parent only
        // supplies layout params.
        View root0 = inflater.inflate(R.layout.frg_search_history, root, false);
        if (attachToRoot) {
            // root must not be null when attachToRoot is true.
            root.addView(root0);
        }
        return bind(root0);
    }

    public static FrgSearchHistoryBinding bind(View rootView) {
        int id;
        // The order is empty_layout, iv_clear_history, rv_history; if the first two are found and
        // rv_history is not, id ends as R.id.rv_history.
        missingId : {
            id = R.id.empty_layout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.iv_clear_history;
            ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivClearHistory == null) {
                break missingId;
            }
            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }
            // The cast requires the layout root to be a FrameLayout, else it throws
            // ClassCastException.
            return new FrgSearchHistoryBinding((FrameLayout) rootView, emptyLayout, ivClearHistory, rvHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
