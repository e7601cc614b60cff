/*
 * Holds the views of an upload progress dialog layout: a close icon, a progress bar and a progress
 * text inside a LinearLayout. Either inflate method creates the tree and forwards it to bind. bind
 * resolves the three children in order. It then returns a complete binding or throws a
 * NullPointerException naming the first absent view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewUploadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvProcess;

  private ViewUploadProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icClose, @NonNull ProgressBar pbDownload, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.pbDownload = pbDownload;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root joins parent only when attachToParent is
    // true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup, so if ic_close is found but pb_download is not, the message names
    // pb_download and tv_process is never checked.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewUploadProgressDialogBinding((LinearLayout) rootView, icClose, pbDownload,
          tvProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
