/*
 * Holds typed references to the views of the goods detail screen so callers reach each one through
 * a field instead of repeated id lookups. An instance comes from inflate, which inflates
 * R.layout.activity_mall_goods_detail and hands the new tree to bind, or from calling bind
 * directly on a tree that is already inflated. bind looks up 52 required ids in a fixed order and
 * stops with an exception at the first one it cannot find. If all are found, it passes them with
 * the root to the private constructor, which stores them in final fields that are only read
 * afterwards.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.CountDownView;
import com.sysatix.widget.JoinClubTipsWidget;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundTextView;
import com.sysatix.widget.MallBanner;

/**
 * Every field is final and set once from bind, so a binding keeps the view objects it was built
 * with; views later removed or replaced in the tree are not picked up by an existing binding.
 */
public final class ActivityMallGoodsDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its FrameLayout type comes from the cast bind
   * applies to the view it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MallBanner banner;

  @NonNull
  public final ConstraintLayout clGifts;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final FrameLayout flGoodDetail;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llDefaultPrice;

  @NonNull
  public final LinearLayout llPromotionPrice;

  /**
   * Typed ConstraintLayout even though the name starts with ll; the type declared here must match
   * the class of the view under R.id.ll_spec, otherwise bind fails with a ClassCastException
   * instead of returning.
   */
  @NonNull
  public final ConstraintLayout llSpec;

  @NonNull
  public final LinearLayout llSpecialPrice;

  @NonNull
  public final RelativeLayout rlCashCoupon;

  /**
   * rlvipPrice and rlvipPrice1 are two separate views, bound from R.id.rlvipPrice and
   * R.id.rlvipPrice1 respectively, both typed FrameLayout.
   */
  @NonNull
  public final FrameLayout rlvipPrice;

  @NonNull
  public final FrameLayout rlvipPrice1;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvAllCashCoupon;

  @NonNull
  public final RoundTextView tvBannerIndicator;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartCount;

  /**
   * tvCashCoupon1 and tvCashCoupon2, like tvBannerIndicator, are declared as RoundTextView rather
   * than TextView, so the views under their ids must be of that class for bind to succeed.
   */
  @NonNull
  public final RoundTextView tvCashCoupon1;

  @NonNull
  public final RoundTextView tvCashCoupon2;

  @NonNull
  public final TextView tvClubPrice;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightLabel;

  @NonNull
  public final TextView tvGiftsLabel;

  @NonNull
  public final TextView tvGoodsAction;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIndemnity;

  @NonNull
  public final TextView tvIndemnityLabel;

  /**
   * tvOriginalPrice, tvOriginalPrice1, tvOriginalPrice2, tvOriginalPriceText1 and
   * tvOriginalPriceText2 are five distinct views, each bound from the id whose suffix matches the
   * field name.
   */
  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPrice1;

  @NonNull
  public final TextView tvOriginalPrice2;

  @NonNull
  public final TextView tvOriginalPriceText1;

  @NonNull
  public final TextView tvOriginalPriceText2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvPromotionSb;

  @NonNull
  public final TextView tvPromotionTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNameLabel;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecLabel;

  @NonNull
  public final TextView tvSpecialMemberPrice;

  @NonNull
  public final TextView tvSpecialOriginPrice;

  @NonNull
  public final TextView tvUnderStock;

  @NonNull
  public final JoinClubTipsWidget viewJoinClub;

  /**
   * Private, so bind is the only caller, and bind reaches it only after every lookup returned
   * non-null. Parameters are positional and many neighbouring ones share the type TextView, so
   * arguments passed in the wrong order in bind would still compile and silently put one view in
   * another's field; the argument list in bind must follow this parameter order exactly.
   */
  private ActivityMallGoodsDetailBinding(@NonNull FrameLayout rootView, @NonNull MallBanner banner,
      @NonNull ConstraintLayout clGifts, @NonNull ConstraintLayout clPromotion,
      @NonNull CountDownView countDownView, @NonNull TMDividerView divider,
      @NonNull FrameLayout flGoodDetail, @NonNull ImageView ivBackTop, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llDefaultPrice, @NonNull LinearLayout llPromotionPrice,
      @NonNull ConstraintLayout llSpec, @NonNull LinearLayout llSpecialPrice,
      @NonNull RelativeLayout rlCashCoupon, @NonNull FrameLayout rlvipPrice,
      @NonNull FrameLayout rlvipPrice1, @NonNull NestedScrollView svContent,
      @NonNull TextView tvAddToCart, @NonNull TextView tvAllCashCoupon,
      @NonNull RoundTextView tvBannerIndicator, @NonNull TextView tvBuyNow, @NonNull TextView tvCart,
      @NonNull TextView tvCartCount, @NonNull RoundTextView tvCashCoupon1,
      @NonNull RoundTextView tvCashCoupon2, @NonNull TextView tvClubPrice,
      @NonNull TextView tvCollect, @NonNull TextView tvFreight, @NonNull TextView tvFreightLabel,
      @NonNull TextView tvGiftsLabel, @NonNull TextView tvGoodsAction, @NonNull TextView tvGoodsName,
      @NonNull TextView tvIndemnity, @NonNull TextView tvIndemnityLabel,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPrice1,
      @NonNull TextView tvOriginalPrice2, @NonNull TextView tvOriginalPriceText1,
      @NonNull TextView tvOriginalPriceText2, @NonNull TextView tvPrice,
      @NonNull TextView tvPromotionPrice, @NonNull TextView tvPromotionSb,
      @NonNull TextView tvPromotionTitle, @NonNull TextView tvService, @NonNull TextView tvShare,
      @NonNull TextView tvShopName, @NonNull TextView tvShopNameLabel, @NonNull TextView tvSpec,
      @NonNull TextView tvSpecLabel, @NonNull TextView tvSpecialMemberPrice,
      @NonNull TextView tvSpecialOriginPrice, @NonNull TextView tvUnderStock,
      @NonNull JoinClubTipsWidget viewJoinClub) {
    // Plain assignments with no null checks; the @NonNull guarantee of each field rests entirely
    // on the checks bind makes before calling this constructor.
    this.rootView = rootView;
    this.banner = banner;
    this.clGifts = clGifts;
    this.clPromotion = clPromotion;
    this.countDownView = countDownView;
    this.divider = divider;
    this.flGoodDetail = flGoodDetail;
    this.ivBackTop = ivBackTop;
    this.llAction = llAction;
    this.llDefaultPrice = llDefaultPrice;
    this.llPromotionPrice = llPromotionPrice;
    this.llSpec = llSpec;
    this.llSpecialPrice = llSpecialPrice;
    this.rlCashCoupon = rlCashCoupon;
    this.rlvipPrice = rlvipPrice;
    this.rlvipPrice1 = rlvipPrice1;
    this.svContent = svContent;
    this.tvAddToCart = tvAddToCart;
    this.tvAllCashCoupon = tvAllCashCoupon;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvBuyNow = tvBuyNow;
    this.tvCart = tvCart;
    this.tvCartCount = tvCartCount;
    this.tvCashCoupon1 = tvCashCoupon1;
    this.tvCashCoupon2 = tvCashCoupon2;
    this.tvClubPrice = tvClubPrice;
    this.tvCollect = tvCollect;
    this.tvFreight = tvFreight;
    this.tvFreightLabel = tvFreightLabel;
    this.tvGiftsLabel = tvGiftsLabel;
    this.tvGoodsAction = tvGoodsAction;
    this.tvGoodsName = tvGoodsName;
    this.tvIndemnity = tvIndemnity;
    this.tvIndemnityLabel = tvIndemnityLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPrice1 = tvOriginalPrice1;
    this.tvOriginalPrice2 = tvOriginalPrice2;
    this.tvOriginalPriceText1 = tvOriginalPriceText1;
    this.tvOriginalPriceText2 = tvOriginalPriceText2;
    this.tvPrice = tvPrice;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvPromotionSb = tvPromotionSb;
    this.tvPromotionTitle = tvPromotionTitle;
    this.tvService = tvService;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvShopNameLabel = tvShopNameLabel;
    this.tvSpec = tvSpec;
    this.tvSpecLabel = tvSpecLabel;
    this.tvSpecialMemberPrice = tvSpecialMemberPrice;
    this.tvSpecialOriginPrice = tvSpecialOriginPrice;
    this.tvUnderStock = tvUnderStock;
    this.viewJoinClub = viewJoinClub;
  }

  /**
   * Returns the top view of the bound tree, the same object bind received; narrowing the return
   * type from View to FrameLayout is allowed because Java permits covariant return types on
   * overrides.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams until a caller adds the root to some parent.
   */
  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // rather than the parent; parent is still passed so the root gets LayoutParams generated from
    // it.
    View root = inflater.inflate(R.layout.activity_mall_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach; any exception it throws propagates to the caller of
    // inflate.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 52 required ids and whose root is a FrameLayout; the
   * lookups run in the order written, and only the first missing id is reported, so later ids are
   * not checked once one fails.
   */
  @NonNull
  public static ActivityMallGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a jump past the return to the throw below.
    // id keeps the last id tried, so it names the view that was missing: if banner is found but
    // R.id.cl_gifts is not, the break runs with id equal to R.id.cl_gifts and the message names
    // that entry.
    missingId: {
      // Setting id before each lookup is what lets the error path report the right name; a lookup
      // added without its own assignment would report the previous id instead.
      id = R.id.banner;
      // findChildViewById is generic and its result is checked against the declared local type on
      // assignment, so a view of a different class under this id raises ClassCastException here
      // rather than the missing-view error.
      MallBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_gifts;
      ConstraintLayout clGifts = ViewBindings.findChildViewById(rootView, id);
      if (clGifts == null) {
        break missingId;
      }

      id = R.id.cl_promotion;
      ConstraintLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      id = R.id.countDownView;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_good_detail;
      FrameLayout flGoodDetail = ViewBindings.findChildViewById(rootView, id);
      if (flGoodDetail == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_default_price;
      LinearLayout llDefaultPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultPrice == null) {
        break missingId;
      }

      id = R.id.ll_promotion_price;
      LinearLayout llPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPromotionPrice == null) {
        break missingId;
      }

      id = R.id.ll_spec;
      ConstraintLayout llSpec = ViewBindings.findChildViewById(rootView, id);
      if (llSpec == null) {
        break missingId;
      }

      id = R.id.ll_special_price;
      LinearLayout llSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialPrice == null) {
        break missingId;
      }

      id = R.id.rl_cash_coupon;
      RelativeLayout rlCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCashCoupon == null) {
        break missingId;
      }

      id = R.id.rlvipPrice;
      FrameLayout rlvipPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlvipPrice == null) {
        break missingId;
      }

      id = R.id.rlvipPrice1;
      FrameLayout rlvipPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (rlvipPrice1 == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_add_to_cart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_all_cash_coupon;
      TextView tvAllCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCashCoupon == null) {
        break missingId;
      }

      id = R.id.tv_banner_indicator;
      RoundTextView tvBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_cash_coupon1;
      RoundTextView tvCashCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCoupon1 == null) {
        break missingId;
      }

      id = R.id.tv_cash_coupon2;
      RoundTextView tvCashCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCoupon2 == null) {
        break missingId;
      }

      id = R.id.tv_club_price;
      TextView tvClubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClubPrice == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_freight_label;
      TextView tvFreightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightLabel == null) {
        break missingId;
      }

      id = R.id.tv_gifts_label;
      TextView tvGiftsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_action;
      TextView tvGoodsAction = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAction == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_indemnity;
      TextView tvIndemnity = ViewBindings.findChildViewById(rootView, id);
      if (tvIndemnity == null) {
        break missingId;
      }

      id = R.id.tv_indemnity_label;
      TextView tvIndemnityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndemnityLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price1;
      TextView tvOriginalPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_original_price2;
      TextView tvOriginalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_original_price_text1;
      TextView tvOriginalPriceText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceText1 == null) {
        break missingId;
      }

      id = R.id.tv_original_price_text2;
      TextView tvOriginalPriceText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceText2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_sb;
      TextView tvPromotionSb = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionSb == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_label;
      TextView tvShopNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_label;
      TextView tvSpecLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecLabel == null) {
        break missingId;
      }

      id = R.id.tv_special_member_price;
      TextView tvSpecialMemberPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialMemberPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_origin_price;
      TextView tvSpecialOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_under_stock;
      TextView tvUnderStock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderStock == null) {
        break missingId;
      }

      id = R.id.view_join_club;
      JoinClubTipsWidget viewJoinClub = ViewBindings.findChildViewById(rootView, id);
      if (viewJoinClub == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a tree with every id
      // but a different root class fails with ClassCastException at this point. The arguments
      // follow the constructor's parameter order.
      return new ActivityMallGoodsDetailBinding((FrameLayout) rootView, banner, clGifts,
          clPromotion, countDownView, divider, flGoodDetail, ivBackTop, llAction, llDefaultPrice,
          llPromotionPrice, llSpec, llSpecialPrice, rlCashCoupon, rlvipPrice, rlvipPrice1, svContent,
          tvAddToCart, tvAllCashCoupon, tvBannerIndicator, tvBuyNow, tvCart, tvCartCount,
          tvCashCoupon1, tvCashCoupon2, tvClubPrice, tvCollect, tvFreight, tvFreightLabel,
          tvGiftsLabel, tvGoodsAction, tvGoodsName, tvIndemnity, tvIndemnityLabel, tvOriginalPrice,
          tvOriginalPrice1, tvOriginalPrice2, tvOriginalPriceText1, tvOriginalPriceText2, tvPrice,
          tvPromotionPrice, tvPromotionSb, tvPromotionTitle, tvService, tvShare, tvShopName,
          tvShopNameLabel, tvSpec, tvSpecLabel, tvSpecialMemberPrice, tvSpecialOriginPrice,
          tvUnderStock, viewJoinClub);
    }
    // getResourceName returns the full package:type/entry form of the id; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the resource name, so
    // code that wants to handle an incomplete layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
