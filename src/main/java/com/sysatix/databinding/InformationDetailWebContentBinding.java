/*
 * Declares the binding type for the information_detail_web_content layout, holding its FrameLayout
 * as webViewContainer, plus static factories that return it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that has
 * already been inflated. Any overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The class is
 * abstract, so what callers get back is always a concrete subclass.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;

public abstract class InformationDetailWebContentBinding extends ViewDataBinding {

	@Nullable
	public final android.widget.FrameLayout webViewContainer;

    protected <T> InformationDetailWebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.FrameLayout webViewContainer) {
        // _localFieldCount tells the superclass how many observable fields the subclass can watch.
        // The root and the container are only stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.webViewContainer = webViewContainer;
    }

    public static InformationDetailWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component, so callers never need to supply one.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
    public static InformationDetailWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot true the new view is added to root. With false, root only supplies
		// layout parameters, and a null root supplies none.
		return ViewDataBinding.<InformationDetailWebContentBinding>inflateInternal(inflater, R.layout.information_detail_web_content, root, attachToRoot, bindingComponent);
	}

	public static InformationDetailWebContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static InformationDetailWebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passes no parent and false, so the view is returned detached and its root layout_*
		// attributes are not applied until the caller adds it to a parent.
		return ViewDataBinding.<InformationDetailWebContentBinding>inflateInternal(inflater, R.layout.information_detail_web_content, null, false, bindingComponent);
	}
    
    public static InformationDetailWebContentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static InformationDetailWebContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast holds only for a view inflated from information_detail_web_content, because the
		// library resolves the binding class from that layout id.
		return (InformationDetailWebContentBinding)bind(bindingComponent, view, R.layout.information_detail_web_content);
	}
}
