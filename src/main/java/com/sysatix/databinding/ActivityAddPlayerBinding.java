/*
 * Gives typed field access to the views of the add-player layout, whose top view is a
 * LinearLayout. The inflate methods create the tree and pass it on to bind, while bind checks each
 * required id in turn and builds the instance only when all are present. A missing id ends the
 * process with an exception that carries its resource name.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityAddPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final ImageView ivCloseGroupSizeTips;

  @NonNull
  public final RecyclerView lvDisableList;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final RelativeLayout rlGroupSizeTips;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, after every lookup has come back non-null.
   */
  private ActivityAddPlayerBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout epLayout,
      @NonNull ImageView ivCloseGroupSizeTips, @NonNull RecyclerView lvDisableList,
      @NonNull RecyclerView lvList, @NonNull RelativeLayout rlGroupSizeTips,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.ivCloseGroupSizeTips = ivCloseGroupSizeTips;
    this.lvDisableList = lvDisableList;
    this.lvList = lvList;
    this.rlGroupSizeTips = rlGroupSizeTips;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and attaching is done below only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the error lines that follow the block.
    missingId: {
      // id is reassigned before each lookup, so it always holds the id of the most recent lookup
      // attempted.
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_group_size_tips;
      ImageView ivCloseGroupSizeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGroupSizeTips == null) {
        break missingId;
      }

      id = R.id.lv_disableList;
      RecyclerView lvDisableList = ViewBindings.findChildViewById(rootView, id);
      if (lvDisableList == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.rl_group_size_tips;
      RelativeLayout rlGroupSizeTips = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupSizeTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new ActivityAddPlayerBinding((LinearLayout) rootView, epLayout, ivCloseGroupSizeTips,
          lvDisableList, lvList, rlGroupSizeTips, tvConfirm);
    }
    // Looks up the name of the first id that failed, as in the order above, to build the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
