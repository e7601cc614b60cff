/*
 * Binds a LinearLayout-rooted notice layout and exposes the root twice, as rootView and as
 * textRoot, plus a JTextView child and a TextView child. inflate builds the tree and attaches it
 * only when asked, then calls bind. bind casts the root, looks up the two children and throws with
 * the resource name of the first one missing.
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
import com.sysatix.widget.JTextView;

public final class CustomNoticeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textRoot;

  @NonNull
  public final JTextView tvContent;

  @NonNull
  public final TextView tvNum;

  private CustomNoticeTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout textRoot,
      @NonNull JTextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.textRoot = textRoot;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNoticeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNoticeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_notice_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNoticeTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      // textRoot is the root itself and is cast before any lookup. A root that is not a
      // LinearLayout therefore fails with ClassCastException even when both children exist.
      LinearLayout textRoot = (LinearLayout) rootView;

      // tv_content is checked before tv_num, so if both are missing the message names only
      // tv_content.
      id = R.id.tv_content;
      JTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new CustomNoticeTextBinding((LinearLayout) rootView, textRoot, tvContent, tvNum);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
