/*
 * Gives typed access to the views of the activity_mall_refund_edit_express layout: two text
 * inputs, a submit button, an image, two text views, a container and two project widgets
 * (TMDividerView and ItemInfoView). Both inflate overloads end in bind. bind resolves nine ids in
 * field order and either returns an instance with every field set or throws a NullPointerException
 * naming the first id absent from the tree. The root must be a LinearLayout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.ItemInfoView;
import com.sysatix.widget.TMDividerView;

public final class ActivityMallRefundEditExpressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TMDividerView divider;

    /**
     * Only the view reference is kept here, so text read from either EditText is whatever the view
     * holds at the moment of the call.
     */
    @NonNull
    public final EditText etExpressName;

    @NonNull
    public final EditText etExpressNo;

    @NonNull
    public final ItemInfoView itemExpress;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final LinearLayout llExpressName;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsSpec;

    /**
     * Called only from bind, after every lookup has succeeded, so no argument is null.
     */
    private ActivityMallRefundEditExpressBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmit, @NonNull TMDividerView divider,
            @NonNull EditText etExpressName, @NonNull EditText etExpressNo,
            @NonNull ItemInfoView itemExpress, @NonNull ImageView ivGoods,
            @NonNull LinearLayout llExpressName, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsSpec) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.divider = divider;
        this.etExpressName = etExpressName;
        this.etExpressNo = etExpressNo;
        this.itemExpress = itemExpress;
        this.ivGoods = ivGoods;
        this.llExpressName = llExpressName;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSpec = tvGoodsSpec;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallRefundEditExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallRefundEditExpressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, not parent. The root is then
        // added by hand only when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_mall_refund_edit_express, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallRefundEditExpressBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here with id set to that view's id, so the throw below
        // reports the first one missing. Example: a layout without et_express_no stops at that
        // step, and the three views found before it are discarded.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.divider;
            TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.et_express_name;
            EditText etExpressName = ViewBindings.findChildViewById(rootView, id);
            if (etExpressName == null) {
                break missingId;
            }

            id = R.id.et_express_no;
            EditText etExpressNo = ViewBindings.findChildViewById(rootView, id);
            if (etExpressNo == null) {
                break missingId;
            }

            id = R.id.item_express;
            ItemInfoView itemExpress = ViewBindings.findChildViewById(rootView, id);
            if (itemExpress == null) {
                break missingId;
            }

            // Typed as ImageView, so any ImageView subclass under iv_goods binds; a view of
            // another class makes this assignment throw ClassCastException.
            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.ll_express_name;
            LinearLayout llExpressName = ViewBindings.findChildViewById(rootView, id);
            if (llExpressName == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_spec;
            TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpec == null) {
                break missingId;
            }

            return new ActivityMallRefundEditExpressBinding((LinearLayout) rootView, btnSubmit,
                    divider, etExpressName, etExpressNo, itemExpress, ivGoods, llExpressName,
                    tvGoodsName, tvGoodsSpec);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message is
        // readable, for example ending in id/tv_goods_spec.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
