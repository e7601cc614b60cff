/*
 * Binds item_trend_comment, whose root is itself a TextView. bind casts that root and stores it
 * both as the root and as tvComment, so both fields refer to one view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ItemTrendCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvComment;

  private ItemTrendCommentBinding(@NonNull TextView rootView, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendCommentBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView when called with null, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the comment text is the root view; the cast throws
    // ClassCastException if the root is not a TextView.
    TextView tvComment = (TextView) rootView;

    return new ItemTrendCommentBinding((TextView) rootView, tvComment);
  }
}
