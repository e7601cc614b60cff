/*
 * Binds the activity_mall_main layout to final, typed references for a content frame and four tab
 * buttons under a LinearLayout root. Both inflate overloads create the view tree and pass it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. bind looks up all five
 * children by R.id and builds the holder only if every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the missing resource, so a constructed binding never holds a
 * null view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.CustomButtonView;

public final class ActivityMallMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CustomButtonView tabCart;

  @NonNull
  public final CustomButtonView tabMain;

  @NonNull
  public final CustomButtonView tabOrder;

  @NonNull
  public final CustomButtonView tabService;

  private ActivityMallMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull CustomButtonView tabCart, @NonNull CustomButtonView tabMain,
      @NonNull CustomButtonView tabOrder, @NonNull CustomButtonView tabService) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tabCart = tabCart;
    this.tabMain = tabMain;
    this.tabOrder = tabOrder;
    this.tabService = tabService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container and gets no
    // LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned View as the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_mall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tab_cart;
      CustomButtonView tabCart = ViewBindings.findChildViewById(rootView, id);
      if (tabCart == null) {
        break missingId;
      }

      id = R.id.tab_main;
      CustomButtonView tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.tab_order;
      CustomButtonView tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tab_service;
      CustomButtonView tabService = ViewBindings.findChildViewById(rootView, id);
      if (tabService == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException, even when all five children were found.
      return new ActivityMallMainBinding((LinearLayout) rootView, flContent, tabCart, tabMain,
          tabOrder, tabService);
    }
    // This is reached only through break, with id still set to the lookup that failed. If
    // tab_order is the first missing view, for example, getResourceName gives a name of the form
    // package:id/tab_order for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
