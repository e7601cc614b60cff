/*
 * Binds the item_course_option layout, rooted in a LinearLayout, to three required children: a
 * check ImageView, a Material ShapeableImageView and a TextView. inflate turns the layout into
 * views and passes the root to bind. bind resolves all three by id before building the holder and
 * throws on the first one it cannot find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.sysatix.R;

public final class ItemCourseOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvSpaceName;

  private ItemCourseOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ShapeableImageView ivLogo, @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivLogo = ivLogo;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_course_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // Declared as ShapeableImageView, so iv_logo must be that class or a subclass in the layout;
      // a plain ImageView there throws ClassCastException.
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      return new ItemCourseOptionBinding((LinearLayout) rootView, ivChecked, ivLogo, tvSpaceName);
    }
    // Example: a layout lacking tv_space_name passes the first two lookups, leaves id at
    // R.id.tv_space_name and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
