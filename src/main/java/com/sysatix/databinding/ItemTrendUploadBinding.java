/*
 * Wraps the item_trend_upload layout, whose root is a single ImageView, in a typed holder. Both
 * inflate overloads end in bind. bind hands the same root view to the private constructor twice,
 * so rootView and ivUploadPic refer to one object.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysatix.R;

public final class ItemTrendUploadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivUploadPic;

  private ItemTrendUploadBinding(@NonNull ImageView rootView, @NonNull ImageView ivUploadPic) {
    this.rootView = rootView;
    this.ivUploadPic = ivUploadPic;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets layout parameters from it. Attaching is
    // done by hand on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trend_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendUploadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with a ClassCastException rather than the
    // NullPointerException above.
    ImageView ivUploadPic = (ImageView) rootView;

    return new ItemTrendUploadBinding((ImageView) rootView, ivUploadPic);
  }
}
