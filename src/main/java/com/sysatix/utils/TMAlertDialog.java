/*
 * Builds a modal alert with a title, a close icon, a confirm button, an optional cancel button,
 * and either a text message or a list fed by a caller's adapter. Builder gathers the text, the
 * click listeners and the adapter, and create fills in a default title before handing the builder
 * to the constructor. The constructor inflates tips_dialog, binds its views through ViewHolder and
 * wires every tap. show and dismiss then act on the one Dialog built there. Each tap closes the
 * dialog before it runs the caller's click listener and then the OnDismissListener.
 */
package com.sysatix.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class TMAlertDialog {

    private Dialog dialog = null;
    private View.OnClickListener mOnCancelListener;
    private View.OnClickListener mOnConfirmListener;
    private OnDismissListener mOnDismissListener;

    /**
     * Unset strings fall back to resource defaults in create or the constructor, and leaving the
     * cancel listener unset removes the cancel button entirely.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String content;
        private String cancelText;
        private String confirmText;
        private View.OnClickListener mOnCancelListener;
        private View.OnClickListener mOnConfirmListener;
        private OnDismissListener mOnDismissListener;
        private BaseRecyclerAdapter mAdapter = null;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener mOnCancelListener) {
            this.mOnCancelListener = mOnCancelListener;
            return this;
        }

        public Builder setOnConfirmListener(View.OnClickListener mOnConfirmListener) {
            this.mOnConfirmListener = mOnConfirmListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener mOnDismissListener) {
            this.mOnDismissListener = mOnDismissListener;
            return this;
        }

        public Builder setAdapter(BaseRecyclerAdapter adapter) {
            this.mAdapter = adapter;
            return this;
        }

        public TMAlertDialog create() {

            // TextUtils.isEmpty treats both null and "" as missing, so either one gets the default
            // warning title.
            if(TextUtils.isEmpty(title)) {
                title = context.getResources().getString(R.string.text_sweet_warn);
            }

            return new TMAlertDialog(this);
        }
    }

    /**
     * Called after the dialog closes through any of its three tap handlers. It is not registered
     * on the Dialog itself, so closing by back press, which setCancelable allows, does not reach
     * it.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    private TMAlertDialog() {

    }

    public TMAlertDialog(Builder builder) {

        String title = builder.title;
        Context context = builder.context;
        String content = builder.content;
        String cancelText = builder.cancelText;
        String confirmText = builder.confirmText;
        mOnCancelListener = builder.mOnCancelListener;
        mOnConfirmListener = builder.mOnConfirmListener;
        mOnDismissListener = builder.mOnDismissListener;

        BaseRecyclerAdapter adapter = builder.mAdapter;

        dialog = new Dialog(context, R.style.share_dialog_style);
        View view = LayoutInflater.from(context).inflate(R.layout.tips_dialog, null);
        ViewHolder holder = new ViewHolder(view);

        // A cancel listener both shows the cancel button and gives the confirm button its
        // left-paired background. Without one, cancel is hidden and detached, and confirm takes
        // the single-button background.
        if (mOnCancelListener != null) {

            if(TextUtils.isEmpty(cancelText)) {
                cancelText = getString(context, R.string.cancel);
            }
            holder.tvCancel.setText(cancelText);
            holder.tvYes.setBackgroundResource(R.drawable.ok_left_selector);
            holder.tvCancel.setVisibility(View.VISIBLE);
            // The dialog closes before the caller's listener runs, and mOnCancelListener is
            // non-null here because this branch exists only when it was set.
            holder.tvCancel.setOnClickListener(v -> {
                dialog.dismiss();
                mOnCancelListener.onClick(v);
                if(mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            });
        } else {
            holder.tvCancel.setOnClickListener(null);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvYes.setBackgroundResource(R.drawable.selector_confirm);

        }


        if(TextUtils.isEmpty(confirmText)) {
            confirmText = getString(context, R.string.determine);
        }
        holder.tvYes.setText(confirmText);
        // Confirm is wired even when there is no confirm listener, so a tap still closes the
        // dialog and fires OnDismissListener.
        holder.tvYes.setOnClickListener(v -> {
            dialog.dismiss();
            if (mOnConfirmListener != null) {
                mOnConfirmListener.onClick(v);
            }
            if(mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });


        // With an adapter, the ViewStub is replaced by the list layout and the message, confirm
        // and cancel views are all hidden, which leaves the close icon or back press as the only
        // way out. A ViewStub inflates only once, and that holds here because each dialog builds
        // its own holder.
        if(adapter != null) {

            holder.viewStub.setLayoutResource(R.layout.view_noscroll_list);
            View stubView = holder.viewStub.inflate();
            RecyclerView lvList =  stubView.findViewById(R.id.lvList);


            // Nested scrolling is turned off for the list. The dividers use c_stroke and
            // divider_size, the same resources BaseListFragment uses for its default dividers.
            lvList.setNestedScrollingEnabled(false);
            lvList.setLayoutManager(new LinearLayoutManager(context));
            lvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(R.color.c_stroke)
                    .sizeResId(R.dimen.divider_size)
                    .build());
            lvList.setAdapter(adapter);
            holder.tvYes.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(content);
        }

        holder.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            if(mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        holder.tvTitle.setText(title);
        dialog.setCancelable(true);
        dialog.setContentView(view);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * These fields are assigned by TMAlertDialog$ViewHolder_ViewBinding, which ButterKnife.bind
     * uses, so they stay package-visible.
     */
    public static class ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.view_stub)
        ViewStub viewStub;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvYes)
        TextView tvYes;
        @BindView(R.id.ivClose)
        ImageView ivClose;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private String getString(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
