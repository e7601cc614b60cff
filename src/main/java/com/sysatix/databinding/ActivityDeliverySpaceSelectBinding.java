/*
 * Inflates or binds the activity_delivery_space_select layout and exposes its four required child
 * views as typed fields under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up et_search, fl_content, ll_recommend_space and rv_recommend_space in that order. If any is
 * missing it throws, naming the first absent id.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityDeliverySpaceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llRecommendSpace;

  @NonNull
  public final RecyclerView rvRecommendSpace;

  /**
   * Private: only bind creates instances, passing the views in this parameter order.
   */
  private ActivityDeliverySpaceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llRecommendSpace, @NonNull RecyclerView rvRecommendSpace) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.llRecommendSpace = llRecommendSpace;
    this.rvRecommendSpace = rvRecommendSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverySpaceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverySpaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that bind receives the layout's own root rather than the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivery_space_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverySpaceSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_recommend_space;
      LinearLayout llRecommendSpace = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendSpace == null) {
        break missingId;
      }

      id = R.id.rv_recommend_space;
      RecyclerView rvRecommendSpace = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendSpace == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root fails this cast with ClassCastException
      // after every lookup has succeeded.
      return new ActivityDeliverySpaceSelectBinding((LinearLayout) rootView, etSearch, flContent,
          llRecommendSpace, rvRecommendSpace);
    }
    // For example, a layout without rv_recommend_space ends here with id still set to that id, and
    // its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
