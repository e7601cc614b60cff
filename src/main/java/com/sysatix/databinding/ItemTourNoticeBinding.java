/*
 * Binds item_tour_notice, whose LinearLayout root also serves as textRoot and contains one
 * JTextView, tvContent, for the notice text.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.JTextView;

public final class ItemTourNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout textRoot;

  @NonNull
  public final JTextView tvContent;

  private ItemTourNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout textRoot,
      @NonNull JTextView tvContent) {
    this.rootView = rootView;
    this.textRoot = textRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. attachToParent true then relies on a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.item_tour_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // textRoot is the root itself, not a looked-up child, so textRoot and getRoot() return the
      // same object. The cast happens before id is assigned, so a wrong root type surfaces as a
      // ClassCastException and never as the missing-view error.
      LinearLayout textRoot = (LinearLayout) rootView;

      // tv_content is the only lookup, so any break reports it.
      id = R.id.tv_content;
      JTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTourNoticeBinding((LinearLayout) rootView, textRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
