/*
 * Binds the two ListViews of the first drop-down menu layout inside a LinearLayout root. inflate
 * produces the root, adds it to the parent only on request, and calls bind. bind looks up
 * lv_list_main before lv_list_part and throws for the first one that is missing. Callers then use
 * lvListMain and lvListPart directly instead of searching the hierarchy again.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewDropMenu1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvListMain;

  @NonNull
  public final ListView lvListPart;

  private ViewDropMenu1Binding(@NonNull LinearLayout rootView, @NonNull ListView lvListMain,
      @NonNull ListView lvListPart) {
    this.rootView = rootView;
    this.lvListMain = lvListMain;
    this.lvListPart = lvListPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the explicit addView decides attachment. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.view_drop_menu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropMenu1Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lv_list_main;
      // The search covers the root's children, not the root itself.
      ListView lvListMain = ViewBindings.findChildViewById(rootView, id);
      if (lvListMain == null) {
        break missingId;
      }

      id = R.id.lv_list_part;
      ListView lvListPart = ViewBindings.findChildViewById(rootView, id);
      if (lvListPart == null) {
        break missingId;
      }

      return new ViewDropMenu1Binding((LinearLayout) rootView, lvListMain, lvListPart);
    }
    // Example: a layout missing only lv_list_part leaves id at R.id.lv_list_part, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
