/*
 * Gives typed access to the views of the dialog_voucher_notice layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id, casts the
 * root, and builds a single immutable instance. bind can also be called directly on a view already
 * inflated from this layout. The root and llContent are the same RoundLinearLayout object.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogVoucherNoticeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind stores the same object in llContent as well.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBook1;

  @NonNull
  public final TextView tvBook4;

  @NonNull
  public final TextView tvEx;

  @NonNull
  public final TextView tvEx1;

  private DialogVoucherNoticeBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundLinearLayout llContent, @NonNull TextView tvBook,
      @NonNull TextView tvBook1, @NonNull TextView tvBook4, @NonNull TextView tvEx,
      @NonNull TextView tvEx1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvBook = tvBook;
    this.tvBook1 = tvBook1;
    this.tvBook4 = tvBook4;
    this.tvEx = tvEx;
    this.tvEx1 = tvEx1;
  }

  @NonNull
  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes get no LayoutParams, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent still builds LayoutParams while inflate returns the
    // layout root rather than the parent. Attaching is left to addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voucher_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is done here, because ViewBindings.findChildViewById searches only the root's
      // children. The root itself is cast, so a root of another type fails with
      // ClassCastException.
      RoundLinearLayout llContent = (RoundLinearLayout) rootView;

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book1;
      TextView tvBook1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBook1 == null) {
        break missingId;
      }

      id = R.id.tv_book4;
      TextView tvBook4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBook4 == null) {
        break missingId;
      }

      id = R.id.tv_ex;
      TextView tvEx = ViewBindings.findChildViewById(rootView, id);
      if (tvEx == null) {
        break missingId;
      }

      id = R.id.tv_ex1;
      TextView tvEx1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEx1 == null) {
        break missingId;
      }

      return new DialogVoucherNoticeBinding((RoundLinearLayout) rootView, ivClose, llContent,
          tvBook, tvBook1, tvBook4, tvEx, tvEx1);
    }
    // id still holds the failed lookup, so with tv_book1 absent the message names tv_book1 and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
