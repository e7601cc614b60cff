/*
 * Binds the dialog_verify_invoice_information layout. inflate turns it into views and passes the
 * root to bind, which needs a RecyclerView, a close image and two RoundTextViews beneath a
 * LinearLayout root. When every one is found, they are stored with the root in final fields; when
 * one is not, bind throws naming it. Callers reach each child through these fields instead of
 * searching the tree again.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;
import com.sysatix.widget.roundview.RoundTextView;

public final class DialogVerifyInvoiceInformationBinding implements ViewBinding {
    @NonNull
    public final RecyclerView allInformation;

    @NonNull

    public final ImageView ivInvoicingClose;

    @NonNull

    public final RoundTextView tvInvoicingApply;

    @NonNull

    public final RoundTextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; bind is the only caller, and it calls this only once all four children are found.
     */
    private DialogVerifyInvoiceInformationBinding(@NonNull LinearLayout rootView,
                                                  @NonNull RecyclerView allInformation,
                                                  @NonNull ImageView ivInvoicingClose,
                                                  @NonNull RoundTextView tvInvoicingApply,
                                                  @NonNull RoundTextView tvTitle) {
        this.rootView = rootView;
        this.allInformation = allInformation;
        this.ivInvoicingClose = ivInvoicingClose;
        this.tvInvoicingApply = tvInvoicingApply;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVerifyInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the returned root, for
        // example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root even when a parent is given,
        // which bind relies on. Attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_verify_invoice_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVerifyInvoiceInformationBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure names the missing one.
        int id;
        missingId:
        {
            // The RecyclerView is looked up first, then the close image, the apply text and the
            // title. With all_information and tv_title both missing, the message names
            // all_information and no later lookup runs.
            id = R.id.all_information;
            RecyclerView allInformation = ViewBindings.findChildViewById(rootView, id);
            if (allInformation == null) {
                break missingId;
            }

            id = R.id.iv_invoicing_close;
            ImageView ivInvoicingClose = ViewBindings.findChildViewById(rootView, id);
            if (ivInvoicingClose == null) {
                break missingId;
            }

            id = R.id.tv_invoicing_apply;
            RoundTextView tvInvoicingApply = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoicingApply == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException
            // here.
            return new DialogVerifyInvoiceInformationBinding((LinearLayout) rootView, allInformation,
                    ivInvoicingClose, tvInvoicingApply, tvTitle);
        }
        // Only a break from the block above lands here, so id is the first missing view, and
        // getResourceName gives its package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
