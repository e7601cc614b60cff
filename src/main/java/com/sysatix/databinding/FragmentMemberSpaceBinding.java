/*
 * Binds the views of the fragment_member_space layout to typed fields. The inflate overloads
 * create the view tree and pass its root to bind. bind checks seven child ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. When all are present they go,
 * with the FrameLayout root, to the private constructor, so every public field of a returned
 * binding is non-null and never changes.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentMemberSpaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * emptyLayout and epLayout share the EmptyLayout type but come from separate ids, empty_layout
   * and ep_layout, so each refers to its own view.
   */
  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final EmptyLayout epLayout;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final RecyclerView lvList;

  /**
   * The lookup's generic result is cast to PtrClassicFrameLayout on assignment in bind, so a view
   * of another type under pt_layout would throw ClassCastException there.
   */
  @NonNull
  public final PtrClassicFrameLayout ptLayout;

  @NonNull
  public final RecyclerView rvAreaMenu;

  @NonNull
  public final TextView tvChoiceDate;

  private FragmentMemberSpaceBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull EmptyLayout epLayout,
      @NonNull LinearLayout llChooseDate, @NonNull RecyclerView lvList,
      @NonNull PtrClassicFrameLayout ptLayout, @NonNull RecyclerView rvAreaMenu,
      @NonNull TextView tvChoiceDate) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.epLayout = epLayout;
    this.llChooseDate = llChooseDate;
    this.lvList = lvList;
    this.ptLayout = ptLayout;
    this.rvAreaMenu = rvAreaMenu;
    this.tvChoiceDate = tvChoiceDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given. The
    // optional addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_member_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if all ids through lv_list exist but pt_layout does not, id is R.id.pt_layout when
    // the block is left, and rv_area_menu and tv_choice_date are skipped.
    missingId: {
      id = R.id.empty_layout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ep_layout;
      EmptyLayout epLayout = ViewBindings.findChildViewById(rootView, id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.ll_choose_date;
      LinearLayout llChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDate == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.pt_layout;
      PtrClassicFrameLayout ptLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptLayout == null) {
        break missingId;
      }

      id = R.id.rv_area_menu;
      RecyclerView rvAreaMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaMenu == null) {
        break missingId;
      }

      id = R.id.tv_choice_date;
      TextView tvChoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null; the root cast fails with
      // ClassCastException if it is not a FrameLayout.
      return new FragmentMemberSpaceBinding((FrameLayout) rootView, emptyLayout, epLayout,
          llChooseDate, lvList, ptLayout, rvAreaMenu, tvChoiceDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
