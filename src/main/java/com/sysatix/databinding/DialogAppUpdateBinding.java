/*
 * Wraps the dialog_app_update layout: inflate creates the view tree and bind collects six named
 * children into one object rooted at a LinearLayout. The six are an ImageView, a RelativeLayout,
 * three RoundTextViews and a TextView. All fields are final and filled once by the private
 * constructor, so a binding either holds every view or is never created.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llXiaomiUpdate;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final RoundTextView tvDownload;

  @NonNull
  public final RoundTextView tvMarketUpdate;

  @NonNull
  public final TextView tvNews;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llXiaomiUpdate, @NonNull RoundTextView tvCommit,
      @NonNull RoundTextView tvDownload, @NonNull RoundTextView tvMarketUpdate,
      @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llXiaomiUpdate = llXiaomiUpdate;
    this.tvCommit = tvCommit;
    this.tvDownload = tvDownload;
    this.tvMarketUpdate = tvMarketUpdate;
    this.tvNews = tvNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asks. When attachToParent is true, the root is
    // added with addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first miss. For example, if tv_commit is
    // absent, tv_download and the later views are never searched, and id still holds
    // R.id.tv_commit when the block is left.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_xiaomi_update;
      RelativeLayout llXiaomiUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llXiaomiUpdate == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      RoundTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_download;
      RoundTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_market_update;
      RoundTextView tvMarketUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketUpdate == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogAppUpdateBinding((LinearLayout) rootView, ivClose, llXiaomiUpdate, tvCommit,
          tvDownload, tvMarketUpdate, tvNews);
    }
    // getResourceName turns the numeric id into a package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
