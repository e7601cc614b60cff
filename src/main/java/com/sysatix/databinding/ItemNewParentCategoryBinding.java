/*
 * Wraps the item_new_parent_category layout, which has a LinearLayoutCompat root and one required
 * descendant, a CheckedTextView with id tv_category_name. Inflating goes through bind, which finds
 * that view or throws a NullPointerException naming the id. The root and the found view are stored
 * separately, because here they are different objects.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

/**
 * Only bind can create an instance, so tvCategoryName is always a view that the lookup found.
 */
public final class ItemNewParentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckedTextView tvCategoryName;

  private ItemNewParentCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckedTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the root is attached next only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_parent_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labeled block has just one way out before the return, so on failure
   * id is always R.id.tv_category_name.
   */
  @NonNull
  public static ItemNewParentCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_category_name;
      // The lookup runs under rootView; if it returns null, the block is left and no binding is
      // built.
      CheckedTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only when the view was found; a root that is not a LinearLayoutCompat fails here
      // with ClassCastException.
      return new ItemNewParentCategoryBinding((LinearLayoutCompat) rootView, tvCategoryName);
    }
    // Turns the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
