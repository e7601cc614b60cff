/*
 * Binds the dialog_update_player_name layout: a RoundEditText and two TextViews, tvCancel and
 * tvConfirm, under a RoundLinearLayout root. inflate builds the tree and bind finds the three
 * children. bind then returns a holder that keeps them with the root, or throws if one is absent.
 * Callers reach the editor and the two text views through the public fields and show getRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundEditText;
import com.sysatix.widget.roundview.RoundLinearLayout;

public final class DialogUpdatePlayerNameBinding implements ViewBinding {
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final RoundEditText etName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Reached only from bind, after all three children were located.
     */
    private DialogUpdatePlayerNameBinding(@NonNull RoundLinearLayout rootView, @NonNull RoundEditText etName,
                                          @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdatePlayerNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdatePlayerNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated detached so the result is the layout's root. When attachToParent is true, the
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_update_player_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdatePlayerNameBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure names the missing one.
        int id;
        missingId:
        {
            // et_name is checked first, then tv_cancel, then tv_confirm; if et_name and tv_confirm
            // are both missing, the message names et_name.
            id = R.id.et_name;
            RoundEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The layout root must be a RoundLinearLayout, otherwise this cast throws
            // ClassCastException.
            return new DialogUpdatePlayerNameBinding((RoundLinearLayout) rootView, etName, tvCancel, tvConfirm);
        }
        // Converts the id of the missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
