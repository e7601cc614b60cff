/*
 * Binds the views of the fragment_schdule_kind layout to typed fields. The inflate overloads build
 * the tree and call bind, which checks five child ids in a fixed order. It stops at the first
 * absent one and throws a NullPointerException naming it. When all five are found they are passed
 * with the RelativeLayout root to the private constructor, and the binding keeps only those final
 * references.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.EmptyLayout;

public final class FragmentSchduleKindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final ImageView idDragView;

  /**
   * rlSearch is a RelativeLayout like the root, but it is a separate child found under rl_search,
   * not the root itself.
   */
  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvAreaMenu;

  @NonNull
  public final EmptyLayout viewEmpty;

  private FragmentSchduleKindBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flListContent, @NonNull ImageView idDragView,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvAreaMenu,
      @NonNull EmptyLayout viewEmpty) {
    this.rootView = rootView;
    this.flListContent = flListContent;
    this.idDragView = idDragView;
    this.rlSearch = rlSearch;
    this.rvAreaMenu = rvAreaMenu;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchduleKindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchduleKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_schdule_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchduleKindBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with fl_list_content, id_drag_view and rl_search present but rv_area_menu absent,
    // id is R.id.rv_area_menu and view_empty is never looked up.
    missingId: {
      id = R.id.fl_list_content;
      FrameLayout flListContent = ViewBindings.findChildViewById(rootView, id);
      if (flListContent == null) {
        break missingId;
      }

      id = R.id.id_drag_view;
      ImageView idDragView = ViewBindings.findChildViewById(rootView, id);
      if (idDragView == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_area_menu;
      RecyclerView rvAreaMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaMenu == null) {
        break missingId;
      }

      id = R.id.view_empty;
      EmptyLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five lookups succeed and throws
      // ClassCastException on another root type.
      return new FragmentSchduleKindBinding((RelativeLayout) rootView, flListContent, idDragView,
          rlSearch, rvAreaMenu, viewEmpty);
    }
    // getResourceName gives the id's package:type/entry name, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
