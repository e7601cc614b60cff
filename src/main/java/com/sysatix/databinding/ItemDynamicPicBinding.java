/*
 * Declares the binding type for the item_dynamic_pic layout, whose only bound view is the
 * ShapeableImageView ivPic. A concrete subclass passes that view to the protected constructor. The
 * static inflate methods create the view tree and its binding in one step, and the bind methods
 * wrap an existing view. Any overload that takes no component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload with the same other arguments.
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

/**
 * Abstract binding for the single image view of a picture list item; item_dynamic_pic always
 * holds ivPic, so it is not marked nullable (its Kotlin callers use it directly).
 */
public abstract class ItemDynamicPicBinding extends ViewDataBinding {

	public final com.google.android.material.imageview.ShapeableImageView ivPic;

    protected <T> ItemDynamicPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.google.android.material.imageview.ShapeableImageView ivPic) {
        // The superclass keeps the component and the root. This class only keeps the image view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
    }

    public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, so this is the usual entry point for an adapter that has a
		// parent ViewGroup.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
    public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates item_dynamic_pic. When attachToRoot is false, root still supplies the layout
		// params the item's root needs.
		return ViewDataBinding.<ItemDynamicPicBinding>inflateInternal(inflater, R.layout.item_dynamic_pic, root, attachToRoot, bindingComponent);
	}

	public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemDynamicPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent, the root's layout_* attributes go unresolved, so a list item inflated
		// this way may not get its intended size.
		return ViewDataBinding.<ItemDynamicPicBinding>inflateInternal(inflater, R.layout.item_dynamic_pic, null, false, bindingComponent);
	}
    
    public static ItemDynamicPicBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemDynamicPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Succeeds only for a view inflated from item_dynamic_pic, because the returned binding is
		// cast to this type.
		return (ItemDynamicPicBinding)bind(bindingComponent, view, R.layout.item_dynamic_pic);
	}
}
