/*
 * Builds and shows the app's modal confirm dialogs and bottom sheets from XML layouts, and creates
 * two top-anchored tip dialogs that the caller must show. Each confirm method inflates a layout
 * into a Dialog with the TM_Dialog style, fills in the texts and wires the buttons. Each button
 * dismisses first and then calls the optional DialogListener. The commit overloads funnel into
 * showCustomSizeCommitDialog, which gets a 13sp message size by default.
 * showCustomSizeCommitDialog2 runs the same flow on another layout, adding a close icon and a
 * cancelable switch. The bottom sheets render a data list through an adapter and forward item taps
 * to the caller after dismissing.
 */
package com.sysatix.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.feature.common.adapter.BottomListSheetAdapter;
import com.sysatix.feature.common.adapter.BottomListSheetAdapter2;
import com.sysatix.widget.TMDividerView;
import com.sysatix.widget.roundview.RoundButtonDrawable;
import com.sysatix.widget.roundview.RoundTextView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 描述：对dialog的封装
 */
public class DialogUtil {

    /**
     * 显示简单提交对话框(和下面的方法重载，只不过一般要求的确定按钮为提交)
     *
     * @param context 上下文
     */
    public static void showCommitDialog(Context context, String message, DialogListener listener) {
        // The layout is inflated with a null parent, so the root's layout_ attributes are ignored
        // and the dialog sizes the view once setContentView runs.
        Dialog dialog = new Dialog(context, R.style.TM_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        RoundTextView tvCancel = view.findViewById(R.id.actBackTv);
        RoundTextView tvCommit = view.findViewById(R.id.actSearchTv);
        // Only the message is set here: the title and both button labels keep the layout's own
        // text, and the cancel button is never hidden in this overload.
        tvMessage.setText(message);
        //取消
        tvCancel.setOnClickListener(v -> {
            // Dismissing before the callback means the listener can safely open another dialog or
            // finish the screen. A null listener just closes the dialog.
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick();
            }
        });

        tvCommit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSubmitClick();
            }
        });
        // Cancelable means the back key also closes the dialog, and in that case neither listener
        // method is called.
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 显示普通对话框
     *
     * @param context    上下文
     * @param msg        显示的信息
     * @param cancelBtn  取消按钮 为空的话会隐藏该按钮
     * @param submitBtn  提交按钮
     * @param listener   回调
     */
    public static void showCommitDialog(Context context, String msg, String cancelBtn, String submitBtn, DialogListener listener) {
        // An empty title is left untouched further down, so the layout's own title text shows.
        showCommitDialog(context, msg, "", cancelBtn, submitBtn, listener);
    }

    /**
     * A confirm dialog with a title, as showCommitDialog. The two further texts are empty at every
     * call (the search screens' "delete all history") and are not shown.
     */
    public static void showConfirmDialog(Context context, String title, String msg, String cancelBtn, String submitBtn,
                                         String extra1, String extra2, DialogListener listener) {
        // extra1 and extra2 are dropped. title fills the title slot and msg fills the message slot
        // of the six-argument overload.
        showCommitDialog(context, title, msg, cancelBtn, submitBtn, listener);
    }

    /**
     * 显示普通对话框
     *
     * @param context    上下文
     * @param title      标题
     * @param msg        显示的信息
     * @param cancelBtn  取消按钮 为空的话会隐藏该按钮
     * @param submitBtn  提交按钮
     * @param listener   回调
     */
    public static void showCommitDialog(Context context, String title, String msg, String cancelBtn, String submitBtn, DialogListener listener) {
        // 13 is the default message size in sp. Callers needing another size call
        // showCustomSizeCommitDialog directly.
        showCustomSizeCommitDialog(context, title, msg, 13, cancelBtn, submitBtn, listener);
    }

    /**
     * 显示普通对话框
     *
     * @param context    上下文
     * @param title      标题
     * @param msg        显示的信息
     * @param msgSize    信息字号(sp)
     * @param cancelBtn  取消按钮 为空的话会隐藏该按钮
     * @param submitBtn  提交按钮
     * @param listener   回调
     */
    public static void showCustomSizeCommitDialog(Context context, String title, String msg, int msgSize, String cancelBtn, String submitBtn, DialogListener listener) {
        Dialog dialog = new Dialog(context, R.style.TM_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        // SP units scale with the user's font setting: 13sp at density 3 and font scale 1.0
        // becomes 39px.
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, msgSize);
        RoundTextView tvCancel = view.findViewById(R.id.actBackTv);
        RoundTextView tvCommit = view.findViewById(R.id.actSearchTv);
        TMDividerView divider = view.findViewById(R.id.divider);
        // With no cancel text the dialog has a single button. Cancel and its divider are removed,
        // and the commit button gets a standalone background so it no longer depends on sitting
        // beside cancel.
        if (TextUtils.isEmpty(cancelBtn)) { //隐藏取消按钮
            tvCancel.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            RoundButtonDrawable commitBgDrawable = new RoundButtonDrawable();
            commitBgDrawable.setIsRadiusAdjustBounds(false);
            commitBgDrawable.setBgData(ContextCompat.getColorStateList(context, R.color.sc_white));
            float round = SizeUtils.INSTANCE.dp2px(13);
            // The radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left.
            // Zeros keep the top corners square, and 13dp rounds only the bottom corners, matching
            // the dialog's lower edge.
            commitBgDrawable.setCornerRadii(new float[]{0, 0, 0, 0, round, round, round, round});
            tvCommit.setBackground(commitBgDrawable);
        } else {
            tvCancel.setText(cancelBtn);
            tvCancel.setVisibility(View.VISIBLE);
        }

        // An empty submit label or title keeps the layout's default text rather than blanking it.
        if (!TextUtils.isEmpty(submitBtn)) {
            tvCommit.setText(submitBtn);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        tvMessage.setText(msg);
        // An empty or null message is set to GONE, so it takes no space instead of leaving a blank
        // gap under the title.
        if (TextUtils.isEmpty(msg)) {
            tvMessage.setVisibility(View.GONE);
        }
        //取消
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick();
            }
        });

        // The commit button is the only path to onSubmitClick.
        tvCommit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSubmitClick();
            }
        });
        // The back key closes the dialog without any callback.
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 显示普通对话框
     *
     * @param context      上下文
     * @param title        标题
     * @param msg          显示的信息
     * @param msgSize      信息字号(sp)，大于0时生效
     * @param cancelBtn    取消按钮 为空的话会隐藏该按钮
     * @param submitBtn    提交按钮
     * @param isCancelable 是否可取消，不可取消时隐藏关闭按钮
     * @param listener     回调
     */
    public static void showCustomSizeCommitDialog2(Context context, String title, String msg,
                                                   int msgSize, String cancelBtn, String submitBtn, Boolean isCancelable, DialogListener listener) {
        Dialog dialog = new Dialog(context, R.style.TM_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message2, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        // A zero or negative value keeps the text size from dialog_message2, whereas
        // showCustomSizeCommitDialog always applies msgSize.
        if (msgSize > 0) {
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, msgSize);
        }
        RoundTextView tvCancel = view.findViewById(R.id.actBackTv);
        RoundTextView tvCommit = view.findViewById(R.id.actSearchTv);
        TMDividerView actBackDivider = view.findViewById(R.id.divider);
        ImageView ignoreTv = view.findViewById(R.id.ignoreTv);
        // This is the same single-button handling as in showCustomSizeCommitDialog: cancel and
        // divider are hidden, and commit gets white with rounded bottom corners.
        if (TextUtils.isEmpty(cancelBtn)) { //隐藏取消按钮
            tvCancel.setVisibility(View.GONE);
            actBackDivider.setVisibility(View.GONE);
            RoundButtonDrawable commitBgDrawable = new RoundButtonDrawable();
            commitBgDrawable.setIsRadiusAdjustBounds(false);
            commitBgDrawable.setBgData(ContextCompat.getColorStateList(context, R.color.sc_white));
            float round = SizeUtils.INSTANCE.dp2px(13);
            commitBgDrawable.setCornerRadii(new float[]{0, 0, 0, 0, round, round, round, round});
            tvCommit.setBackground(commitBgDrawable);
        } else {
            tvCancel.setText(cancelBtn);
            tvCancel.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(submitBtn)) {
            tvCommit.setText(submitBtn);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // An empty message is hidden so a title-only dialog has no gap.
        tvMessage.setText(msg);
        if (TextUtils.isEmpty(msg)) {
            tvMessage.setVisibility(View.GONE);
        }
        //取消
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick();
            }
        });

        tvCommit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSubmitClick();
            }
        });
        // When the dialog is not cancelable, the close icon is hidden and setCancelable(false)
        // below blocks the back key. Only the two buttons can then close it, and each of them
        // reaches the listener.
        if (!isCancelable) {
            ignoreTv.setVisibility(View.GONE);
        }
        // The close icon only dismisses, so the listener is never told. This click listener is
        // wrapped by DotOnclickListener, unlike the two buttons.
        ignoreTv.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dialog.dismiss()));
        // This is the same flag that hid the close icon above, so the icon and the back key are
        // either both available or both blocked.
        dialog.setCancelable(isCancelable);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Invoice tips dialog (R.layout.dialog_invoice_tips): the message, a cancel and a confirm button
     * and a close icon. orderNumber is the count of orders the message speaks of; the message
     * already carries it. The close icon only dismisses and never reaches the listener.
     */
    public static void showInvoiceTipsDialog(Context context, String msg, int orderNumber, DialogListener listener) {
        Dialog dialog = new Dialog(context, R.style.TM_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_tips, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RoundTextView tvCancel = view.findViewById(R.id.tv_cancel);
        RoundTextView tvConfirm = view.findViewById(R.id.tv_confirm);
        ImageView ivClose = view.findViewById(R.id.iv_invoice_close);
        // Only msg fills the body; the dialog has no title or custom label handling.
        tvContent.setText(msg);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick();
            }
        });
        // Confirm maps to onSubmitClick, and cancel maps to onCancelClick.
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSubmitClick();
            }
        });
        // A plain dismiss with no callback, like the back key allowed by setCancelable(true).
        ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * The callback pair shared by every confirm dialog here. Dismissal by the back key or a close
     * icon calls neither method.
     */
    public interface DialogListener {
        void onCancelClick();

        void onSubmitClick();
    }

    /**
     * Shows a bottom sheet listing dataList through BottomListSheetAdapter, with stroke-coloured
     * dividers inset by divider_15. When ListUtils.isEmpty reports the list empty, it returns
     * before creating anything, so no sheet appears and no callback fires.
     */
    public static <T> void showBottomListSheetDialog(Context context, List<T> dataList,
                                                     BaseQuickAdapter.OnItemClickListener itemClickListener) {
        if (ListUtils.isEmpty(dataList)) {
            return;
        }

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list_sheet, null);
        TextView tvCancel = view.findViewById(R.id.btn_cancel);
        RecyclerView recyclerView = view.findViewById(R.id.rv_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.c_stroke).sizeResId(R.dimen.divider_size).marginResId(R.dimen.divider_15).build());
        // This is a raw cast, so the element type is not checked here. T has to be a type
        // BottomListSheetAdapter can render.
        BottomListSheetAdapter adapter = new BottomListSheetAdapter((List) dataList);
        // The sheet closes before the caller's listener runs. The adapter, view and position are
        // forwarded unchanged.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            dialog.dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter1, view1, position);
            }
        });
        recyclerView.setAdapter(adapter);
        // Cancel only dismisses; the caller receives no callback for it.
        tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
        }));
        dialog.setContentView(view);
        // This must follow setContentView, because BottomSheetDialog only has its
        // design_bottom_sheet container once it has wrapped the view. Clearing that container's
        // background lets the inflated layout's own background and shape show through.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Works the same as showBottomListSheetDialog but with dialog_bottom_list_sheet2 and
     * BottomListSheetAdapter2. The empty-list return, the dismiss-then-forward order and the
     * transparent container are identical.
     */
    public static <T> void showBottomListSheetDialog2(Context context, List<T> dataList,
                                                      BaseQuickAdapter.OnItemClickListener itemClickListener) {
        if (ListUtils.isEmpty(dataList)) {
            return;
        }

        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list_sheet2, null);
        TextView tvCancel = view.findViewById(R.id.btn_cancel);
        RecyclerView recyclerView = view.findViewById(R.id.rv_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.c_stroke).sizeResId(R.dimen.divider_size).marginResId(R.dimen.divider_15).build());
        BottomListSheetAdapter2 adapter = new BottomListSheetAdapter2((List) dataList);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            dialog.dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(adapter1, view1, position);
            }
        });
        recyclerView.setAdapter(adapter);
        tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            dialog.dismiss();
        }));
        dialog.setContentView(view);
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Creates the location tip but does not show it; the caller must call show() and dismiss().
     * The layout is passed by id, so its views cannot be reached here.
     */
    public static AlertDialog createRequestLocationTipDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.TM_Dialog)
                .setCancelable(true)
                .setView(R.layout.dialog_request_location_tip)
                .create();
        // Touching outside closes it, because the builder also made it cancelable.
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // With Gravity.TOP, y is the offset from the top edge: 15dp, which is 45px at density 3.
        attributes.y = SizeUtils.INSTANCE.dp2px(15);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setGravity(Gravity.TOP);
        return dialog;
    }

    /**
     * 1 相册/视频
     * 2 相机
     * 3 相册和相机
     * 4 保存权限
     * 5 读取权限
     */
    public static AlertDialog createRequestPermTipDialog(Context context, int permType) {
        // The view is inflated first, unlike in createRequestLocationTipDialog, so its title and
        // message can be changed before returning. This reuses the location tip layout with its
        // icon hidden.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_request_location_tip, null);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.TM_Dialog)
                .setCancelable(true)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(true);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ivIcon.setVisibility(View.GONE);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tvMessage);
        // The default title serves types 1, 4 and 5. Types 2 and 3 replace it: for example,
        // permType 3 gets the storage-and-camera title and tip_apply_avatar_permission.
        String title = "存储权限使用说明";
        int msgRes;
        if (permType == 1) {
            msgRes = R.string.tip_apply_photo_video_permission;
        } else if (permType == 2) {
            msgRes = R.string.tip_apply_camera_perm;
            title = "相机权限使用说明";
        } else if (permType == 3) {
            msgRes = R.string.tip_apply_avatar_permission;
            title = "存储和相机权限使用说明";
        } else if (permType == 4) {
            msgRes = R.string.tip_apply_save_image_permission;
        } else if (permType == 5) {
            msgRes = R.string.tip_apply_read_image_permission;
        } else {
            title = "";
            msgRes = 0;
        }
        tvTitle.setText(title);
        tvMsg.setText(msgRes);

        // The dialog gets the same top placement, 15dp below the top edge, as the location tip.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.y = SizeUtils.INSTANCE.dp2px(15);
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setGravity(Gravity.TOP);
        return dialog;
    }
}
