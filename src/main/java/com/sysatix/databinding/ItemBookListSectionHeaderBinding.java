/*
 * Wraps the section-header item layout, whose CardView root holds an image, a price list and five
 * text views, so callers reach each child through a typed final field instead of repeated id
 * lookups. Callers either inflate the layout, which then hands the new root to bind, or pass an
 * already inflated view straight to bind. bind resolves every child up front and either returns a
 * binding with all fields set or throws, so no field is left null.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemBookListSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFireSales;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvBookMust;

  @NonNull
  public final TextView tvBookTag;

  @NonNull
  public final TextView tvBookWay;

  @NonNull
  public final TextView tvFeeInclude;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Refers to the same CardView object as rootView, so a change made through either field affects
   * the one view.
   */
  @NonNull
  public final CardView vContent;

  private ItemBookListSectionHeaderBinding(@NonNull CardView rootView,
      @NonNull ImageView ivFireSales, @NonNull RecyclerView rvPrice,
      @NonNull TextView tvBookMust, @NonNull TextView tvBookTag, @NonNull TextView tvBookWay,
      @NonNull TextView tvFeeInclude, @NonNull TextView tvTimeStart,
      @NonNull CardView vContent) {
    this.rootView = rootView;
    this.ivFireSales = ivFireSales;
    this.rvPrice = rvPrice;
    this.tvBookMust = tvBookMust;
    this.tvBookTag = tvBookTag;
    this.tvBookWay = tvBookWay;
    this.tvFeeInclude = tvFeeInclude;
    this.tvTimeStart = tvTimeStart;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, though parent is still used to
    // build its layout params. The view is then added by hand. When attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_book_list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListSectionHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id holding the first child that was
    // not found, and later children go unchecked. For example, if tv_book_must and tv_time_start
    // are both absent, the message names tv_book_must.
    missingId: {
      id = R.id.iv_fire_sales;
      ImageView ivFireSales = ViewBindings.findChildViewById(rootView, id);
      if (ivFireSales == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_book_must;
      TextView tvBookMust = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMust == null) {
        break missingId;
      }

      id = R.id.tv_book_tag;
      TextView tvBookTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag == null) {
        break missingId;
      }

      id = R.id.tv_book_way;
      TextView tvBookWay = ViewBindings.findChildViewById(rootView, id);
      if (tvBookWay == null) {
        break missingId;
      }

      id = R.id.tv_fee_include;
      TextView tvFeeInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeInclude == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The root doubles as vContent; this cast throws ClassCastException if the view given to
      // bind is not a CardView.
      CardView vContent = (CardView) rootView;

      return new ItemBookListSectionHeaderBinding((CardView) rootView, ivFireSales, rvPrice,
          tvBookMust, tvBookTag, tvBookWay, tvFeeInclude, tvTimeStart, vContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout child rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
