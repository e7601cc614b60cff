/*
 * Gives typed access to the views of the team member screen, whose root is a LinearLayout holding
 * a FrameLayout content area, a back ImageView, a RadioGroup with two RadioButtons and a TextView.
 * A caller either calls inflate, which builds the view tree and passes its root to bind, or calls
 * bind on a tree it already has. bind finds each required child by id and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding never has a null
 * field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbMemberDynamic;

  @NonNull
  public final RadioButton rbTeamMember;

  @NonNull
  public final RadioGroup rgMember;

  @NonNull
  public final TextView tvTellFriend;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull RadioButton rbMemberDynamic, @NonNull RadioButton rbTeamMember,
      @NonNull RadioGroup rgMember, @NonNull TextView tvTellFriend) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.rbMemberDynamic = rbMemberDynamic;
    this.rbTeamMember = rbTeamMember;
    this.rgMember = rgMember;
    this.tvTellFriend = tvTellFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the caller must place
   * getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but is told not to attach, so layout params can come from parent
   * while attaching stays with this method. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so if both iv_back and rg_member are absent the message names
   * iv_back. Casting rootView throws ClassCastException if the layout root is not a LinearLayout.
   */
  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_member_dynamic;
      RadioButton rbMemberDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rbMemberDynamic == null) {
        break missingId;
      }

      id = R.id.rb_team_member;
      RadioButton rbTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (rbTeamMember == null) {
        break missingId;
      }

      id = R.id.rg_member;
      RadioGroup rgMember = ViewBindings.findChildViewById(rootView, id);
      if (rgMember == null) {
        break missingId;
      }

      id = R.id.tv_tell_friend;
      TextView tvTellFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvTellFriend == null) {
        break missingId;
      }

      return new ActivityTeamMemberBinding((LinearLayout) rootView, flContent, ivBack,
          rbMemberDynamic, rbTeamMember, rgMember, tvTellFriend);
    }
    // After a break, id still holds the id that failed, and getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
