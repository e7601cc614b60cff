/*
 * Holds the single RecyclerView of the fragment_attention layout and offers the usual ways to
 * obtain it. It can inflate the layout, with or without a parent, or bind to an existing view.
 * Each route passes fragment_attention to ViewDataBinding, which builds the concrete subclass and
 * hands the found RecyclerView to the constructor.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;

public abstract class FragmentAttentionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAttention;

  protected FragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so callers can keep the reference for the binding's
    // whole life.
    this.rvAttention = rvAttention;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, null, false, component);
  }

  public static FragmentAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument may be null. The result comes from ViewDataBinding.bind for this
    // layout id, then is narrowed to this type.
    return (FragmentAttentionBinding) bind(component, view, R.layout.fragment_attention);
  }
}
