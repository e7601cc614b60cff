/*
 * Wraps item_add_player, a LinearLayout root with a TMCheckBox and two TextViews. Both inflate
 * overloads lead to bind, which finds checkName, textName and tv_self by id in that order. It
 * returns a binding only if all three exist, and otherwise throws a NullPointerException naming
 * the first missing one.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.TMCheckBox;

public final class ItemAddPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the camel-case id checkName, unlike the snake-case tv_self, so the layout's ids
   * must match these exact spellings.
   */
  @NonNull
  public final TMCheckBox checkName;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvSelf;

  private ItemAddPlayerBinding(@NonNull LinearLayout rootView, @NonNull TMCheckBox checkName,
      @NonNull TextView textName, @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.checkName = checkName;
    this.textName = textName;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, since attaching is done here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_add_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If checkName is found but textName is not, id is left at textName and tv_self is never
    // looked up.
    missingId: {
      id = R.id.checkName;
      TMCheckBox checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      return new ItemAddPlayerBinding((LinearLayout) rootView, checkName, textName, tvSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
