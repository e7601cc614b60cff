/*
 * View binding for frg_oversea_sub, whose root is itself the RecyclerView, so rootView and lvList
 * are the same object; inflate inflates the layout detached, adds it to the parent only on
 * request, then calls bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class FrgOverseaSubBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView lvList;

    private FrgOverseaSubBinding(RecyclerView rootView, RecyclerView lvList) {
        this.rootView = rootView;
        this.lvList = lvList;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FrgOverseaSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrgOverseaSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root0 = inflater.inflate(R.layout.frg_oversea_sub, root, false);
        if (attachToRoot) {
            root.addView(root0);
        }
        return bind(root0);
    }

    public static FrgOverseaSubBinding bind(View rootView) {
        // No child lookups happen, so null is the only missing-view case, and it throws with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a RecyclerView throws ClassCastException here.
        RecyclerView lvList = (RecyclerView) rootView;
        return new FrgOverseaSubBinding((RecyclerView) rootView, lvList);
    }
}
