/*
 * Wraps the activity_create_team_album layout in an object whose public fields hold the commit
 * button, the album-name input, and the open-scope radio group with its two buttons. Both inflate
 * methods end in bind, which finds each view by id and either returns a complete binding or
 * throws. getRoot returns the top LinearLayout to use as the screen content.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.FilterEmojiEditText;

public final class ActivityCreateTeamAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final FilterEmojiEditText etAlbumName;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioGroup rgOpen;

  /**
   * Private, so bind is the only way to get an instance, and each instance holds all five views
   * non-null.
   */
  private ActivityCreateTeamAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull FilterEmojiEditText etAlbumName,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbTeam, @NonNull RadioGroup rgOpen) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etAlbumName = etAlbumName;
    this.rbAll = rbAll;
    this.rbTeam = rbTeam;
    this.rgOpen = rgOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTeamAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTeamAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given. The parent still supplies layout params, but
    // inflate then returns the layout's own root instead of the parent, and bind needs that root.
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_team_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTeamAlbumBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view; id holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_album_name;
      FilterEmojiEditText etAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (etAlbumName == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_team;
      RadioButton rbTeam = ViewBindings.findChildViewById(rootView, id);
      if (rbTeam == null) {
        break missingId;
      }

      id = R.id.rg_open;
      RadioGroup rgOpen = ViewBindings.findChildViewById(rootView, id);
      if (rgOpen == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class throws ClassCastException
      // here.
      return new ActivityCreateTeamAlbumBinding((LinearLayout) rootView, btnCommit, etAlbumName,
          rbAll, rbTeam, rgOpen);
    }
    // id still holds the view that failed. For example, if rb_all is absent, the btn_commit and
    // et_album_name checks have passed, id is R.id.rb_all, and the message ends with the full
    // resource name for rb_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
