/*
 * Keeps typed references to the children of the item_common_choose layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree detached, add it to a parent only
 * on request, then call bind. bind finds each child by id and fails with a NullPointerException
 * naming the first id it cannot find, so every public field is non-null on a returned instance.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;
import com.sysatix.widget.TMDividerView;

public final class ItemCommonChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMCheckBox cbReason;

  @NonNull
  public final TMDividerView commonChooseLine;

  @NonNull
  public final TextView tvReason;

  private ItemCommonChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMCheckBox cbReason, @NonNull TMDividerView commonChooseLine,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.cbReason = cbReason;
    this.commonChooseLine = commonChooseLine;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive the root's layout params from it
    // without adding the view. Attaching happens below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id always holds the id being tried, so with cb_reason and tv_reason both absent the error
      // names cb_reason, the first in order.
      id = R.id.cb_reason;
      TMCheckBox cbReason = ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      id = R.id.common_choose_line;
      TMDividerView commonChooseLine = ViewBindings.findChildViewById(rootView, id);
      if (commonChooseLine == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemCommonChooseBinding((ConstraintLayout) rootView, cbReason, commonChooseLine,
          tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
