/*
 * Holds typed references to the views of the activity_general_book_sk layout. These include a logo
 * image, a RecyclerView for prices, two parallel sets of price, club price, fee, pay way and start
 * time texts (the second set ends in 1), and several container and divider views. Either inflate
 * overload creates the layout and passes the root to bind, which resolves all twenty-one children
 * in field order. Only after every lookup succeeds does bind call the private constructor. getRoot
 * returns the LinearLayout root.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

/**
 * bind is the only way to build an instance, so every field below refers to a view that was found
 * under rootView.
 */
public final class ActivityGeneralBookSkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llBook1;

  /**
   * bind only locates this RecyclerView; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView lvPrice;

  @NonNull
  public final TextView tvClubPrice;

  @NonNull
  public final TextView tvClubPrice1;

  /**
   * Typed as a plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final TextView tvFeeInclude;

  @NonNull
  public final TextView tvFeeInclude1;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPayWay1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvReTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTimeStart1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final FrameLayout vShowWay;

  /**
   * Also a plain View, so bind applies the same class-agnostic check as it does for tvDivider.
   */
  @NonNull
  public final View vShowWayDivider;

  /**
   * Assigns the twenty-one views and the root as given, without checking them again.
   */
  private ActivityGeneralBookSkBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivLogo, @NonNull LinearLayout llBook,
      @NonNull LinearLayout llBook1, @NonNull RecyclerView lvPrice, @NonNull TextView tvClubPrice,
      @NonNull TextView tvClubPrice1, @NonNull View tvDivider, @NonNull TextView tvFeeInclude,
      @NonNull TextView tvFeeInclude1, @NonNull TextView tvPayWay, @NonNull TextView tvPayWay1,
      @NonNull TextView tvPrice, @NonNull TextView tvPrice1, @NonNull TextView tvReTime,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTimeStart, @NonNull TextView tvTimeStart1,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vContent, @NonNull FrameLayout vShowWay,
      @NonNull View vShowWayDivider) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llBook = llBook;
    this.llBook1 = llBook1;
    this.lvPrice = lvPrice;
    this.tvClubPrice = tvClubPrice;
    this.tvClubPrice1 = tvClubPrice1;
    this.tvDivider = tvDivider;
    this.tvFeeInclude = tvFeeInclude;
    this.tvFeeInclude1 = tvFeeInclude1;
    this.tvPayWay = tvPayWay;
    this.tvPayWay1 = tvPayWay1;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvReTime = tvReTime;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeStart = tvTimeStart;
    this.tvTimeStart1 = tvTimeStart1;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vShowWay = vShowWay;
    this.vShowWayDivider = vShowWayDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBookSkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and parent-derived layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBookSkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, if requested, is a separate addView that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_general_book_sk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBookSkBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      // The ShapeableImageView type is inferred from the variable, so a different view class under
      // iv_logo throws ClassCastException at this point.
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_book1;
      LinearLayout llBook1 = ViewBindings.findChildViewById(rootView, id);
      if (llBook1 == null) {
        break missingId;
      }

      id = R.id.lv_price;
      RecyclerView lvPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvPrice == null) {
        break missingId;
      }

      id = R.id.tv_club_price;
      TextView tvClubPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClubPrice == null) {
        break missingId;
      }

      id = R.id.tv_club_price1;
      TextView tvClubPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClubPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      // Because the variable is a plain View, this step can fail only when the id is absent, never
      // because of the view's class.
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_fee_include;
      TextView tvFeeInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeInclude == null) {
        break missingId;
      }

      id = R.id.tv_fee_include1;
      TextView tvFeeInclude1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeInclude1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way1;
      TextView tvPayWay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay1 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_re_time;
      TextView tvReTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_time_start1;
      TextView tvTimeStart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_content;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_show_way;
      FrameLayout vShowWay = ViewBindings.findChildViewById(rootView, id);
      if (vShowWay == null) {
        break missingId;
      }

      id = R.id.v_show_way_divider;
      View vShowWayDivider = ViewBindings.findChildViewById(rootView, id);
      if (vShowWayDivider == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root throws ClassCastException even
      // after all twenty-one lookups have succeeded.
      return new ActivityGeneralBookSkBinding((LinearLayout) rootView, ivLogo, llBook, llBook1,
          lvPrice, tvClubPrice, tvClubPrice1, tvDivider, tvFeeInclude, tvFeeInclude1, tvPayWay,
          tvPayWay1, tvPrice, tvPrice1, tvReTime, tvSelectTime, tvTimeStart, tvTimeStart1, tvTitle,
          vContent, vShowWay, vShowWayDivider);
    }
    // The first failed lookup decides the message. If both tv_title and v_content are absent,
    // tv_title is reported, because it is looked up first and the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
