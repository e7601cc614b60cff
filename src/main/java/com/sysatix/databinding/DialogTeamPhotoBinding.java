/*
 * Connects the dialog_team_photo layout to code. inflate turns the layout into a view tree and
 * passes its root to bind. bind locates the cancel, delete and keep buttons and stores them with
 * the root LinearLayout in final fields. Callers attach listeners to the three buttons and show
 * getRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogTeamPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btDeletePhoto;

    @NonNull
    public final Button btKeepPhoto;

    /**
     * Reached only from bind, after each of the three buttons has been found.
     */
    private DialogTeamPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
                                   @NonNull Button btDeletePhoto, @NonNull Button btKeepPhoto) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btDeletePhoto = btDeletePhoto;
        this.btKeepPhoto = btKeepPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTeamPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no layout params from a container; the caller places it,
        // for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeamPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent, when given, only supplies layout params here. Adding happens on the next line so
        // that bind receives the inflated root rather than the parent, and attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_team_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeamPhotoBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure names the missing one.
        int id;
        missingId:
        {
            // Lookups run cancel, delete, keep; with bt_delete_photo and bt_keep_photo both
            // missing, the message names bt_delete_photo.
            id = R.id.bt_cancel;
            Button btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.bt_delete_photo;
            Button btDeletePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btDeletePhoto == null) {
                break missingId;
            }

            id = R.id.bt_keep_photo;
            Button btKeepPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btKeepPhoto == null) {
                break missingId;
            }

            return new DialogTeamPhotoBinding((LinearLayout) rootView, btCancel, btDeletePhoto, btKeepPhoto);
        }
        // Only a break reaches this line, so id holds the first view not found. getResourceName
        // turns it into a full package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
