/*
 * Ties the activity_order_track layout to typed view fields. Either inflate overload ends in bind,
 * and a caller may also pass bind a root it inflated itself. bind searches for each required child
 * in a fixed order and throws on the first one it cannot find, so an instance is built only when
 * all eight views exist. The fields are final and set once, and getRoot returns the root that bind
 * searched from.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class ActivityOrderTrackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llOrderTaker;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTaker;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final EmptyLayout viewEmpty;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has returned non-null;
   * the references are stored as given.
   */
  private ActivityOrderTrackBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llOrderTaker, @NonNull RecyclerView lvList,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTaker,
      @NonNull TextView tvSpaceName, @NonNull TextView tvTimeDesc,
      @NonNull EmptyLayout viewEmpty) {
    this.rootView = rootView;
    this.llOrderTaker = llOrderTaker;
    this.lvList = lvList;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTaker = tvOrderTaker;
    this.tvSpaceName = tvSpaceName;
    this.tvTimeDesc = tvTimeDesc;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without parent layout params and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // rather than the inflated root that bind needs. Any attaching is done by addView below. A
    // non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_order_track, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up, so a break leaves it naming the
    // first missing view. For example, if ll_order_taker and lv_list are found but tv_create_time
    // is not, id still holds R.id.tv_create_time at the throw.
    missingId: {
      id = R.id.ll_order_taker;
      LinearLayout llOrderTaker = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTaker == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_taker;
      TextView tvOrderTaker = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTaker == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.view_empty;
      EmptyLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityOrderTrackBinding((FrameLayout) rootView, llOrderTaker, lvList,
          tvCreateTime, tvOrderNum, tvOrderTaker, tvSpaceName, tvTimeDesc, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
