/*
 * Inflates or wraps the popup layout, a RelativeLayout root holding a FixedHeightContainer, a
 * ListView and a second RelativeLayout used as a shadow. The inflate overloads create the root and
 * hand it to bind. bind finds the three children by ID in a fixed order and throws naming the
 * first absent ID. The root is returned by getRoot, and the children are exposed as public fields.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.dropmenu.FixedHeightContainer;

public final class ViewPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FixedHeightContainer container;

  @NonNull
  public final ListView lvListMain;

  @NonNull
  public final RelativeLayout rlMenuShadow;

  private ViewPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull FixedHeightContainer container, @NonNull ListView lvListMain,
      @NonNull RelativeLayout rlMenuShadow) {
    this.rootView = rootView;
    this.container = container;
    this.lvListMain = lvListMain;
    this.rlMenuShadow = rlMenuShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, returning a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater; the root is added below only on request, and
    // that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // container is checked first, then lv_list_main, then rl_menu_shadow; a layout missing both
    // the list and the shadow reports lv_list_main.
    missingId: {
      id = R.id.container;
      FixedHeightContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lv_list_main;
      ListView lvListMain = ViewBindings.findChildViewById(rootView, id);
      if (lvListMain == null) {
        break missingId;
      }

      id = R.id.rl_menu_shadow;
      RelativeLayout rlMenuShadow = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuShadow == null) {
        break missingId;
      }

      // rootView is cast, while rlMenuShadow was found by ID beneath it, so the two RelativeLayout
      // references are distinct views.
      return new ViewPopupBinding((RelativeLayout) rootView, container, lvListMain, rlMenuShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
