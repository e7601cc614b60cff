/*
 * Holds the check-order text, the round confirm button and the tips text of the
 * dialog_panic_buy_create_order_fail layout in public final fields. There are four inflate
 * overloads that build a fresh tree and two bind overloads that wrap an existing one. The
 * overloads that take no component fetch DataBindingUtil's default and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogPanicBuyCreateOrderFailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCheckOrder;
    @NonNull
    public final RoundTextView tvConfirm;
    @NonNull
    public final TextView tvTips;

    /**
     * tvCheckOrder and tvTips are both TextView, so passing them in the wrong order compiles but
     * swaps which view each field refers to.
     */
    protected DialogPanicBuyCreateOrderFailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvCheckOrder, RoundTextView tvConfirm, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each reference is set once here and never replaced.
        this.tvCheckOrder = tvCheckOrder;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogPanicBuyCreateOrderFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so the caller does not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPanicBuyCreateOrderFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root is accepted; with attachToRoot true a non-null root receives the inflated
        // tree.
        return ViewDataBinding.<DialogPanicBuyCreateOrderFailBinding>inflateInternal(inflater, R.layout.dialog_panic_buy_create_order_fail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPanicBuyCreateOrderFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPanicBuyCreateOrderFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent or attachment, so the returned root stands alone.
        return ViewDataBinding.<DialogPanicBuyCreateOrderFailBinding>inflateInternal(inflater, R.layout.dialog_panic_buy_create_order_fail, null, false, component);
    }

    public static DialogPanicBuyCreateOrderFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPanicBuyCreateOrderFailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view tree must have been inflated from this layout, because the layout id selects
        // the binding; the cast narrows the general result.
        return (DialogPanicBuyCreateOrderFailBinding)bind(component, view, R.layout.dialog_panic_buy_create_order_fail);
    }
}
