/*
 * Binds the dialog_return_goods_tip layout, rooted in a RoundConstraintLayout, to five typed child
 * fields. The inflate overloads create the tree and hand it to bind. bind looks each child up by
 * id in a fixed order and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first id that could not be found. Fields are final and public,
 * and are set once in the private constructor.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundConstraintLayout;

public final class DialogReturnGoodsTipBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get TextView methods on this field.
   */
  @NonNull
  public final TextView rbtnClose;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup; only View
   * methods are available without a cast.
   */
  @NonNull
  public final View returnGoodsLine;

  @NonNull
  public final TextView roomTitlePl;

  @NonNull
  public final TextView tvIllustrateTips;

  @NonNull
  public final TextView tvIllustrateTips1;

  /**
   * Reached only from bind, which passes each view in the same order as the fields are declared.
   */
  private DialogReturnGoodsTipBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView rbtnClose, @NonNull View returnGoodsLine, @NonNull TextView roomTitlePl,
      @NonNull TextView tvIllustrateTips, @NonNull TextView tvIllustrateTips1) {
    this.rootView = rootView;
    this.rbtnClose = rbtnClose;
    this.returnGoodsLine = returnGoodsLine;
    this.roomTitlePl = roomTitlePl;
    this.tvIllustrateTips = tvIllustrateTips;
    this.tvIllustrateTips1 = tvIllustrateTips1;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnGoodsTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnGoodsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_return_goods_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnGoodsTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is rbtn_close, return_goods_line, room_title_pl, tv_illustrate_tips,
    // tv_illustrate_tips1. For example, if tv_illustrate_tips is missing, the block exits there
    // and tv_illustrate_tips1 is never searched.
    missingId: {
      id = R.id.rbtn_close;
      TextView rbtnClose = ViewBindings.findChildViewById(rootView, id);
      if (rbtnClose == null) {
        break missingId;
      }

      id = R.id.return_goods_line;
      View returnGoodsLine = ViewBindings.findChildViewById(rootView, id);
      if (returnGoodsLine == null) {
        break missingId;
      }

      id = R.id.room_title_pl;
      TextView roomTitlePl = ViewBindings.findChildViewById(rootView, id);
      if (roomTitlePl == null) {
        break missingId;
      }

      id = R.id.tv_illustrate_tips;
      TextView tvIllustrateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrateTips == null) {
        break missingId;
      }

      id = R.id.tv_illustrate_tips1;
      TextView tvIllustrateTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrateTips1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RoundConstraintLayout; a plain
      // ConstraintLayout root would fail here with a ClassCastException.
      return new DialogReturnGoodsTipBinding((RoundConstraintLayout) rootView, rbtnClose,
          returnGoodsLine, roomTitlePl, tvIllustrateTips, tvIllustrateTips1);
    }
    // Only the id from the last lookup that ran, which is the failing one, is converted to a
    // resource name and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
