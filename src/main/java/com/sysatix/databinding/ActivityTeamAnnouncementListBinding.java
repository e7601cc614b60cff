/*
 * Binds the activity_team_announcement_list layout to typed fields: a LinearLayout root holding a
 * content FrameLayout and a create-announcement row with its text. The inflate overloads create
 * the tree and defer to bind, which looks up the three children by id in order and stops at the
 * first one missing. Only when all are found does bind call the private constructor, so a binding
 * never holds a null view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityTeamAnnouncementListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flContent;

  public final RelativeLayout rlCreateAnnouncement;

  public final TextView tvCreateAnnouncement;

  private ActivityTeamAnnouncementListBinding(LinearLayout rootView, FrameLayout flContent,
      RelativeLayout rlCreateAnnouncement, TextView tvCreateAnnouncement) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rlCreateAnnouncement = rlCreateAnnouncement;
    this.tvCreateAnnouncement = tvCreateAnnouncement;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTeamAnnouncementListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTeamAnnouncementListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_team_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTeamAnnouncementListBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing fl_content, for example, breaks out immediately, leaving id at R.id.fl_content for
    // the message below.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rl_create_announcement;
      RelativeLayout rlCreateAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_create_announcement;
      TextView tvCreateAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAnnouncement == null) {
        break missingId;
      }

      return new ActivityTeamAnnouncementListBinding((LinearLayout) rootView, flContent,
          rlCreateAnnouncement, tvCreateAnnouncement);
    }
    // Throwing a NullPointerException here replaces a null return, so callers see the failure when
    // bind runs rather than on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
