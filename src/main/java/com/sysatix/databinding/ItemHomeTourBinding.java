/*
 * Declares the binding type for the item_home_tour layout. It holds one ShapeableImageView, ivPic,
 * and three text views: intro, price and title. The protected constructor stores the views a
 * subclass passes in. The static inflate methods create an item_home_tour view and its binding,
 * while bind wraps a view that already exists. Each pair of overloads differs only in the
 * component: the short form supplies DataBindingUtil.getDefaultComponent() and the deprecated form
 * calls ViewDataBinding.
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

public abstract class ItemHomeTourBinding extends ViewDataBinding {

	@Nullable
	public final com.google.android.material.imageview.ShapeableImageView ivPic;
	@NonNull
	public final android.widget.TextView tvIntro;
	@NonNull
	public final android.widget.TextView tvPrice;
	@NonNull
	public final android.widget.TextView tvTitle;

    /**
     * The argument order, ivPic then tvIntro, tvPrice and tvTitle, is alphabetical by name, and a
     * subclass must keep it.
     */
    protected <T> ItemHomeTourBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.google.android.material.imageview.ShapeableImageView ivPic, android.widget.TextView tvIntro, android.widget.TextView tvPrice, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvIntro = tvIntro;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    public static ItemHomeTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// The usual entry for a list adapter: pass the parent with attachToRoot false.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
    public static ItemHomeTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// The root argument decides which layout params the item's root view receives.
		return ViewDataBinding.<ItemHomeTourBinding>inflateInternal(inflater, R.layout.item_home_tour, root, attachToRoot, bindingComponent);
	}

	public static ItemHomeTourBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemHomeTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passes null and false, so the view is returned unattached and without parent layout
		// params.
		return ViewDataBinding.<ItemHomeTourBinding>inflateInternal(inflater, R.layout.item_home_tour, null, false, bindingComponent);
	}
    
    public static ItemHomeTourBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemHomeTourBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Valid only for a view inflated from item_home_tour, because the binding is cast to this
		// type.
		return (ItemHomeTourBinding)bind(bindingComponent, view, R.layout.item_home_tour);
	}
}
