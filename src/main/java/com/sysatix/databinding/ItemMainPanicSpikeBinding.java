/*
 * Binds the item_main_panic_spike layout, whose root is a CardView: inflate builds the tree from
 * that layout and passes the root to bind, which finds sixteen required views by id, among them a
 * PanicMainCountDownWidget, a ShapeableImageView, two LinearLayouts and four RoundTextViews, and
 * stores them in final public fields. bind also accepts a root inflated elsewhere. The first
 * missing view ends binding with a NullPointerException naming its resource, so ids and view types
 * here must match the layout.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;
import com.sysatix.widget.PanicMainCountDownWidget;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemMainPanicSpikeBinding implements ViewBinding {
  /**
   * The CardView root, private and reached through getRoot; the sixteen views it contains are
   * public.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PanicMainCountDownWidget countDownView;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView tvColon;

  @NonNull
  public final RoundTextView tvDayData;

  @NonNull
  public final RoundTextView tvHourData;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final RoundTextView tvMonthData;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final RoundTextView tvTimesData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null in
   * the same order as these parameters.
   */
  private ItemMainPanicSpikeBinding(@NonNull CardView rootView,
      @NonNull PanicMainCountDownWidget countDownView, @NonNull ShapeableImageView ivLogo,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime, @NonNull ImageView tvColon,
      @NonNull RoundTextView tvDayData, @NonNull RoundTextView tvHourData, @NonNull TextView tvMonth,
      @NonNull RoundTextView tvMonthData, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvState, @NonNull TextView tvTag,
      @NonNull RoundTextView tvTimesData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.ivLogo = ivLogo;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.tvColon = tvColon;
    this.tvDayData = tvDayData;
    this.tvHourData = tvHourData;
    this.tvMonth = tvMonth;
    this.tvMonthData = tvMonthData;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTag = tvTag;
    this.tvTimesData = tvTimesData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainPanicSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout parameters are set on the CardView
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainPanicSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is always returned and bound; a true attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_panic_spike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainPanicSpikeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.countDownView;
      // findChildViewById returns a generic type, so the assignment casts to
      // PanicMainCountDownWidget; a view of another class under this id throws ClassCastException
      // rather than producing null.
      PanicMainCountDownWidget countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Typed ImageView, so the layout view with this id must be an ImageView or the assignment
      // below throws ClassCastException.
      id = R.id.tvColon;
      ImageView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvDayData;
      RoundTextView tvDayData = ViewBindings.findChildViewById(rootView, id);
      if (tvDayData == null) {
        break missingId;
      }

      id = R.id.tvHourData;
      RoundTextView tvHourData = ViewBindings.findChildViewById(rootView, id);
      if (tvHourData == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvMonthData;
      RoundTextView tvMonthData = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthData == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTimesData;
      RoundTextView tvTimesData = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesData == null) {
        break missingId;
      }

      // Sixteenth and last lookup: if only tv_title is missing, the fifteen before it succeed and
      // id holds R.id.tv_title when the break leaves the block.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All sixteen views were found; the cast requires the root to be the CardView of this
      // layout.
      return new ItemMainPanicSpikeBinding((CardView) rootView, countDownView, ivLogo, llPrice,
          llTime, tvColon, tvDayData, tvHourData, tvMonth, tvMonthData, tvOriginPrice, tvPrice,
          tvRemark, tvState, tvTag, tvTimesData, tvTitle);
    }
    // Resolves id, the one set right before the failed lookup, to its resource name so the message
    // points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
