/*
 * Holds typed references to the five text views of the dialog_information_more layout and offers
 * static ways to obtain them. The four inflate overloads build a new view tree from that layout,
 * and the two bind overloads wrap a tree that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes the layout id to ViewDataBinding. A subclass locates the views and hands them
 * in through the protected constructor.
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

public abstract class DialogInformationMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView tvAdjustFont;
    @NonNull
    public final TextView tvShareMinapp;
    @NonNull
    public final TextView tvShareToSession;
    @NonNull
    public final TextView tvWeixinCircle;

    /**
     * The views arrive already found by the subclass; _localFieldCount is the number of observable
     * fields that the subclass tracks and goes straight to ViewDataBinding.
     */
    protected DialogInformationMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCancel, TextView tvAdjustFont, TextView tvShareMinapp,
        TextView tvShareToSession, TextView tvWeixinCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each keeps the view it was given here for the life of the
        // binding.
        this.btnCancel = btnCancel;
        this.tvAdjustFont = tvAdjustFont;
        this.tvShareMinapp = tvShareMinapp;
        this.tvShareToSession = tvShareToSession;
        this.tvWeixinCircle = tvWeixinCircle;
    }

    @NonNull
    public static DialogInformationMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInformationMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new tree is added to root; otherwise root, if not null,
        // only supplies layout parameters.
        return ViewDataBinding.<DialogInformationMoreBinding>inflateInternal(inflater, R.layout.dialog_information_more, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInformationMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInformationMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogInformationMoreBinding>inflateInternal(inflater, R.layout.dialog_information_more, null, false, component);
    }

    public static DialogInformationMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInformationMoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding.bind returns for this layout
        // id.
        return (DialogInformationMoreBinding)bind(component, view, R.layout.dialog_information_more);
    }
}
