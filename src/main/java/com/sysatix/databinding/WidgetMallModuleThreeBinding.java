/*
 * Binds widget_mall_module_three, a LinearLayout root holding an ImageView, a LinearLayout, a
 * RecyclerView and two TextViews. inflate creates the tree from the layout resource and delegates
 * to bind. bind also works on a view inflated elsewhere, as long as it has the same child ids. The
 * result holds non-null references to all five children plus the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class WidgetMallModuleThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMallThreeMore;

  @NonNull
  public final LinearLayout llMallThreeMore;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvMallThreeMore;

  @NonNull
  public final TextView tvMallThreeTitle;

  private WidgetMallModuleThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMallThreeMore, @NonNull LinearLayout llMallThreeMore,
      @NonNull RecyclerView rvGoodsList, @NonNull TextView tvMallThreeMore,
      @NonNull TextView tvMallThreeTitle) {
    this.rootView = rootView;
    this.ivMallThreeMore = ivMallThreeMore;
    this.llMallThreeMore = llMallThreeMore;
    this.rvGoodsList = rvGoodsList;
    this.tvMallThreeMore = tvMallThreeMore;
    this.tvMallThreeTitle = tvMallThreeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMallModuleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached, for callers that add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMallModuleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root, which bind needs,
    // instead of parent. parent.addView then runs only when attachToParent is true, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.widget_mall_module_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMallModuleThreeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first one that returns null breaks out with id naming the
    // missing view, and the code after the block turns it into an exception.
    missingId: {
      id = R.id.iv_mall_three_more;
      ImageView ivMallThreeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMallThreeMore == null) {
        break missingId;
      }

      id = R.id.ll_mall_three_more;
      LinearLayout llMallThreeMore = ViewBindings.findChildViewById(rootView, id);
      if (llMallThreeMore == null) {
        break missingId;
      }

      // This lookup uses the same R.id.rvGoodsList constant as WidgetMallModuleFourBinding, but it
      // only searches under this rootView.
      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_mall_three_more;
      TextView tvMallThreeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMallThreeMore == null) {
        break missingId;
      }

      id = R.id.tv_mall_three_title;
      TextView tvMallThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMallThreeTitle == null) {
        break missingId;
      }

      return new WidgetMallModuleThreeBinding((LinearLayout) rootView, ivMallThreeMore,
          llMallThreeMore, rvGoodsList, tvMallThreeMore, tvMallThreeTitle);
    }
    // Reached only through a break, since a successful bind returns inside the block.
    // getResourceName gives the id in its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
