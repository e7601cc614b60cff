/*
 * Declares the typed fields for the dialog_invoicing layout under the data binding library, going
 * through ViewDataBinding and a binding component rather than plain view lookups. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_invoicing. The library's mapper supplies the concrete subclass for that layout,
 * which fills the five fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogInvoicingBinding extends ViewDataBinding {
	public final RoundTextView cancel;
	public final RoundTextView confirm;
	public final ImageView ivClose;
	public final TextView totalAmount;
	public final TextView totalOrderNumber;
	/**
	 * The subclass passes views already extracted from the layout. _localFieldCount is the number
	 * of observable fields the binding tracks.
	 */
	protected DialogInvoicingBinding(Object _bindingComponent, View _root, int _localFieldCount,
			RoundTextView cancel, RoundTextView confirm, ImageView ivClose, TextView totalAmount,
			TextView totalOrderNumber) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cancel = cancel;
		this.confirm = confirm;
		this.ivClose = ivClose;
		this.totalAmount = totalAmount;
		this.totalOrderNumber = totalOrderNumber;
	}
	@NonNull
	public static DialogInvoicingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the application-wide default component held by DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static DialogInvoicingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the layout and lets the library build and return the matching binding for it.
		return ViewDataBinding.<DialogInvoicingBinding>inflateInternal(inflater, R.layout.dialog_invoicing, root, attachToRoot, component);
	}
	@NonNull
	public static DialogInvoicingBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static DialogInvoicingBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<DialogInvoicingBinding>inflateInternal(inflater, R.layout.dialog_invoicing, null, false, component);
	}
	public static DialogInvoicingBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static DialogInvoicingBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the library mapping R.layout.dialog_invoicing to a subclass of this
		// type.
		return (DialogInvoicingBinding)bind(component, view, R.layout.dialog_invoicing);
	}
}
