/*
 * Gives typed access to the views of the announcement screen: editable title and content, a
 * confirm button, and an avatar, name, creation time, title and content shown on a second panel.
 * inflate builds the layout and passes the root to bind, which can also be called on a tree that
 * is already inflated. bind resolves ten children in a fixed order and throws on the first one
 * missing, so a returned binding never has a null field.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.FilterEmojiEditText;

public final class ActivityCreateAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etContent;

  /**
   * The lookup result is cast to FilterEmojiEditText when it is assigned. If the layout places a
   * plain EditText under this ID, bind fails with a ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final FilterEmojiEditText etTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContentSent;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewContent;

  @NonNull
  public final TextView tvViewTitle;

  private ActivityCreateAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etContent, @NonNull FilterEmojiEditText etTitle,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llContentSent,
      @NonNull LinearLayout llContentView, @NonNull TextView tvCreateAt, @NonNull TextView tvName,
      @NonNull TextView tvViewContent, @NonNull TextView tvViewTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAvatar = ivAvatar;
    this.llContentSent = llContentSent;
    this.llContentView = llContentView;
    this.tvCreateAt = tvCreateAt;
    this.tvName = tvName;
    this.tvViewContent = tvViewContent;
    this.tvViewTitle = tvViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and calls addView afterwards. parent is only used for layout params unless
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.activity_create_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id and then breaks out on null, so the order of the lookups
    // decides which view the exception names when several are missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      FilterEmojiEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content_sent;
      LinearLayout llContentSent = ViewBindings.findChildViewById(rootView, id);
      if (llContentSent == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_view_content;
      TextView tvViewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewContent == null) {
        break missingId;
      }

      id = R.id.tv_view_title;
      TextView tvViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups, so a root of another
      // type fails with a ClassCastException only when every child was found.
      return new ActivityCreateAnnouncementBinding((LinearLayout) rootView, btnConfirm, etContent,
          etTitle, ivAvatar, llContentSent, llContentView, tvCreateAt, tvName, tvViewContent,
          tvViewTitle);
    }
    // Resolves the failing ID to its name, such as "com.sysatix:id/tv_view_title", so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
