/*
 * Keeps typed references to the item_common_search layout, whose root is a RoundLinearLayout.
 * inflate builds it detached, adds it to a parent on request, and passes it to bind. bind looks up
 * two images and a title by id and throws NullPointerException naming the first id it cannot find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class ItemCommonSearchBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the same object as rootView. It is public, while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final RoundLinearLayout targetLayoutId;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonSearchBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLogo,
      @NonNull RoundLinearLayout targetLayoutId, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivLogo = ivLogo;
    this.targetLayoutId = targetLayoutId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants and would not return the root itself. A root that is not a
      // RoundLinearLayout fails here with ClassCastException.
      RoundLinearLayout targetLayoutId = (RoundLinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonSearchBinding((RoundLinearLayout) rootView, ivDelete, ivLogo,
          targetLayoutId, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
