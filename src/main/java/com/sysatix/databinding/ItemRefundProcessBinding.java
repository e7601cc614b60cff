/*
 * Inflates the item_refund_process layout and binds its LinearLayout root to an ImageView, a
 * TextView and two plain Views. inflate builds the tree and calls bind, which checks the four
 * children in order. bind either returns the binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ItemRefundProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  private ItemRefundProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProcess,
      @NonNull TextView tvProcess, @NonNull View vLineLeft, @NonNull View vLineRight) {
    this.rootView = rootView;
    this.ivProcess = ivProcess;
    this.tvProcess = tvProcess;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does so only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_refund_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_process;
      ImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      // Because these two lookups are typed as plain View, they accept any widget class with the
      // ID; only absence, not a class mismatch, can stop bind here.
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRefundProcessBinding((LinearLayout) rootView, ivProcess, tvProcess, vLineLeft,
          vLineRight);
    }
    // When this line runs, id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
