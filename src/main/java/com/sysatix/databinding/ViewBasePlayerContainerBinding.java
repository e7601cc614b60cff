/*
 * Binds the view_base_player_container layout, whose LinearLayout root holds a TMDividerView and a
 * RecyclerView. The inflate methods inflate the layout and pass its root to bind. bind looks up
 * both children by id and throws if either is absent, so a built binding never holds a null view.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMDividerView;

public final class ViewBasePlayerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMDividerView divider;

  @NonNull
  public final RecyclerView lvList;

  private ViewBasePlayerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TMDividerView divider, @NonNull RecyclerView lvList) {
    this.rootView = rootView;
    this.divider = divider;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasePlayerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasePlayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the root is added afterwards if asked, so bind
    // sees the layout root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_base_player_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasePlayerContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below can name whichever of the two views was
    // missing.
    missingId: {
      id = R.id.divider;
      TMDividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewBasePlayerContainerBinding((LinearLayout) rootView, divider, lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
