/*
 * Inflates or binds the item_panic_package layout, exposing its LinearLayout root, an AddSubView
 * and two TextViews. Both inflate overloads route through bind, and bind also works on a view tree
 * inflated elsewhere, as long as it has the same ids and root type.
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
import com.sysatix.widget.AddSubView;

public final class ItemPanicPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddSubView addSubView;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrice;

  private ItemPanicPackageBinding(@NonNull LinearLayout rootView,
      @NonNull AddSubView addSubView, @NonNull TextView tvPackageName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.addSubView = addSubView;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanicPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the result is in no hierarchy until the caller adds
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanicPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_panic_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanicPackageBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The labeled block is a single exit for failures: each null check breaks to the throw below,
    // while success returns from inside, so code after the block runs only on a miss.
    missingId: {
      id = R.id.addSubView;
      AddSubView addSubView = ViewBindings.findChildViewById(rootView, id);
      if (addSubView == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up because the search covers only descendants; a root
      // of another type throws ClassCastException.
      return new ItemPanicPackageBinding((LinearLayout) rootView, addSubView, tvPackageName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
