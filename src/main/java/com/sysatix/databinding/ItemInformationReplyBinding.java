/*
 * Binds item_information_reply, a layout whose root is itself a TextView with no children. The
 * tvReply field and getRoot() therefore refer to the same view object.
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

public final class ItemInformationReplyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvReply;

  private ItemInformationReplyBinding(@NonNull TextView rootView, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the flag check below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_information_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationReplyBinding bind(@NonNull View rootView) {
    // The only lookup-free check bind makes: a null root is rejected by name before the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done. The root is cast directly, so a layout whose root is not a TextView
    // throws ClassCastException here.
    TextView tvReply = (TextView) rootView;

    return new ItemInformationReplyBinding((TextView) rootView, tvReply);
  }
}
