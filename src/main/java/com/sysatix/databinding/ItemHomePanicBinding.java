/*
 * Declares the binding type for the item_home_panic layout. It exposes a PanicCountDownWidget, a
 * logo image and four text views: original price, price, state and title. Each view reference is
 * final and set once by the protected constructor from what a subclass supplies. The static
 * inflate methods create the layout and its binding, and the bind methods attach a binding to an
 * existing item_home_panic view. The overloads with no component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call into
 * ViewDataBinding.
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

public abstract class ItemHomePanicBinding extends ViewDataBinding {

	@NonNull
	public final com.sysatix.widget.PanicCountDownWidget countDownView;
	@Nullable
	public final com.google.android.material.imageview.ShapeableImageView ivLogo;
	@NonNull
	public final android.widget.TextView tvOriginPrice;
	@NonNull
	public final android.widget.TextView tvPrice;
	@NonNull
	public final android.widget.TextView tvState;
	@NonNull
	public final android.widget.TextView tvTitle;

    /**
     * The parameters follow alphabetical order of the view names, from countDownView to tvTitle. A
     * subclass must pass its views in that same order.
     */
    protected <T> ItemHomePanicBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.sysatix.widget.PanicCountDownWidget countDownView, com.google.android.material.imageview.ShapeableImageView ivLogo, android.widget.TextView tvOriginPrice, android.widget.TextView tvPrice, android.widget.TextView tvState, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.ivLogo = ivLogo;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    public static ItemHomePanicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component, keeping the parent and attachToRoot choices of the
		// caller.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
    public static ItemHomePanicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// All paths to a new item_home_panic view go through inflateInternal with this layout id.
		return ViewDataBinding.<ItemHomePanicBinding>inflateInternal(inflater, R.layout.item_home_panic, root, attachToRoot, bindingComponent);
	}

	public static ItemHomePanicBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemHomePanicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates detached with no parent. The caller must add the view before it can be laid out
		// against a parent.
		return ViewDataBinding.<ItemHomePanicBinding>inflateInternal(inflater, R.layout.item_home_panic, null, false, bindingComponent);
	}
    
    public static ItemHomePanicBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
    @Deprecated
    public static ItemHomePanicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast fails if view came from a layout other than item_home_panic.
		return (ItemHomePanicBinding)bind(bindingComponent, view, R.layout.item_home_panic);
	}
}
