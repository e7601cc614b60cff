/*
 * View binding for fragment_tour_detail_web, whose root view is itself the WebView, so rootView
 * and webView hold the same object; inflate inflates the layout detached, adds it to the parent
 * only on request, then calls bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tencent.smtt.sdk.WebView;
import com.sysatix.R;

public final class FragmentTourDetailWebBinding implements ViewBinding {

    private final WebView rootView;
    public final WebView webView;

    private FragmentTourDetailWebBinding(WebView rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public WebView getRoot() {
        return rootView;
    }

    public static FragmentTourDetailWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTourDetailWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View root0 = inflater.inflate(R.layout.fragment_tour_detail_web, root, false);
        // root must be non-null whenever attachToRoot is true.
        if (attachToRoot) {
            root.addView(root0);
        }
        return bind(root0);
    }

    public static FragmentTourDetailWebBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // With no child lookup, the null check above and this cast are the only checks; a root of
        // another type throws ClassCastException.
        WebView webView = (WebView) rootView;
        return new FragmentTourDetailWebBinding((WebView) rootView, webView);
    }
}
