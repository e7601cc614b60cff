/*
 * Connects TeamEventDetailActivity's view fields to the views in its layout and routes taps on
 * nine of them to the activity's single onClick(View). The constructor looks up each id under the
 * source view and stores the cast view in the activity's field. For clickable views it also keeps
 * the view here and installs a debouncing listener that forwards to target.onClick. unbind() later
 * clears every field on the activity and swaps those listeners out, so the activity and these
 * views stop referencing each other; it may run only once per binding.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.MyGridView;
import com.sysatix.widget.RatioImageView;

public class TeamEventDetailActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Set by the constructor and nulled in unbind(); a null value means the bindings are already
   * released, which is how a second unbind() is detected.
   */
  private TeamEventDetailActivity target;

  /**
   * Each of these nine View fields keeps one clickable view only so unbind() can replace its click
   * listener; none of them is read anywhere else.
   */
  private View cancelSignView;

  private View setGroupView;

  private View endRegisterView;

  private View signUpView;

  private View editEventView;

  private View groupDetailView;

  private View viewAllMemberView;

  private View insertScoreView;

  private View viewScoreView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public TeamEventDetailActivity_ViewBinding(TeamEventDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is both a field and a click target is found once with findRequiredView and then
   * cast with castView. The same instance is therefore stored on the activity and given the
   * listener.
   */
  public TeamEventDetailActivity_ViewBinding(final TeamEventDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvCreateBy = Utils.findRequiredViewAsType(source, R.id.tv_create_by, "field 'mTvCreateBy'", TextView.class);
    target.mTvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mTvTeamName'", TextView.class);
    target.mTvLimitNum = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'mTvLimitNum'", TextView.class);
    target.mTvRegistrationMethod = Utils.findRequiredViewAsType(source, R.id.tv_registration_method, "field 'mTvRegistrationMethod'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // All nine click targets forward to the same target.onClick, so the activity must tell them
    // apart by the clicked view, for example by its id; the debouncing listener drops quick repeat
    // taps before forwarding.
    View view = Utils.findRequiredView(source, R.id.btn_cancel_sign, "field 'mBtnCancelSign' and method 'onClick'");
    target.mBtnCancelSign = Utils.castView(view, R.id.btn_cancel_sign, "field 'mBtnCancelSign'", Button.class);
    // Kept so unbind() can detach this listener, which captures target and would otherwise keep
    // the activity reachable from the view.
    cancelSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_group, "field 'mBtnSetGroup' and method 'onClick'");
    target.mBtnSetGroup = Utils.castView(view, R.id.btn_set_group, "field 'mBtnSetGroup'", Button.class);
    setGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_end_register, "field 'mBtnEndRegister' and method 'onClick'");
    target.mBtnEndRegister = Utils.castView(view, R.id.btn_end_register, "field 'mBtnEndRegister'", Button.class);
    endRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'mBtnSignUp' and method 'onClick'");
    target.mBtnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'mBtnSignUp'", Button.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display-only views get no listener, so no View field is saved for them here.
    target.mIvEventLogo = Utils.findRequiredViewAsType(source, R.id.iv_event_logo, "field 'mIvEventLogo'", RatioImageView.class);
    target.mTvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'mTvMemberCount'", TextView.class);
    target.mGvMember = Utils.findRequiredViewAsType(source, R.id.gv_member, "field 'mGvMember'", MyGridView.class);
    target.mLlMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'mLlMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_event, "field 'mTvEditEvent' and method 'onClick'");
    target.mTvEditEvent = Utils.castView(view, R.id.tv_edit_event, "field 'mTvEditEvent'", TextView.class);
    editEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_detail, "field 'mRlGroupDetail' and method 'onClick'");
    target.mRlGroupDetail = Utils.castView(view, R.id.rl_group_detail, "field 'mRlGroupDetail'", RelativeLayout.class);
    groupDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view_all_member, "field 'mRlViewAllMember' and method 'onClick'");
    target.mRlViewAllMember = Utils.castView(view, R.id.rl_view_all_member, "field 'mRlViewAllMember'", RelativeLayout.class);
    viewAllMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_insert_score, "field 'mBtnInsertScore' and method 'onClick'");
    target.mBtnInsertScore = Utils.castView(view, R.id.btn_insert_score, "field 'mBtnInsertScore'", Button.class);
    insertScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sr_view = Utils.findRequiredViewAsType(source, R.id.sr_view, "field 'sr_view'", ScrollView.class);
    target.llOptionContainer = Utils.findRequiredViewAsType(source, R.id.ll_option_container, "field 'llOptionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_view_score, "field 'mBtnViewScore' and method 'onClick'");
    target.mBtnViewScore = Utils.castView(view, R.id.btn_view_score, "field 'mBtnViewScore'", Button.class);
    viewScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means a second call sees null and
    // throws instead of clearing the fields again.
    TeamEventDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, so the activity no longer holds
    // these views.
    target.mTvTitle = null;
    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvCreateBy = null;
    target.mTvTeamName = null;
    target.mTvLimitNum = null;
    target.mTvRegistrationMethod = null;
    target.mTvRemark = null;
    target.mEmptyLayout = null;
    target.mTvState = null;
    target.mBtnCancelSign = null;
    target.mBtnSetGroup = null;
    target.mBtnEndRegister = null;
    target.mBtnSignUp = null;
    target.mIvEventLogo = null;
    target.mTvMemberCount = null;
    target.mGvMember = null;
    target.mLlMember = null;
    target.mTvEditEvent = null;
    target.mRlGroupDetail = null;
    target.mRlViewAllMember = null;
    target.mBtnInsertScore = null;
    target.sr_view = null;
    target.llOptionContainer = null;
    target.mBtnViewScore = null;

    // Each saved click view gets the listener returned by
    // DotOnclickListener.getDotOnclickListener(null) in place of the forwarding one that captured
    // target, and then the saved reference is cleared.
    cancelSignView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    cancelSignView = null;
    setGroupView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    setGroupView = null;
    endRegisterView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    endRegisterView = null;
    signUpView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    signUpView = null;
    editEventView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    editEventView = null;
    groupDetailView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    groupDetailView = null;
    viewAllMemberView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewAllMemberView = null;
    insertScoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    insertScoreView = null;
    viewScoreView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewScoreView = null;
  }
}
