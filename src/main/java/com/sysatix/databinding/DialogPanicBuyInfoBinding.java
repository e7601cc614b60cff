/*
 * Gives typed, final references to thirty-eight views of the dialog_panic_buy_info layout,
 * including input fields, clear icons, row containers, a package list, price and address texts, a
 * check box and a close container. Static inflate overloads create the tree from that layout, and
 * bind overloads wrap one that already exists. The overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding. A subclass finds each view and passes it through the long positional
 * constructor, whose parameters follow the same alphabetical order as the fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.roundview.RoundTextView;

public abstract class DialogPanicBuyInfoBinding extends ViewDataBinding {
    /**
     * The fields are sorted alphabetically by name, and the constructor's parameters and
     * assignments follow that same order.
     */
    @NonNull
    public final Button btCommit;
    @NonNull
    public final ConstraintLayout clAddress;
    @NonNull
    public final ConstraintLayout clConsignee;
    /**
     * Five EditText inputs, etCode through etTel, hold the text that the user types into this
     * dialog.
     */
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etIdNo;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etRechargeAcc;
    @NonNull
    public final EditText etTel;
    /**
     * The three images, ivArrow, ivClearId and ivClearRechargeTel, are plain ImageView, so any
     * click behaviour is attached by the code that uses this binding.
     */
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClearId;
    @NonNull
    public final ImageView ivClearRechargeTel;
    /**
     * Nine LinearLayout containers, llAddress through llRoot, group rows; showing or hiding one
     * acts on all of its children together.
     */
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final LinearLayout llContact;
    @NonNull
    public final LinearLayout llGetCode;
    @NonNull
    public final LinearLayout llIdNo;
    @NonNull
    public final LinearLayout llRechargeAcc;
    @NonNull
    public final LinearLayout llRechargeTip;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * rvPackage is a RecyclerView and shows nothing until the caller gives it an adapter and a
     * layout manager.
     */
    @NonNull
    public final RecyclerView rvPackage;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCheckTips;
    @NonNull
    public final TextView tvConsigneeName;
    @NonNull
    public final TextView tvConsigneeTel;
    /**
     * tvDefaultAddress and tvTag are RoundTextView, while the other tv fields are plain TextView.
     */
    @NonNull
    public final RoundTextView tvDefaultAddress;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvNoAddress;
    @NonNull
    public final TextView tvPackageNum;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvRechargeAcc;
    @NonNull
    public final TextView tvRechargeTip;
    @NonNull
    public final RoundTextView tvTag;
    @NonNull
    public final TextView tvTitle;
    /**
     * vCheck uses the project's TMCheckBox type instead of a platform check box.
     */
    @NonNull
    public final TMCheckBox vCheck;
    /**
     * vClose is typed as a FrameLayout, so a close handler is set on this container.
     */
    @NonNull
    public final FrameLayout vClose;

    /**
     * All thirty-eight views are positional, and many share the TextView or LinearLayout type, so
     * an argument out of order still compiles but binds the wrong view to a field.
     */
    protected DialogPanicBuyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btCommit, ConstraintLayout clAddress, ConstraintLayout clConsignee, EditText etCode,
        EditText etIdNo, EditText etName, EditText etRechargeAcc, EditText etTel,
        ImageView ivArrow, ImageView ivClearId, ImageView ivClearRechargeTel,
        LinearLayout llAddress, LinearLayout llArea, LinearLayout llCheck, LinearLayout llContact,
        LinearLayout llGetCode, LinearLayout llIdNo, LinearLayout llRechargeAcc,
        LinearLayout llRechargeTip, LinearLayout llRoot, RecyclerView rvPackage, TextView tvArea,
        TextView tvCheckTips, TextView tvConsigneeName, TextView tvConsigneeTel,
        RoundTextView tvDefaultAddress, TextView tvDetailAddress, TextView tvGetCode,
        TextView tvNoAddress, TextView tvPackageNum, TextView tvPayPrice, TextView tvPriceLabel,
        TextView tvRechargeAcc, TextView tvRechargeTip, RoundTextView tvTag, TextView tvTitle,
        TMCheckBox vCheck, FrameLayout vClose) {
        // ViewDataBinding receives _localFieldCount, the number of observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores its argument unchanged; because the fields are final, they cannot
        // be reassigned after construction.
        this.btCommit = btCommit;
        this.clAddress = clAddress;
        this.clConsignee = clConsignee;
        this.etCode = etCode;
        this.etIdNo = etIdNo;
        this.etName = etName;
        this.etRechargeAcc = etRechargeAcc;
        this.etTel = etTel;
        this.ivArrow = ivArrow;
        this.ivClearId = ivClearId;
        this.ivClearRechargeTel = ivClearRechargeTel;
        this.llAddress = llAddress;
        this.llArea = llArea;
        this.llCheck = llCheck;
        this.llContact = llContact;
        this.llGetCode = llGetCode;
        this.llIdNo = llIdNo;
        this.llRechargeAcc = llRechargeAcc;
        this.llRechargeTip = llRechargeTip;
        this.llRoot = llRoot;
        this.rvPackage = rvPackage;
        this.tvArea = tvArea;
        this.tvCheckTips = tvCheckTips;
        this.tvConsigneeName = tvConsigneeName;
        this.tvConsigneeTel = tvConsigneeTel;
        this.tvDefaultAddress = tvDefaultAddress;
        this.tvDetailAddress = tvDetailAddress;
        this.tvGetCode = tvGetCode;
        this.tvNoAddress = tvNoAddress;
        this.tvPackageNum = tvPackageNum;
        this.tvPayPrice = tvPayPrice;
        this.tvPriceLabel = tvPriceLabel;
        this.tvRechargeAcc = tvRechargeAcc;
        this.tvRechargeTip = tvRechargeTip;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.vCheck = vCheck;
        this.vClose = vClose;
    }

    @NonNull
    public static DialogPanicBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPanicBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters to the
        // inflated tree.
        return ViewDataBinding.<DialogPanicBuyInfoBinding>inflateInternal(inflater, R.layout.dialog_panic_buy_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPanicBuyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPanicBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, leaving the caller to add the returned root view to a
        // container.
        return ViewDataBinding.<DialogPanicBuyInfoBinding>inflateInternal(inflater, R.layout.dialog_panic_buy_info, null, false, component);
    }

    public static DialogPanicBuyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPanicBuyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from dialog_panic_buy_info, since that id selects the
        // binding to create; the cast narrows the general result.
        return (DialogPanicBuyInfoBinding)bind(component, view, R.layout.dialog_panic_buy_info);
    }
}
