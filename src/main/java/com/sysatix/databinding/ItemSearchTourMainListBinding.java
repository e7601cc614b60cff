/*
 * Holds typed references into the item_search_tour_main_list layout: a LinearLayoutCompat root,
 * two ImageViews and a CheckedTextView. The inflate overloads create the tree and hand it to bind,
 * which resolves the three children in turn and throws with the missing view's resource name if
 * any lookup returns null. The binding keeps no other state, so one instance belongs to one
 * inflated tree.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemSearchTourMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDomestic;

  @NonNull
  public final ImageView ivOverseas;

  @NonNull
  public final CheckedTextView tvName;

  private ItemSearchTourMainListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDomestic, @NonNull ImageView ivOverseas,
      @NonNull CheckedTextView tvName) {
    this.rootView = rootView;
    this.ivDomestic = ivDomestic;
    this.ivOverseas = ivOverseas;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTourMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTourMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens in the branch below. That
    // branch calls parent.addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_tour_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTourMainListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If iv_domestic is present but
      // iv_overseas is not, the exception names iv_overseas and tv_name is never searched.
      id = R.id.iv_domestic;
      ImageView ivDomestic = ViewBindings.findChildViewById(rootView, id);
      if (ivDomestic == null) {
        break missingId;
      }

      id = R.id.iv_overseas;
      ImageView ivOverseas = ViewBindings.findChildViewById(rootView, id);
      if (ivOverseas == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The found view must be a CheckedTextView, because the generic return type is inferred from
      // this declaration and a wrong type fails with ClassCastException.
      CheckedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a LinearLayoutCompat.
      return new ItemSearchTourMainListBinding((LinearLayoutCompat) rootView, ivDomestic, ivOverseas,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
