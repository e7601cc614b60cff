/*
 * Wraps the activity_schedule_assist_info layout, whose root is a LinearLayout, in six typed final
 * fields. inflate builds the tree and passes it to bind, or callers bind a tree they already have.
 * bind resolves every child by id before the private constructor runs and throws on the first
 * missing one, so an existing instance always holds all six views.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

@SuppressWarnings("all")
public final class ActivityScheduleAssistInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreImage;

  /**
   * A ListView that this binding attaches no adapter to; its rows appear only after the caller
   * sets one.
   */
  @NonNull
  public final ListView lvAssist;

  /**
   * Declared as LinearLayout despite the rl prefix; only LinearLayout methods apply to it.
   */
  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final TextView tvAssistLabel;

  @NonNull
  public final TextView tvGroupMember;

  @NonNull
  public final TextView tvShowNameNotice;

  private ActivityScheduleAssistInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreImage, @NonNull ListView lvAssist, @NonNull LinearLayout rlHeader,
      @NonNull TextView tvAssistLabel, @NonNull TextView tvGroupMember,
      @NonNull TextView tvShowNameNotice) {
    this.rootView = rootView;
    this.ivMoreImage = ivMoreImage;
    this.lvAssist = lvAssist;
    this.rlHeader = rlHeader;
    this.tvAssistLabel = tvAssistLabel;
    this.tvGroupMember = tvGroupMember;
    this.tvShowNameNotice = tvShowNameNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleAssistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAssistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_schedule_assist_info, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleAssistInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.iv_moreImage;
      ImageView ivMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreImage == null) {
        break missingId;
      }

      id = R.id.lv_assist;
      ListView lvAssist = ViewBindings.findChildViewById(rootView, id);
      if (lvAssist == null) {
        break missingId;
      }

      id = R.id.rl_header;
      LinearLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_assist_label;
      TextView tvAssistLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistLabel == null) {
        break missingId;
      }

      id = R.id.tv_group_member;
      TextView tvGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.tv_show_name_notice;
      TextView tvShowNameNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNameNotice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityScheduleAssistInfoBinding((LinearLayout) rootView, ivMoreImage, lvAssist,
          rlHeader, tvAssistLabel, tvGroupMember, tvShowNameNotice);
    }
    // For example, if only lv_assist is absent, the check after iv_moreImage breaks with id =
    // R.id.lv_assist, and the message ends in ":id/lv_assist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
