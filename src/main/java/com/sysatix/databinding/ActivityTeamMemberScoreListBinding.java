/*
 * Gives typed access to the views of the team member score list layout: a FrameLayout root over an
 * EmptyLayout, a LinearLayout content block, a RecyclerView and three TextViews. inflate creates
 * the tree from the layout resource and always ends in bind, which is also the entry point for a
 * tree inflated elsewhere. bind checks the six required ids one by one and either returns a
 * binding with all fields filled or throws, so callers never need null checks on these fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityTeamMemberScoreListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvSpaceName;

  /**
   * All seven references are fixed here and never reassigned, so one binding always points at a
   * single view tree.
   */
  private ActivityTeamMemberScoreListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvScore, @NonNull TextView tvEventName, @NonNull TextView tvEventTime,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.llContent = llContent;
    this.rvScore = rvScore;
    this.tvEventName = tvEventName;
    this.tvEventTime = tvEventTime;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root, since no parent is given and attachToParent is false.
   */
  @NonNull
  public static ActivityTeamMemberScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout params; attaching happens through addView
   * afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTeamMemberScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_member_score_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the type of its local variable, so a layout that declares
   * rv_score as something other than a RecyclerView ends in ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityTeamMemberScoreListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_score;
      RecyclerView rvScore = ViewBindings.findChildViewById(rootView, id);
      if (rvScore == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      return new ActivityTeamMemberScoreListBinding((FrameLayout) rootView, emptyLayout, llContent,
          rvScore, tvEventName, tvEventTime, tvSpaceName);
    }
    // Only reached through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
