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
        // The second argument picks the share target: 2 for a chat session, 1 for the moments
        // feed, 5 for a mini program.
        WXUtils.share(shareBean, 2)
    }

    override fun onShareCircle() {
        WXUtils.share(shareBean, 1)
    }

    override fun onShareMiniProgram() {
        WXUtils.share(shareBean, 5)
    }

    override fun onAdjustFontSize() {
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
