/*
 * Gives typed access to the views of the dialog_exchange_voucher_tips layout, whose root is a
 * RoundConstraintLayout. That root holds a close ImageView, four TextViews (reSelected,
 * roomTitlePl, tvContinue, tvIllustrateTips1) and two plain View children, returnGoodsLine and
 * returnGoodsLine1. Either inflate overload ends in bind, which checks each child in a fixed order
 * and builds the instance only once all seven are found. The ids mix camelCase entries such as
 * ivClose with snake_case ones such as return_goods_line, and the lookups use them exactly as
 * declared.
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
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class DialogExchangeVoucherTipsBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView reSelected;

  /**
   * Typed only as View, so callers get no TextView or ImageView methods through this field. Any
   * view type under return_goods_line satisfies the lookup.
   */
  @NonNull
  public final View returnGoodsLine;

  @NonNull
  public final View returnGoodsLine1;

  @NonNull
  public final TextView roomTitlePl;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvIllustrateTips1;

  private DialogExchangeVoucherTipsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView reSelected, @NonNull View returnGoodsLine,
      @NonNull View returnGoodsLine1, @NonNull TextView roomTitlePl, @NonNull TextView tvContinue,
      @NonNull TextView tvIllustrateTips1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.reSelected = reSelected;
    this.returnGoodsLine = returnGoodsLine;
    this.returnGoodsLine1 = returnGoodsLine1;
    this.roomTitlePl = roomTitlePl;
    this.tvContinue = tvContinue;
    this.tvIllustrateTips1 = tvIllustrateTips1;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeVoucherTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeVoucherTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. The returned
    // view is then always the layout root, and addView attaches it only on request, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_exchange_voucher_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeVoucherTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With ivClose present but reSelected absent, the second lookup breaks out and id holds the
    // reSelected resource id. The message then names that entry, never a later one.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.reSelected;
      TextView reSelected = ViewBindings.findChildViewById(rootView, id);
      if (reSelected == null) {
        break missingId;
      }

      id = R.id.return_goods_line;
      View returnGoodsLine = ViewBindings.findChildViewById(rootView, id);
      if (returnGoodsLine == null) {
        break missingId;
      }

      id = R.id.return_goods_line1;
      View returnGoodsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (returnGoodsLine1 == null) {
        break missingId;
      }

      id = R.id.room_title_pl;
      TextView roomTitlePl = ViewBindings.findChildViewById(rootView, id);
      if (roomTitlePl == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_illustrate_tips1;
      TextView tvIllustrateTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrateTips1 == null) {
        break missingId;
      }

      // All seven lookups passed. The cast fails with ClassCastException if the root is not a
      // RoundConstraintLayout.
      return new DialogExchangeVoucherTipsBinding((RoundConstraintLayout) rootView, ivClose,
          reSelected, returnGoodsLine, returnGoodsLine1, roomTitlePl, tvContinue, tvIllustrateTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
