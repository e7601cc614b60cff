/*
 * Wraps the inflated item_team_event_child layout so callers reach its children through final
 * fields instead of repeated lookups. The root is a LinearLayout holding a logo image and four
 * text views for address, state, time and title. Both inflate overloads end in bind. bind resolves
 * every child by id and, if one is absent, throws with the resource name of the first such view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.RatioImageView;

public final class ItemTeamEventChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivTeamEventLogo;

  @NonNull
  public final TextView tvTeamEventAddress;

  @NonNull
  public final TextView tvTeamEventState;

  @NonNull
  public final TextView tvTeamEventTime;

  @NonNull
  public final TextView tvTeamEventTitle;

  private ItemTeamEventChildBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivTeamEventLogo, @NonNull TextView tvTeamEventAddress,
      @NonNull TextView tvTeamEventState, @NonNull TextView tvTeamEventTime,
      @NonNull TextView tvTeamEventTitle) {
    this.rootView = rootView;
    this.ivTeamEventLogo = ivTeamEventLogo;
    this.tvTeamEventAddress = tvTeamEventAddress;
    this.tvTeamEventState = tvTeamEventState;
    this.tvTeamEventTime = tvTeamEventTime;
    this.tvTeamEventTitle = tvTeamEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamEventChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamEventChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is then done by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_event_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamEventChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and the block is left, id
    // names exactly that view. The lookups run in field order, so with several views absent the
    // error reports the logo first.
    missingId: {
      id = R.id.iv_team_event_logo;
      RatioImageView ivTeamEventLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamEventLogo == null) {
        break missingId;
      }

      id = R.id.tv_team_event_address;
      TextView tvTeamEventAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamEventAddress == null) {
        break missingId;
      }

      id = R.id.tv_team_event_state;
      TextView tvTeamEventState = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamEventState == null) {
        break missingId;
      }

      id = R.id.tv_team_event_time;
      TextView tvTeamEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamEventTime == null) {
        break missingId;
      }

      id = R.id.tv_team_event_title;
      TextView tvTeamEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamEventTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // LinearLayout; otherwise a ClassCastException is thrown rather than the missing-view error.
      return new ItemTeamEventChildBinding((LinearLayout) rootView, ivTeamEventLogo,
          tvTeamEventAddress, tvTeamEventState, tvTeamEventTime, tvTeamEventTitle);
    }
    // Turns the failed id into its full resource name, for example
    // <package>:id/tv_team_event_time, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
