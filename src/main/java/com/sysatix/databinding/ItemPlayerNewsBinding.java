/*
 * Binds the item_player_news layout, a LinearLayout root with an ImageView, a nested LinearLayout
 * and four TextViews. bind looks up six children by id in field order, takes llContent straight
 * from the root instead of searching, and throws a NullPointerException naming the first missing
 * id, so each field of a returned binding is set.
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

public final class ItemPlayerNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayerAvatar;

  @NonNull
  public final LinearLayout llApplyName;

  /**
   * Refers to the same object as rootView, so changes made through llContent act on the view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvApplyState;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvJoinWay;

  private ItemPlayerNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayerAvatar,
      @NonNull LinearLayout llApplyName, @NonNull LinearLayout llContent,
      @NonNull TextView tvApplyName, @NonNull TextView tvApplyState, @NonNull TextView tvApplyTime,
      @NonNull TextView tvJoinWay) {
    this.rootView = rootView;
    this.ivPlayerAvatar = ivPlayerAvatar;
    this.llApplyName = llApplyName;
    this.llContent = llContent;
    this.tvApplyName = tvApplyName;
    this.tvApplyState = tvApplyState;
    this.tvApplyTime = tvApplyTime;
    this.tvJoinWay = tvJoinWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached by the inflater; addView below
    // does that only on request.
    View root = inflater.inflate(R.layout.item_player_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerNewsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_player_avatar;
      ImageView ivPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerAvatar == null) {
        break missingId;
      }

      id = R.id.ll_apply_name;
      LinearLayout llApplyName = ViewBindings.findChildViewById(rootView, id);
      if (llApplyName == null) {
        break missingId;
      }

      // The root is not searched for, because the child lookup scans only descendants; it is cast
      // directly and id is left unchanged, since this step cannot fail with null.
      LinearLayout llContent = (LinearLayout) rootView;

      // id still holds ll_apply_name until this assignment, so it must be set before the lookup
      // for the message to name the right view.
      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_state;
      TextView tvApplyState = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyState == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      // Last of the six checks; control reaches the constructor only when tv_join_way is found.
      id = R.id.tv_join_way;
      TextView tvJoinWay = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinWay == null) {
        break missingId;
      }

      return new ItemPlayerNewsBinding((LinearLayout) rootView, ivPlayerAvatar, llApplyName,
          llContent, tvApplyName, tvApplyState, tvApplyTime, tvJoinWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
