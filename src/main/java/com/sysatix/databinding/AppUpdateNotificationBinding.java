/*
 * Binds the app update notification layout to three required views under a RelativeLayout root: an
 * image, a download progress bar and a state text. inflate turns the layout into a view tree and
 * calls bind. bind finds the three views by id in that order and passes them to the private
 * constructor. Any missing view stops binding with an exception naming its id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class AppUpdateNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvDownloadState;

  private AppUpdateNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ProgressBar pbDownload,
      @NonNull TextView tvDownloadState) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.pbDownload = pbDownload;
    this.tvDownloadState = tvDownloadState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_update_notification, parent, false);
    // Attaching needs a non-null parent; passing null with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the cast at the end; otherwise ClassCastException is
   * thrown after all the lookups succeed.
   */
  @NonNull
  public static AppUpdateNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_state;
      TextView tvDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadState == null) {
        break missingId;
      }

      return new AppUpdateNotificationBinding((RelativeLayout) rootView, ivImage, pbDownload,
          tvDownloadState);
    }
    // For example, if pb_download were missing, id would still hold R.id.pb_download here, and the
    // message would carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
