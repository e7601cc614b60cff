/*
 * Gives typed access to the views of the event creation form: name, participant limit and remark
 * fields, a poster image, rows for space, time, poster and registration method, their value
 * labels, and a commit button. inflate builds the layout and passes the root to bind, which can
 * also be used on a view tree inflated elsewhere. bind looks up thirteen children in order and
 * throws an exception naming the first one absent. The ScrollView root is kept privately and
 * exposed through getRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.FilterEmojiEditText;

public final class ActivityCreateEventBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ScrollView, so callers can use it as a ScrollView without a
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FilterEmojiEditText etEventName;

  @NonNull
  public final EditText etLimitNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llEventSpace;

  @NonNull
  public final LinearLayout llEventTime;

  @NonNull
  public final LinearLayout llPickPoster;

  @NonNull
  public final LinearLayout llRegistrationMethod;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvRegistrationMethod;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvTeamName;

  private ActivityCreateEventBinding(@NonNull ScrollView rootView, @NonNull Button btnCommit,
      @NonNull FilterEmojiEditText etEventName, @NonNull EditText etLimitNum,
      @NonNull EditText etRemark, @NonNull ImageView ivPoster, @NonNull LinearLayout llEventSpace,
      @NonNull LinearLayout llEventTime, @NonNull LinearLayout llPickPoster,
      @NonNull LinearLayout llRegistrationMethod, @NonNull TextView tvEventTime,
      @NonNull TextView tvRegistrationMethod, @NonNull TextView tvSpaceName,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etEventName = etEventName;
    this.etLimitNum = etLimitNum;
    this.etRemark = etRemark;
    this.ivPoster = ivPoster;
    this.llEventSpace = llEventSpace;
    this.llEventTime = llEventTime;
    this.llPickPoster = llPickPoster;
    this.llRegistrationMethod = llRegistrationMethod;
    this.tvEventTime = tvEventTime;
    this.tvRegistrationMethod = tvRegistrationMethod;
    this.tvSpaceName = tvSpaceName;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards. Passing attachToParent true
    // with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call. id keeps the ID of the lookup
    // that failed, which the error message after the block uses.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_event_name;
      // The generic lookup result is cast to FilterEmojiEditText on assignment, so a plain
      // EditText under this ID throws a ClassCastException rather than the missing-view exception.
      FilterEmojiEditText etEventName = ViewBindings.findChildViewById(rootView, id);
      if (etEventName == null) {
        break missingId;
      }

      id = R.id.et_limit_num;
      // Declared as a plain EditText, so any view that is an EditText or extends it satisfies this
      // lookup.
      EditText etLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (etLimitNum == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_event_space;
      LinearLayout llEventSpace = ViewBindings.findChildViewById(rootView, id);
      if (llEventSpace == null) {
        break missingId;
      }

      id = R.id.ll_event_time;
      LinearLayout llEventTime = ViewBindings.findChildViewById(rootView, id);
      if (llEventTime == null) {
        break missingId;
      }

      id = R.id.ll_pick_poster;
      LinearLayout llPickPoster = ViewBindings.findChildViewById(rootView, id);
      if (llPickPoster == null) {
        break missingId;
      }

      id = R.id.ll_registration_method;
      LinearLayout llRegistrationMethod = ViewBindings.findChildViewById(rootView, id);
      if (llRegistrationMethod == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_registration_method;
      TextView tvRegistrationMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationMethod == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The ScrollView cast happens last, so a
      // missing child is reported before a root of the wrong type is.
      return new ActivityCreateEventBinding((ScrollView) rootView, btnCommit, etEventName,
          etLimitNum, etRemark, ivPoster, llEventSpace, llEventTime, llPickPoster,
          llRegistrationMethod, tvEventTime, tvRegistrationMethod, tvSpaceName, tvTeamName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
