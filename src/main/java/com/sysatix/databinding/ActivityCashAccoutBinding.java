/*
 * Holds typed references to the views of the cash account layout: the header, the content frame,
 * two account sections, and the tab texts and indicator views. inflate builds the layout without
 * letting the inflater attach it, then calls bind. bind fetches eight children by id in a fixed
 * order. A binding is produced only when all eight are present; the first absent one ends the
 * search, and its resource name goes into a NullPointerException.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityCashAccoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llCashAcc;

  @NonNull
  public final LinearLayout llMallAcc;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup; tabMallAcc
   * below works the same way.
   */
  @NonNull
  public final View tabCashAcc;

  @NonNull
  public final View tabMallAcc;

  @NonNull
  public final TextView tvCashAccTab;

  @NonNull
  public final TextView tvMallAccTab;

  private ActivityCashAccoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llCashAcc,
      @NonNull LinearLayout llMallAcc, @NonNull RelativeLayout rlHeader,
      @NonNull View tabCashAcc, @NonNull View tabMallAcc, @NonNull TextView tvCashAccTab,
      @NonNull TextView tvMallAccTab) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llCashAcc = llCashAcc;
    this.llMallAcc = llMallAcc;
    this.rlHeader = rlHeader;
    this.tabCashAcc = tabCashAcc;
    this.tabMallAcc = tabMallAcc;
    this.tvCashAccTab = tvCashAccTab;
    this.tvMallAccTab = tvMallAccTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashAccoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashAccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_accout, parent, false);
    // addView runs only when asked, and only after inflation has finished, so the caller decides
    // on attachment and the inflater never attaches the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashAccoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_content;
      // findChildViewById is generic, so its result is cast to the declared type when assigned; a
      // view that has this id but a different class throws ClassCastException instead of taking
      // the missing-view path.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_cash_acc;
      LinearLayout llCashAcc = ViewBindings.findChildViewById(rootView, id);
      if (llCashAcc == null) {
        break missingId;
      }

      id = R.id.ll_mall_acc;
      LinearLayout llMallAcc = ViewBindings.findChildViewById(rootView, id);
      if (llMallAcc == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tab_cash_acc;
      View tabCashAcc = ViewBindings.findChildViewById(rootView, id);
      if (tabCashAcc == null) {
        break missingId;
      }

      id = R.id.tab_mall_acc;
      View tabMallAcc = ViewBindings.findChildViewById(rootView, id);
      if (tabMallAcc == null) {
        break missingId;
      }

      id = R.id.tv_cash_acc_tab;
      TextView tvCashAccTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAccTab == null) {
        break missingId;
      }

      id = R.id.tv_mall_acc_tab;
      TextView tvMallAccTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMallAccTab == null) {
        break missingId;
      }

      return new ActivityCashAccoutBinding((LinearLayout) rootView, flContent, llCashAcc, llMallAcc,
          rlHeader, tabCashAcc, tabMallAcc, tvCashAccTab, tvMallAccTab);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the missing view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
