/*
 * Handles the detail page's more-menu. The three share actions hand the same ShareBean to WXUtils,
 * each with a different share type. Font adjustment opens a FontSizeAdjusterDialog that starts
 * from the activity's current mFontSize.
 */
package com.sysatix.feature.information

import com.lxj.xpopup.XPopup
import com.sysatix.entity.ShareBean
import com.sysatix.feature.information.dialog.FontSizeAdjusterDialog
import com.sysatix.feature.information.dialog.InformationDetailMoreDialog
import com.sysatix.utils.CacheUtils
import com.sysatix.wxapi.WXUtils

class InformationDetailActivitySetInformationDataMoreMenuClosure(
    private val shareBean: ShareBean,
    private val activity: InformationDetailActivity
) : InformationDetailMoreDialog.CallBack {
    override fun onShareSession() {
        WXUtils.share(shareBean, WXUtils.SHARE_WEBPAGE_TO_SESSION)
    }

    override fun onShareCircle() {
        WXUtils.share(shareBean, WXUtils.SHARE_WEBPAGE_TO_CIRCLE)
    }

    override fun onShareMiniProgram() {
        WXUtils.share(shareBean, WXUtils.SHARE_MINI_PROGRAM)
    }

    override fun onAdjustFontSize() {
        // The dialog is built on each call. Its callback writes the chosen size into
        // activity.mFontSize first, so a later open of this dialog starts from the new size.
        XPopup.Builder(activity)
            .asCustom(
                FontSizeAdjusterDialog(
                    activity,
                    activity.mFontSize
                ) { size ->
                    activity.mFontSize = size
                    // The chosen size is saved under "information_font_size" before the page is
                    // redrawn, so it also applies the next time a page opens.
                    CacheUtils.encode("information_font_size", activity.mFontSize)
                    activity.updatePageFontSize()
                }
            )
            .show()
    }
}
