/*
 * Binds the dialog_tourismpack_voucher_present layout. inflate creates the views and gives the
 * root to bind, which requires a close image, a top image, a voucher RecyclerView and a TextView
 * beneath a LinearLayout root. On success all four plus the root are held in final fields; at the
 * first missing view bind throws instead. Callers use the public fields and show getRoot.
 */
package com.sysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysatix.R;

public final class DialogTourismpackVoucherPresentBinding implements ViewBinding {
    @NonNull

    public final ImageView ivClose;
    @NonNull

    public final ImageView ivTop;
    @NonNull

    public final RecyclerView rvVoucher;

    @NonNull

    public final TextView tvCheckTips;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, so every field refers to a view already found in the same tree.
     */
    private DialogTourismpackVoucherPresentBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView ivClose,
                                                   @NonNull ImageView ivTop,
                                                   @NonNull RecyclerView rvVoucher,
                                                   @NonNull TextView tvCheckTips) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.rvVoucher = rvVoucher;
        this.tvCheckTips = tvCheckTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTourismpackVoucherPresentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container; the caller attaches it,
        // for example as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTourismpackVoucherPresentBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's root, not parent. The separate
        // addView below attaches it when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_tourismpack_voucher_present, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTourismpackVoucherPresentBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failure names the missing one.
        int id;
        missingId:
        {
            // Lookups run iv_close, iv_top, rv_voucher, tv_check_tips. With iv_top and
            // tv_check_tips both missing, the exception names iv_top and tv_check_tips is never
            // searched.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.rv_voucher;
            RecyclerView rvVoucher = ViewBindings.findChildViewById(rootView, id);
            if (rvVoucher == null) {
                break missingId;
            }

            id = R.id.tv_check_tips;
            TextView tvCheckTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckTips == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, even
            // though all four children were found.
            return new DialogTourismpackVoucherPresentBinding((LinearLayout) rootView, ivClose, ivTop, rvVoucher,
                    tvCheckTips);
        }
        // The integer id left by the failing lookup becomes a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
