/*
 * Holds typed references to dialog_mall_cannot_refund_tips, a CardView containing three
 * RoundTextViews for the content and the negative and positive actions. inflate creates the tree
 * and bind looks the three up beneath the root. It returns an instance only if all are present,
 * and otherwise throws with the name of the first missing id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogMallCannotRefundTipsBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it; a different top element fails with a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundTextView tvContent;

  @NonNull
  public final RoundTextView tvNegative;

  @NonNull
  public final RoundTextView tvPositive;

  private DialogMallCannotRefundTipsBinding(@NonNull CardView rootView,
      @NonNull RoundTextView tvContent, @NonNull RoundTextView tvNegative,
      @NonNull RoundTextView tvPositive) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallCannotRefundTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card is returned detached, with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallCannotRefundTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Adding is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_cannot_refund_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallCannotRefundTipsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break exits to the throw with id naming that view. The order content, negative, positive
    // decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.tv_content;
      RoundTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      RoundTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      RoundTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      return new DialogMallCannotRefundTipsBinding((CardView) rootView, tvContent, tvNegative,
          tvPositive);
    }
    // getResourceName gives the full resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
