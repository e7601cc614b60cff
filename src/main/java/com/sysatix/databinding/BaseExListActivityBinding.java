/*
 * Binds the base expandable list layout, a FrameLayout root with an EmptyLayout and a
 * TMExpandableListView. inflate creates the view tree and passes it to bind. bind resolves both
 * children by id, epLayout before exList, and stores them through the private constructor.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;
import com.sysatix.widget.TMExpandableListView;

public final class BaseExListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final TMExpandableListView exList;

  private BaseExListActivityBinding(@NonNull FrameLayout rootView, @NonNull EmptyLayout epLayout,
      @NonNull TMExpandableListView exList) {
    this.rootView = rootView;
    this.epLayout = epLayout;
    this.exList = exList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseExListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseExListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_ex_list_activity, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent child; if ep_layout is missing, ex_list is
   * never looked up.
   */
  @NonNull
  public static BaseExListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.ex_list;
      TMExpandableListView exList = ViewBindings.findChildViewById(rootView, id);
      if (exList == null) {
        break missingId;
      }

      return new BaseExListActivityBinding((FrameLayout) rootView, epLayout, exList);
    }
    // Converts the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
