/*
 * Declares the binding type for the information_title_layout layout, holding three image views:
 * ivBack, ivMore and ivShare. The constructor only stores what the subclass passes in. The static
 * inflate methods build a fresh view tree through ViewDataBinding.inflateInternal, and the bind
 * methods attach a binding to an existing view of that layout. The overloads without a component
 * argument delegate with DataBindingUtil.getDefaultComponent(), so the deprecated overloads do the
 * real work.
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

public abstract class InformationTitleLayoutBinding extends ViewDataBinding {

	@Nullable
	public final android.widget.ImageView ivBack;
	@Nullable
	public final android.widget.ImageView ivMore;
	@Nullable
	public final android.widget.ImageView ivShare;

    /**
     * The view arguments come in alphabetical order of their names, and a subclass must pass its
     * mapped views in exactly this order.
     */
    protected <T> InformationTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView ivBack, android.widget.ImageView ivMore, android.widget.ImageView ivShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
    }

    public static InformationTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with the default component, leaving the choice of parent and attachment to the
		// caller.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
    public static InformationTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates information_title_layout under root. Whether the result is added to root
		// depends only on attachToRoot.
		return ViewDataBinding.<InformationTitleLayoutBinding>inflateInternal(inflater, R.layout.information_title_layout, root, attachToRoot, bindingComponent);
	}

	public static InformationTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static InformationTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching. The caller must place the returned root
		// view in the hierarchy itself.
		return ViewDataBinding.<InformationTitleLayoutBinding>inflateInternal(inflater, R.layout.information_title_layout, null, false, bindingComponent);
	}
    
    public static InformationTitleLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static InformationTitleLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Looks up the binding for information_title_layout on view. A view from any other layout
		// fails the cast.
		return (InformationTitleLayoutBinding)bind(bindingComponent, view, R.layout.information_title_layout);
	}
}
