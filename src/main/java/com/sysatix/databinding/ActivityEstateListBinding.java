/*
 * Gives typed handles to the views of the estate list screen, whose layout is
 * R.layout.activity_estate_list with a LinearLayout as its root. inflate builds the tree and
 * passes it to bind. bind looks up three DropdownMenu views, a content FrameLayout, a Toolbar and
 * a title TextView in that order. It returns an instance only when all six are found; otherwise it
 * throws a NullPointerException naming the first id that is missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.dropmenu.DropdownMenu;

public final class ActivityEstateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropdownMenu dmDropdown;

  @NonNull
  public final DropdownMenu dmDropdown2;

  @NonNull
  public final DropdownMenu dmDropdown3;

  @NonNull
  public final FrameLayout flListContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, once every argument has passed its null check.
   */
  private ActivityEstateListBinding(@NonNull LinearLayout rootView,
      @NonNull DropdownMenu dmDropdown, @NonNull DropdownMenu dmDropdown2,
      @NonNull DropdownMenu dmDropdown3, @NonNull FrameLayout flListContent,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dmDropdown = dmDropdown;
    this.dmDropdown2 = dmDropdown2;
    this.dmDropdown3 = dmDropdown3;
    this.flListContent = flListContent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation; attaching is
   * done by hand, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityEstateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_estate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstateListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, and a null result breaks out past the return.
    // Example: if dm_dropdown and dm_dropdown2 are found but dm_dropdown3 is not, id holds
    // R.id.dm_dropdown3 and the last three lookups never run.
    missingId: {
      id = R.id.dm_dropdown;
      DropdownMenu dmDropdown = ViewBindings.findChildViewById(rootView, id);
      if (dmDropdown == null) {
        break missingId;
      }

      id = R.id.dm_dropdown2;
      DropdownMenu dmDropdown2 = ViewBindings.findChildViewById(rootView, id);
      if (dmDropdown2 == null) {
        break missingId;
      }

      id = R.id.dm_dropdown3;
      DropdownMenu dmDropdown3 = ViewBindings.findChildViewById(rootView, id);
      if (dmDropdown3 == null) {
        break missingId;
      }

      id = R.id.fl_list_content;
      FrameLayout flListContent = ViewBindings.findChildViewById(rootView, id);
      if (flListContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityEstateListBinding((LinearLayout) rootView, dmDropdown, dmDropdown2,
          dmDropdown3, flListContent, toolbar, tvTitle);
    }
    // getResourceName converts the failing id into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
