/*
 * Binds the activity_person_setting layout. bind finds two EditText fields and one Button below a
 * LinearLayout root, and throws naming the first missing id; inflate creates the layout and passes
 * its root to bind.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class ActivityPersonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSaleNum;

  @NonNull
  public final Button tvLogin;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private ActivityPersonSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etSaleNum, @NonNull Button tvLogin) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSaleNum = etSaleNum;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_person_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sale_num;
      EditText etSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (etSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // Declared as Button despite the tv prefix; a view of another class under tv_login throws
      // ClassCastException here.
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityPersonSettingBinding((LinearLayout) rootView, etName, etSaleNum, tvLogin);
    }
    // id holds the failed lookup, so the message names, for example, et_sale_num when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
