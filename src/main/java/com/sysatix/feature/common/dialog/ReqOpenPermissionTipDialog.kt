/*
 * Shows a dialog asking the user to open a system permission, with its text chosen by a perm code
 * from the companion constants. For the location code the dialog keeps the layout's own text,
 * records today's date in the cache and calls show(true) on the image; hasShowToday reads that
 * date back, so a caller can limit the location prompt to one showing per day. The set button runs
 * the caller's listener and then closes the dialog.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.TimeUtils
import java.util.Date

class ReqOpenPermissionTipDialog(
    context: Context,
    private val perm: Int? = PERM_LOC,
    private val setListener: () -> Unit
) : Dialog(context, R.style.TM_Dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_request_open_location)
        setCanceledOnTouchOutside(false)


        findViewById<Button>(R.id.btn_set).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            setListener.invoke()
            dismiss()
        })
        // A null perm, or any value other than the four constants, matches no branch: the layout's
        // default title and tip stay, and no date is stored.
        when(perm){
            PERM_LOC->{
                // Only this branch writes the date, so the photo, avatar and camera prompts never
                // affect hasShowToday.
                CacheUtils.encode("KEY_REQ_OPEN_LOC_DIALOG_DATE", TimeUtils.formatDate(Date(), "yyyy-MM-dd"))
            }
            PERM_PUBLISH_TREND->{
                findViewById<TextView>(R.id.tv_title).setText("需要打开系统权限")

                findViewById<TextView>(R.id.tv_tip).setText(R.string.tip_apply_photo_video_permission)
            }
            PERM_AVATAR->{
                findViewById<TextView>(R.id.tv_title).setText("需要打开系统权限")

                findViewById<TextView>(R.id.tv_tip).setText(R.string.tip_apply_avatar_permission)
            }
            PERM_PUBLISH_TREND_CAMERA->{
                findViewById<TextView>(R.id.tv_title).setText("需要打开系统权限")

                findViewById<TextView>(R.id.tv_tip).setText(R.string.tip_apply_camera_perm)
            }
        }

        // Only PERM_LOC passes true here; the three other codes and null pass false.
        findViewById<ImageView>(R.id.iv_img).show(perm==PERM_LOC)
    }

    companion object {
        /**
         * 每天只触发一次提示框
         */
        fun hasShowToday(): Boolean {
            val savedDate = CacheUtils.decodeString("KEY_REQ_OPEN_LOC_DIALOG_DATE")
            val currentDateString = TimeUtils.formatDate(Date(), "yyyy-MM-dd")
            return savedDate == currentDateString
        }
        /**
         * 定位权限
         */
        const val PERM_LOC = 1

        /**
         * 发布权限（相册，拍摄）
         */
        const val PERM_PUBLISH_TREND = 2
        /**
         * 头像（相册，拍摄）
         */
        const val PERM_AVATAR = 3
        /**
         * 发布权限（拍摄）
         */
        const val PERM_PUBLISH_TREND_CAMERA = 4
    }

}
