/*
 * Binds the item info layout, a LinearLayout holding a name TextView and an info TextView. The
 * llItem field is the root itself, taken by a cast, while the two texts are found by id,
 * tv_item_info first. inflate creates and optionally attaches the layout before handing it to
 * bind, which throws naming the first text view it cannot find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemName;

  private ViewItemInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvItemInfo, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvItemInfo = tvItemInfo;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported. llItem and the binding root
      // are the same object.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item_info;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root is passed both as the binding root and as llItem.
      return new ViewItemInfoBinding((LinearLayout) rootView, llItem, tvItemInfo, tvItemName);
    }
    // Only tv_item_info or tv_item_name can be named here, because llItem never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
