/*
 * Shows custom-layout toasts from the application context through one lazily created shared
 * instance. There are two entry points: a plain message with an optional icon, and a payment
 * result with a success or failure image. Both share lastToast and lastToastTime. A message equal
 * to the previous one from either method, ignoring case, is dropped unless more than
 * TOAST_INTERVAL ms have passed.
 */
package com.sysatix.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.sysatix.GolfApplication;
import com.sysatix.R;

public class ToastManager {
    private static final int TOAST_INTERVAL = 2000; // 相同内容的toast再次显示的最小间隔时间
    private static volatile ToastManager mINSTANCE = null;


    private static String lastToast = "";
    private static long lastToastTime;

    private ToastManager() {
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the lock ensures only one instance is created.
     */
    public static ToastManager getInstance() {
        if (mINSTANCE == null) {
            synchronized (ToastManager.class) {
                if (mINSTANCE == null)
                    mINSTANCE = new ToastManager();
            }
        }

        return mINSTANCE;
    }

    /**
     * 显示toast
     */
    public void toast(String res) {
        // Duration 0 gives the short toast length and icon 0 means no icon, and CENTER places the
        // toast with no offset.
        this.toast(res, 0,0,  Gravity.CENTER);
    }

    public void toast(String res, int duration, int icon, int gravity)
    {
        if(TextUtils.isEmpty(res))
        {
            return;
        }

        long currentTime = System.currentTimeMillis();

        // Example: "Saved" at t=0 shows, while "saved" at t=1500 is dropped because the text
        // matches and 1500 ≤ 2000. At t=2100 it shows again, and a different text shows at once.
        // Math.abs lets a backward clock jump of more than 2000 ms count as elapsed time.
        if (!res.equalsIgnoreCase(lastToast) || Math.abs(currentTime - lastToastTime) > TOAST_INTERVAL) {

            View view = LayoutInflater.from(GolfApplication.Companion.getApplicationContext()).inflate(R.layout.view_common_toast, null);
            TextView tv = view.findViewById(R.id.title_tv);
            tv.setText(res);

            // icon_iv is made visible only for a nonzero resource id; otherwise it keeps the
            // visibility set in the layout.
            if(icon != 0) {
                ImageView iv = view.findViewById(R.id.icon_iv);
                iv.setImageResource(icon);
                view.findViewById(R.id.icon_iv).setVisibility(View.VISIBLE);
            }
            Toast toast = new Toast(GolfApplication.Companion.getApplicationContext());
            toast.setView(view);
            if(gravity == Gravity.CENTER) {
                toast.setGravity(gravity, 0, 0);
            } else {
                // Any gravity other than CENTER gets a 56 dp vertical offset, so BOTTOM, for
                // example, sits 56 dp above the screen edge.
                int offset = SizeUtils.INSTANCE.dp2px(56);
                toast.setGravity(gravity, 0, offset);
            }

            toast.setDuration(duration);
            toast.show();

            // These are recorded only after a toast is actually shown, so dropped duplicates do
            // not extend the quiet window.
            lastToast = res;
            lastToastTime = System.currentTimeMillis();
        }
    }

    /**
     * 显示支付结果toast
     */
    public void toastPay(String res, boolean isSuccess) {
        // Passes gravity 0, which is not CENTER, so the payment toast takes the 56 dp offset path.
        this.toastPay(res, 0, isSuccess, 0);
    }

    public void toastPay(String res, int duration, boolean isSuccess, int gravity) {

        if(TextUtils.isEmpty(res))
        {
            return;
        }

        long currentTime = System.currentTimeMillis();

        if (!res.equalsIgnoreCase(lastToast) || Math.abs(currentTime - lastToastTime) > TOAST_INTERVAL) {
            View mLayout = LayoutInflater.from(GolfApplication.Companion.getApplicationContext()).inflate(R.layout.view_pay_toast, null);
            ImageView iv_icon = mLayout.findViewById(R.id.iv_icon);
            TextView tv_message = mLayout.findViewById(R.id.tv_message);
            tv_message.setText(res);

            if(isSuccess) {
                iv_icon.setBackground(ContextCompat.getDrawable(GolfApplication.Companion.getApplicationContext(), R.mipmap.icon_pay_success));
            } else {
                iv_icon.setBackground(ContextCompat.getDrawable(GolfApplication.Companion.getApplicationContext(), R.mipmap.icon_pay_failed));
            }

            Toast mToast = new Toast(GolfApplication.Companion.getApplicationContext());

            mToast.setView(mLayout);

            if(gravity == Gravity.CENTER) {
                mToast.setGravity(gravity, 0, 0);
            } else {
                int offset = SizeUtils.INSTANCE.dp2px(56);
                mToast.setGravity(gravity, 0, offset);
            }

            mToast.setDuration(duration);
            mToast.show();

            lastToast = res;
            lastToastTime = System.currentTimeMillis();
        }
    }
}
