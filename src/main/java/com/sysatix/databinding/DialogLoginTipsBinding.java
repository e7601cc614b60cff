/*
 * Exposes the login tips dialog's two round buttons, content text and title text as public final
 * fields. Static inflate overloads create the views from dialog_login_tips, and bind overloads
 * attach to views that already exist. The short overloads look up DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass that layout id to ViewDataBinding.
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

public abstract class DialogLoginTipsBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView btAgree;
    @NonNull
    public final RoundTextView btCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters are positional, and btAgree and btCancel share one type, so swapping them
     * would still compile but would cross the two buttons.
     */
    protected DialogLoginTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundTextView btAgree, RoundTextView btCancel, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAgree = btAgree;
        this.btCancel = btCancel;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps callers from having to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters for
        // the inflated tree.
        return ViewDataBinding.<DialogLoginTipsBinding>inflateInternal(inflater, R.layout.dialog_login_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent, so the root view is returned detached for the caller to place.
        return ViewDataBinding.<DialogLoginTipsBinding>inflateInternal(inflater, R.layout.dialog_login_tips, null, false, component);
    }

    public static DialogLoginTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the layout the view was inflated from, because that id selects
        // which binding is created.
        return (DialogLoginTipsBinding)bind(component, view, R.layout.dialog_login_tips);
    }
}
