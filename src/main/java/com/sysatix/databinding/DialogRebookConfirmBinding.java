/*
 * Gives typed access to the dialog_rebook_confirm layout: a RoundLinearLayout root holding two
 * buttons and one text view. The inflate overloads create the tree and funnel into bind, which
 * finds each child by id and builds the binding. If any child is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogRebookConfirmBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so every instance comes from bind, which has already ensured that the three views are
   * non-null.
   */
  private DialogRebookConfirmBinding(@NonNull RoundLinearLayout rootView, @NonNull Button btnBook,
      @NonNull Button btnCancel, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.btnCancel = btnCancel;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebookConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRebookConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while the addView below does the
    // attaching; with attachToParent true and a null parent, that call fails.
    View root = inflater.inflate(R.layout.dialog_rebook_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebookConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_book;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a RoundLinearLayout.
      return new DialogRebookConfirmBinding((RoundLinearLayout) rootView, btnBook, btnCancel,
          tvText);
    }
    // Only the first missing id reaches the message. For example, a layout lacking both btn_cancel
    // and tv_text reports only btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
