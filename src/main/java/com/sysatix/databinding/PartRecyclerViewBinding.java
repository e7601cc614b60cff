/*
 * Gives typed access to the part_recycler_view layout: a LinearLayout root holding a LinearLayout
 * and a ViewPager2. inflate builds the tree and bind looks up both children, building the binding
 * only when neither is missing.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sysatix.R;

public final class PartRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ViewPager2 vpMembership;

  private PartRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull ViewPager2 vpMembership) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.vpMembership = vpMembership;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToRoot is false so the inflater hands back
    // the layout root itself.
    View root = inflater.inflate(R.layout.part_recycler_view, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if ll_title is found but vp_membership is not, the
    // NullPointerException names vp_membership.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.vp_membership;
      // The result is cast to ViewPager2, so a view of another type under this ID fails with
      // ClassCastException rather than a null result.
      ViewPager2 vpMembership = ViewBindings.findChildViewById(rootView, id);
      if (vpMembership == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for the cast to pass.
      return new PartRecyclerViewBinding((LinearLayout) rootView, llTitle, vpMembership);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
