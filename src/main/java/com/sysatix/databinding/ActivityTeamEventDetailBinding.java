/*
 * Builds typed references to the views of the activity_team_event_detail layout. The inflate
 * overloads create the view tree from that layout and hand its root to bind. bind looks up 26
 * views by id beneath the root and passes them, with the root cast to FrameLayout, to the private
 * constructor. bind also accepts a root inflated elsewhere. If any id is absent, bind stops at the
 * first one and throws, so it returns no partly filled binding. The object holds only these final
 * references, so it stays tied to one view tree.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyGridView;
import com.sysatix.widget.RatioImageView;

public final class ActivityTeamEventDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind obtains it by casting the view
   * it was given, so that view has to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancelSign;

  @NonNull
  public final Button btnEndRegister;

  @NonNull
  public final Button btnInsertScore;

  @NonNull
  public final Button btnSetGroup;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final Button btnViewScore;

  /**
   * Like every field here, this is set once in the constructor from a lookup in bind that was
   * checked for null, so it is non-null for the life of the binding.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final MyGridView gvMember;

  @NonNull
  public final RatioImageView ivEventLogo;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llOptionContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlGroupDetail;

  @NonNull
  public final RelativeLayout rlViewAllMember;

  @NonNull
  public final ScrollView srView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateBy;

  @NonNull
  public final TextView tvEditEvent;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvRegistrationMethod;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in. The arguments arrive in the order the fields are declared
   * and bind looks them up, and each is stored unchanged.
   */
  private ActivityTeamEventDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancelSign,
      @NonNull Button btnEndRegister, @NonNull Button btnInsertScore, @NonNull Button btnSetGroup,
      @NonNull Button btnSignUp, @NonNull Button btnViewScore, @NonNull EmptyLayout emptyLayout,
      @NonNull MyGridView gvMember, @NonNull RatioImageView ivEventLogo,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llOptionContainer,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlGroupDetail,
      @NonNull RelativeLayout rlViewAllMember, @NonNull ScrollView srView,
      @NonNull TextView tvAddress, @NonNull TextView tvCreateBy, @NonNull TextView tvEditEvent,
      @NonNull TextView tvLimitNum, @NonNull TextView tvMemberCount,
      @NonNull TextView tvRegistrationMethod, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvTeamName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelSign = btnCancelSign;
    this.btnEndRegister = btnEndRegister;
    this.btnInsertScore = btnInsertScore;
    this.btnSetGroup = btnSetGroup;
    this.btnSignUp = btnSignUp;
    this.btnViewScore = btnViewScore;
    this.emptyLayout = emptyLayout;
    this.gvMember = gvMember;
    this.ivEventLogo = ivEventLogo;
    this.llMember = llMember;
    this.llOptionContainer = llOptionContainer;
    this.llTitle = llTitle;
    this.rlGroupDetail = rlGroupDetail;
    this.rlViewAllMember = rlViewAllMember;
    this.srView = srView;
    this.tvAddress = tvAddress;
    this.tvCreateBy = tvCreateBy;
    this.tvEditEvent = tvEditEvent;
    this.tvLimitNum = tvLimitNum;
    this.tvMemberCount = tvMemberCount;
    this.tvRegistrationMethod = tvRegistrationMethod;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the root is attached nowhere; the caller adds it, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityTeamEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are resolved against it. Attaching is always
    // false here and done separately below, so the returned view is the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_team_event_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all 26 ids are found among the children of rootView and rootView is a
   * FrameLayout; otherwise it throws rather than returning null.
   */
  @NonNull
  public static ActivityTeamEventDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // The checks run top to bottom, so only the first missing view is reported.
      id = R.id.btn_cancel_sign;
      Button btnCancelSign = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSign == null) {
        break missingId;
      }

      id = R.id.btn_end_register;
      Button btnEndRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnEndRegister == null) {
        break missingId;
      }

      id = R.id.btn_insert_score;
      Button btnInsertScore = ViewBindings.findChildViewById(rootView, id);
      if (btnInsertScore == null) {
        break missingId;
      }

      id = R.id.btn_set_group;
      Button btnSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetGroup == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_view_score;
      Button btnViewScore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewScore == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.gv_member;
      // The lookup is generic and its result is cast to the variable's type here, so a view with
      // this id but of another class throws ClassCastException before the null check is reached.
      MyGridView gvMember = ViewBindings.findChildViewById(rootView, id);
      if (gvMember == null) {
        break missingId;
      }

      id = R.id.iv_event_logo;
      RatioImageView ivEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEventLogo == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_option_container;
      LinearLayout llOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOptionContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_group_detail;
      RelativeLayout rlGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupDetail == null) {
        break missingId;
      }

      id = R.id.rl_view_all_member;
      RelativeLayout rlViewAllMember = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAllMember == null) {
        break missingId;
      }

      id = R.id.sr_view;
      ScrollView srView = ViewBindings.findChildViewById(rootView, id);
      if (srView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_by;
      TextView tvCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateBy == null) {
        break missingId;
      }

      id = R.id.tv_edit_event;
      TextView tvEditEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEvent == null) {
        break missingId;
      }

      id = R.id.tv_limit_num;
      TextView tvLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitNum == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_registration_method;
      TextView tvRegistrationMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationMethod == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks tv_remark, the 21 lookups above succeed, this one returns
      // null, and the break leaves id equal to R.id.tv_remark for the message below.
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null. The root is cast after the lookups,
      // so a root of the wrong class with every child present fails with ClassCastException, not
      // the missing-view error.
      return new ActivityTeamEventDetailBinding((FrameLayout) rootView, btnCancelSign,
          btnEndRegister, btnInsertScore, btnSetGroup, btnSignUp, btnViewScore, emptyLayout,
          gvMember, ivEventLogo, llMember, llOptionContainer, llTitle, rlGroupDetail,
          rlViewAllMember, srView, tvAddress, tvCreateBy, tvEditEvent, tvLimitNum, tvMemberCount,
          tvRegistrationMethod, tvRemark, tvState, tvTeamName, tvTime, tvTitle);
    }
    // getResourceName turns the id into its full name of the form package:id/entry, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with the resource package com.sysatix and tv_remark absent, the message ends in
    // com.sysatix:id/tv_remark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
