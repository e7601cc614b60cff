/*
 * Binds the view_bttomview layout by inflating it straight into a parent supplied by the caller,
 * which then serves as the binding's root. bind looks up three children by id under that root and
 * throws on the first one that is absent.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ViewBttomviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bttomImage;

  @NonNull
  public final TextView ivDot;

  @NonNull
  public final TextView textView;

  private ViewBttomviewBinding(@NonNull View rootView, @NonNull ImageView bttomImage,
      @NonNull TextView ivDot, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bttomImage = bttomImage;
    this.ivDot = ivDot;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBttomviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime. This check gives a NullPointerException
    // labelled parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent. That
    // is why bind receives parent and finds the views among its descendants. No overload here
    // creates these views without a parent.
    inflater.inflate(R.layout.view_bttomview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBttomviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bttom_image;
      ImageView bttomImage = ViewBindings.findChildViewById(rootView, id);
      if (bttomImage == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      TextView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root.
      return new ViewBttomviewBinding(rootView, bttomImage, ivDot, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
