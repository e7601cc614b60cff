/*
 * Gives typed access to the views of the item_invoice_header layout, whose root is a
 * SwipeMenuLayout. inflate creates the layout and passes its root to bind. bind finds seven
 * children by id and uses the root itself as swipeLayout. The private constructor is reached only
 * when every lookup succeeds, so every field refers to a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class ItemInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * The same object as rootView, also reachable through getRoot. It is exposed as a public field
   * beside the child views.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final RoundTextView tvDefault;

  /**
   * Declared as an ImageView, so the view with id tv_delete must be an ImageView, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvHeaderType;

  @NonNull
  public final TextView tvName;

  private ItemInvoiceHeaderBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivEdit, @NonNull LinearLayout llDelete,
      @NonNull SwipeMenuLayout swipeLayout, @NonNull RoundTextView tvDefault,
      @NonNull ImageView tvDelete, @NonNull TextView tvHeaderType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.llDelete = llDelete;
    this.swipeLayout = swipeLayout;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.tvHeaderType = tvHeaderType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the SwipeMenuLayout, not the parent, as the view passed to bind.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if cl_root, iv_edit and ll_delete are found but
   * tv_default is not, id holds R.id.tv_default when the block is left.
   */
  @NonNull
  public static ItemInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no null check follows and id is left
      // unchanged. The cast throws a ClassCastException if the root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_default;
      RoundTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_header_type;
      TextView tvHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemInvoiceHeaderBinding((SwipeMenuLayout) rootView, clRoot, ivEdit, llDelete,
          swipeLayout, tvDefault, tvDelete, tvHeaderType, tvName);
    }
    // Only reached after a break. It names the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
