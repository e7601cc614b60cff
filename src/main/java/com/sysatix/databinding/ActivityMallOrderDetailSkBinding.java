/*
 * Holds typed, final references to the views of the activity_mall_order_detail_sk layout, so
 * callers read fields instead of calling findViewById. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each required child by id in a fixed order and either
 * returns an instance with every field set or throws, naming the first id it could not find. The
 * root must be a FrameLayout. All references are set once in the private constructor, so an
 * instance never changes after bind returns.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

/**
 * Instances can only come from bind, because the constructor is private; both inflate overloads
 * end in bind as well.
 */
public final class ActivityMallOrderDetailSkBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind passes the same root object for llRoot, so
     * both fields point at one view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clDeliveryInfo;

    @NonNull
    public final CardView cvDelivery;

    @NonNull
    public final CardView cvSplitDelivery;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShapeableImageView ivGoods;

    /**
     * Fields ending in 1 are bound to their own ids (iv_goods1, tv_goods_name1 and so on),
     * separate from the unsuffixed ones, so each is a distinct view and setting one never touches
     * its twin.
     */
    @NonNull
    public final ShapeableImageView ivGoods1;

    @NonNull
    public final ImageView ivTruck;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final FrameLayout llRoot;

    @NonNull
    public final TextView tvConsigneeAddress;

    @NonNull
    public final TextView tvConsigneeName;

    @NonNull
    public final TextView tvConsigneeTel;

    @NonNull
    public final TextView tvDeliveryCount;

    @NonNull
    public final TextView tvDeliveryState;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsName1;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvGoodsPrice1;

    @NonNull
    public final TextView tvGoodsSpec;

    @NonNull
    public final TextView tvGoodsSpec1;

    @NonNull
    public final TextView tvProcessInfo;

    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvQuantity1;

    /**
     * Typed as RoundTextView, so the view found under this id must be that class or a subclass;
     * any other class makes bind's assignment throw ClassCastException.
     */
    @NonNull
    public final RoundTextView tvRefundState;

    @NonNull
    public final RoundTextView tvRefundState1;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStateDesc;

    @NonNull
    public final TextView tvViewDeliveryDetail;

    @NonNull
    public final View vStateBar;

    private ActivityMallOrderDetailSkBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clDeliveryInfo, @NonNull CardView cvDelivery,
            @NonNull CardView cvSplitDelivery, @NonNull ImageView ivAddress,
            @NonNull ImageView ivBack, @NonNull ShapeableImageView ivGoods,
            @NonNull ShapeableImageView ivGoods1, @NonNull ImageView ivTruck,
            @NonNull LinearLayout llMain, @NonNull FrameLayout llRoot,
            @NonNull TextView tvConsigneeAddress, @NonNull TextView tvConsigneeName,
            @NonNull TextView tvConsigneeTel, @NonNull TextView tvDeliveryCount,
            @NonNull TextView tvDeliveryState, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsName1, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvGoodsPrice1, @NonNull TextView tvGoodsSpec,
            @NonNull TextView tvGoodsSpec1, @NonNull TextView tvProcessInfo,
            @NonNull TextView tvQuantity, @NonNull TextView tvQuantity1,
            @NonNull RoundTextView tvRefundState, @NonNull RoundTextView tvRefundState1,
            @NonNull TextView tvState, @NonNull TextView tvStateDesc,
            @NonNull TextView tvViewDeliveryDetail, @NonNull View vStateBar) {
        this.rootView = rootView;
        this.clDeliveryInfo = clDeliveryInfo;
        this.cvDelivery = cvDelivery;
        this.cvSplitDelivery = cvSplitDelivery;
        this.ivAddress = ivAddress;
        this.ivBack = ivBack;
        this.ivGoods = ivGoods;
        this.ivGoods1 = ivGoods1;
        this.ivTruck = ivTruck;
        this.llMain = llMain;
        this.llRoot = llRoot;
        this.tvConsigneeAddress = tvConsigneeAddress;
        this.tvConsigneeName = tvConsigneeName;
        this.tvConsigneeTel = tvConsigneeTel;
        this.tvDeliveryCount = tvDeliveryCount;
        this.tvDeliveryState = tvDeliveryState;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsName1 = tvGoodsName1;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPrice1 = tvGoodsPrice1;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvGoodsSpec1 = tvGoodsSpec1;
        this.tvProcessInfo = tvProcessInfo;
        this.tvQuantity = tvQuantity;
        this.tvQuantity1 = tvQuantity1;
        this.tvRefundState = tvRefundState;
        this.tvRefundState1 = tvRefundState1;
        this.tvState = tvState;
        this.tvStateDesc = tvStateDesc;
        this.tvViewDeliveryDetail = tvViewDeliveryDetail;
        this.vStateBar = vStateBar;
    }

    /**
     * Satisfies ViewBinding with a narrowed FrameLayout return type, so callers can use
     * FrameLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching: the root's layout_* attributes are not turned into
     * LayoutParams, and the caller must place the returned root somewhere itself.
     */
    @NonNull
    public static ActivityMallOrderDetailSkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallOrderDetailSkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than parent;
        // parent is passed only so the root's layout_* attributes become LayoutParams of the
        // parent's type, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_mall_order_detail_sk, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id throws with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere as well; the root must be a FrameLayout, or the casts
     * below throw ClassCastException.
     */
    @NonNull
    public static ActivityMallOrderDetailSkBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the throw after it and skips the
        // constructor, so a binding is never returned with a null field.
        missingId: {
            id = R.id.cl_delivery_info;
            // findChildViewById searches the root's descendants only. Example: if cl_delivery_info
            // is absent, the block breaks at once with id equal to R.id.cl_delivery_info, and none
            // of the later ids are checked.
            ConstraintLayout clDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (clDeliveryInfo == null) {
                break missingId;
            }

            id = R.id.cv_delivery;
            CardView cvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (cvDelivery == null) {
                break missingId;
            }

            id = R.id.cv_split_delivery;
            CardView cvSplitDelivery = ViewBindings.findChildViewById(rootView, id);
            if (cvSplitDelivery == null) {
                break missingId;
            }

            id = R.id.iv_address;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_goods1;
            ShapeableImageView ivGoods1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods1 == null) {
                break missingId;
            }

            id = R.id.iv_truck;
            ImageView ivTruck = ViewBindings.findChildViewById(rootView, id);
            if (ivTruck == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // Taken from the root directly instead of searched for, since findChildViewById never
            // matches the root itself; this cast throws ClassCastException if the root is not a
            // FrameLayout.
            FrameLayout llRoot = (FrameLayout) rootView;

            id = R.id.tv_consignee_address;
            TextView tvConsigneeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneeAddress == null) {
                break missingId;
            }

            id = R.id.tv_consignee_name;
            TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneeName == null) {
                break missingId;
            }

            id = R.id.tv_consignee_tel;
            TextView tvConsigneeTel = ViewBindings.findChildViewById(rootView, id);
            if (tvConsigneeTel == null) {
                break missingId;
            }

            id = R.id.tv_delivery_count;
            TextView tvDeliveryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryCount == null) {
                break missingId;
            }

            id = R.id.tv_delivery_state;
            TextView tvDeliveryState = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryState == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_name1;
            TextView tvGoodsName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName1 == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_goods_price1;
            TextView tvGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_goods_spec;
            TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpec == null) {
                break missingId;
            }

            id = R.id.tv_goods_spec1;
            TextView tvGoodsSpec1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpec1 == null) {
                break missingId;
            }

            id = R.id.tv_process_info;
            TextView tvProcessInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessInfo == null) {
                break missingId;
            }

            id = R.id.tv_quantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.tv_quantity1;
            TextView tvQuantity1 = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity1 == null) {
                break missingId;
            }

            id = R.id.tv_refund_state;
            RoundTextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundState == null) {
                break missingId;
            }

            id = R.id.tv_refund_state1;
            RoundTextView tvRefundState1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundState1 == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_state_desc;
            TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStateDesc == null) {
                break missingId;
            }

            id = R.id.tv_view_delivery_detail;
            TextView tvViewDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvViewDeliveryDetail == null) {
                break missingId;
            }

            // Bound as a plain View, so any view class under v_state_bar satisfies it; only its
            // presence is checked.
            id = R.id.v_state_bar;
            View vStateBar = ViewBindings.findChildViewById(rootView, id);
            if (vStateBar == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeed. Arguments must follow the constructor's
            // parameter order: swapping two of the same type, such as tvGoodsName and
            // tvGoodsName1, still compiles but wires the wrong views to the fields.
            return new ActivityMallOrderDetailSkBinding((FrameLayout) rootView, clDeliveryInfo,
                    cvDelivery, cvSplitDelivery, ivAddress, ivBack, ivGoods, ivGoods1, ivTruck,
                    llMain, llRoot,
                    tvConsigneeAddress, tvConsigneeName, tvConsigneeTel, tvDeliveryCount, tvDeliveryState, tvGoodsName, tvGoodsName1, tvGoodsPrice, tvGoodsPrice1, tvGoodsSpec, tvGoodsSpec1, tvProcessInfo, tvQuantity, tvQuantity1, tvRefundState, tvRefundState1, tvState, tvStateDesc,
                    tvViewDeliveryDetail, vStateBar);
        }
        // getResourceName turns the numeric id into its package:id/name form, so a layout without
        // cv_delivery produces a message ending in id/cv_delivery.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time, with the missing id in the message, rather than later
        // as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
