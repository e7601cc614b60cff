/*
 * Binds the book price item layout, a LinearLayout root holding two rounded text views, two plain
 * text views and one image, to typed final fields. inflate builds the view tree from the layout
 * and passes its root to bind. bind looks up all five children and stops at the first missing one,
 * so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemBookPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvDiscountAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  /**
   * Despite the tv prefix, this child is looked up and typed as an ImageView, so text methods are
   * not available on it.
   */
  @NonNull
  public final ImageView tvPriceVoucher;

  @NonNull
  public final RoundTextView tvVoucherAmount;

  private ItemBookPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvDiscountAmount, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceText, @NonNull ImageView tvPriceVoucher,
      @NonNull RoundTextView tvVoucherAmount) {
    this.rootView = rootView;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvPriceVoucher = tvPriceVoucher;
    this.tvVoucherAmount = tvVoucherAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent only supplying layout params, and is added
    // manually below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_book_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and each sets id first, so when several children are absent the
    // message names the earliest. For example, with tv_price and tv_voucher_amount both missing,
    // tv_price is reported.
    missingId: {
      id = R.id.tv_discount_amount;
      RoundTextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_price_voucher;
      ImageView tvPriceVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVoucher == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amount;
      RoundTextView tvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // children were found.
      return new ItemBookPriceBinding((LinearLayout) rootView, tvDiscountAmount, tvPrice,
          tvPriceText, tvPriceVoucher, tvVoucherAmount);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
