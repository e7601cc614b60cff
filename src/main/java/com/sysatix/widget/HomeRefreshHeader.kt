/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows only a logo image. It
 * inflates its layout into itself and keeps the logo ImageView for setHeaderImageUrl. Nearly all
 * header callbacks are left empty, so dragging and state changes play no animation here.
 */
package com.sysatix.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.sysatix.R
import com.sysatix.core.imageloader.ImageLoader

class HomeRefreshHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    var logoView :ImageView

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.part_refresh_header, this)
        logoView = view.findViewById(R.id.iv_logo)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate style moves the header together with the content as the user pulls.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    /**
     * The header itself is the view the refresh layout adds.
     */
    override fun getView(): HomeRefreshHeader {
        return this
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        return 500 //延迟500毫秒之后再弹回
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        // Returning false declines horizontal drag handling.
        return false
    }

    fun setHeaderImageUrl(url: String?) {
        // A null or empty url leaves the current image unchanged; otherwise the image loads into
        // the logo view along with the ic_home_header resource.
        if (!TextUtils.isEmpty(url))
            ImageLoader.getInstance().displayImage(url, logoView, R.mipmap.ic_home_header)
    }
}
