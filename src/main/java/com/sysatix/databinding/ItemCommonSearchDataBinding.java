/*
 * Keeps typed references to the six child views of the item_common_search_data layout, whose root
 * is a LinearLayout; one of the children is a RecyclerView. inflate produces the tree detached,
 * attaches it on request and calls bind. bind finds each child by id in declaration order and
 * throws NullPointerException naming the first absent id, so all public fields are non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemCommonSearchDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type carrying the divider id satisfies the lookup and no cast
   * can fail for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lltitle;

  @NonNull
  public final RecyclerView rlItemDataList;

  @NonNull
  public final TextView tvMoreData;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonSearchDataBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivLogo, @NonNull LinearLayout lltitle,
      @NonNull RecyclerView rlItemDataList, @NonNull TextView tvMoreData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.lltitle = lltitle;
    this.rlItemDataList = rlItemDataList;
    this.tvMoreData = tvMoreData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with false so that layout params match the parent's type without
    // attaching. When attachToParent is true, the parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.item_common_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSearchDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lltitle;
      LinearLayout lltitle = ViewBindings.findChildViewById(rootView, id);
      if (lltitle == null) {
        break missingId;
      }

      // If the view with id rlItemDataList is not a RecyclerView, the assignment throws
      // ClassCastException instead of reaching the missing-view error.
      id = R.id.rlItemDataList;
      RecyclerView rlItemDataList = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDataList == null) {
        break missingId;
      }

      id = R.id.tvMoreData;
      TextView tvMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonSearchDataBinding((LinearLayout) rootView, divider, ivLogo, lltitle,
          rlItemDataList, tvMoreData, tvTitle);
    }
    // For example, a missing tvMoreData is reported as "Missing required view with ID:
    // <package>:id/tvMoreData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
