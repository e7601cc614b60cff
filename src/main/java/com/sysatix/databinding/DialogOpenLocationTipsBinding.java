/*
 * Gives typed access to the close image, the setting button and the tips text of the
 * dialog_open_location_tips layout. The inflate overloads create the view tree from that layout,
 * and the bind overloads wrap a tree the caller already has. The non-deprecated overloads get
 * DataBindingUtil's default component and call the deprecated forms, and those hand the layout id
 * to ViewDataBinding. A subclass finds the three views and passes them in through the protected
 * constructor.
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

public abstract class DialogOpenLocationTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RoundTextView tvSetting;
    @NonNull
    public final TextView tvTips;

    /**
     * The arguments are stored as given, in the order ivClose, tvSetting, tvTips.
     */
    protected DialogOpenLocationTipsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, RoundTextView tvSetting, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvSetting = tvSetting;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogOpenLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil stands in for an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<DialogOpenLocationTipsBinding>inflateInternal(inflater, R.layout.dialog_open_location_tips, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOpenLocationTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOpenLocationTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller decides where the root
        // view goes.
        return ViewDataBinding.<DialogOpenLocationTipsBinding>inflateInternal(inflater, R.layout.dialog_open_location_tips, null, false, component);
    }

    public static DialogOpenLocationTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOpenLocationTipsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from dialog_open_location_tips, since that id picks the binding to
        // build; the result is cast to this type.
        return (DialogOpenLocationTipsBinding)bind(component, view, R.layout.dialog_open_location_tips);
    }
}
