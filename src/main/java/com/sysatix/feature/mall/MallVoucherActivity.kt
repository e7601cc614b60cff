/*
 * Mall voucher screen opened as a window pinned to the bottom, with its vouchers in three groups
 * passed by intent: available, unavailable and to collect. initIntentData reads the lists.
 * initWidget then sizes the window and colours the background through hasData or noData, wires two
 * tab labels that swap the available panel and the unavailable frame, and adds one fragment per
 * group. The window is 476dp tall when the group shown has vouchers and 410dp when it has none.
 * onCreate and finish set the slide-in and slide-out animations.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SizeUtils

/**
 * Desc: 商城代金券
 */
class MallVoucherActivity : BaseActivity() {

    /**
     * These three lists are nullable because they come from getSerializableExtra, but initWidget
     * uses them with !!, so all three extras must be present.
     */
    private var mAvailableList: ArrayList<CommonVoucherBean>? = null
    private var mUnavailableList: ArrayList<CommonVoucherBean>? = null
    private var mToCollectList: ArrayList<CommonVoucherBean>? = null
    /**
     * Each fragment is created once in initWidget and never replaced.
     */
    private var mAvailableFragment: MallAvailableFragment? = null
    private var mUnavailableFragment: MallUnavailableFragment? = null
    private var mToCollectFragment: MallAvailableFragment? = null


    companion object {
        private const val BUNDLE_AVAILABLE_LIST = "availableList"
        private const val BUNDLE_UNAVAILABLE_LIST = "unavailableList"
        private const val BUNDLE_COLLECT_LIST = "BUNDLE_COLLECT_LIST"
        /**
         * Each list is put in as a Serializable extra under the key initIntentData reads it back
         * from.
         */
        fun startActivity(context: Context, availableList: ArrayList<CommonVoucherBean>, unavailableList: ArrayList<CommonVoucherBean>, toCollectList: ArrayList<CommonVoucherBean>) {
            val intent = Intent(context, MallVoucherActivity::class.java)
                .putExtra(BUNDLE_AVAILABLE_LIST, availableList)
                .putExtra(BUNDLE_UNAVAILABLE_LIST, unavailableList)
                .putExtra(BUNDLE_COLLECT_LIST, toCollectList)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cash_coupon
    }

    override fun getBaseTitle(): Int {
        return 0
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mAvailableList = intent.getSerializableExtra(BUNDLE_AVAILABLE_LIST) as ArrayList<CommonVoucherBean>?
        mUnavailableList = intent.getSerializableExtra(BUNDLE_UNAVAILABLE_LIST) as ArrayList<CommonVoucherBean>?
        mToCollectList = intent.getSerializableExtra(BUNDLE_COLLECT_LIST) as ArrayList<CommonVoucherBean>?
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // The first sizing counts the available and to-collect lists together; for example, no
        // available vouchers but one to collect still gives the 476dp layout.
        if (ListUtils.isNotEmpty(mAvailableList) || ListUtils.isNotEmpty(mToCollectList)) {
            hasData()
        } else {
            noData()
        }

        // Each tab tap runs the size choice again for the group now shown, so the window can grow
        // or shrink when the user switches.
        findViewById<TextView>(R.id.tv_available_cash_coupon).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            findViewById<TextView>(R.id.tv_available_cash_coupon).setTextColor(getResColor(R.color.c_dark))
            findViewById<TextView>(R.id.tv_unavailable_cash_coupon).setTextColor(getResColor(R.color.text_grey_black))
            findViewById<FrameLayout>(R.id.fl_unavailable_data).gone()
            findViewById<LinearLayout>(R.id.ll_available).visible()
            if (ListUtils.isNotEmpty(mAvailableList) || ListUtils.isNotEmpty(mToCollectList)) {
                hasData()
            } else {
                noData()
            }
        })

        // This tab checks only the unavailable list; with an empty list, switching from a full
        // available tab shrinks the window from 476dp to 410dp.
        findViewById<TextView>(R.id.tv_unavailable_cash_coupon).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            findViewById<TextView>(R.id.tv_available_cash_coupon).setTextColor(getResColor(R.color.text_grey_black))
            findViewById<TextView>(R.id.tv_unavailable_cash_coupon).setTextColor(getResColor(R.color.c_dark))
            findViewById<LinearLayout>(R.id.ll_available).gone()
            findViewById<FrameLayout>(R.id.fl_unavailable_data).visible()
            if (ListUtils.isNotEmpty(mUnavailableList)) {
                hasData()
            } else {
                noData()
            }
        })

        findViewById<Button>(R.id.btn_close).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            finish()
        })

        // The !! needs every list to be non-null, including an empty to-collect list.
        mAvailableFragment = MallAvailableFragment.getInstance(mAvailableList!!)
        mUnavailableFragment = MallUnavailableFragment.getInstance(mUnavailableList!!)
        mToCollectFragment = MallAvailableFragment.getInstance(mToCollectList!!, true)
        supportFragmentManager.beginTransaction().run {
            add(R.id.fl_available_data, mAvailableFragment!!)
            add(R.id.fl_unavailable_data, mUnavailableFragment!!)
            // With no vouchers to collect, that fragment is created but never added, and both
            // section labels are hidden.
            if (mToCollectList.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_can_collect).show(false)
                findViewById<TextView>(R.id.tv_can_use).show(false)
            } else {
                add(R.id.fl_can_collect, mToCollectFragment!!)
            }
            // One commit adds all the fragments together.
            commit()
        }
    }

    /**
     * This differs from noData only in the height and the white bottom bar.
     */
    private fun hasData() {
        setWindowHeight(476F)
        findViewById<RelativeLayout>(R.id.rl_root).setBackgroundColor(getResColor(R.color.bg_grey))
        findViewById<LinearLayout>(R.id.ll_bottom).setBackgroundColor(getResColor(R.color.c_white))
    }

    private fun noData() {
        findViewById<RelativeLayout>(R.id.rl_root).setBackgroundColor(getResColor(R.color.bg_grey))
        findViewById<LinearLayout>(R.id.ll_bottom).setBackgroundColor(getResColor(R.color.bg_grey))
        setWindowHeight(410F)
    }

    private fun getResColor(resId: Int): Int {
        return ContextCompat.getColor(this, resId)
    }

    /**
     * dp2px turns the dp value into pixels; the parameters must be assigned back to
     * window.attributes for the full width, height and bottom gravity to take effect.
     */
    private fun setWindowHeight(height: Float) {
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = SizeUtils.dp2px(height)
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running this after super.onCreate makes the screen slide in from the bottom with no exit
        // animation for the screen underneath.
        overridePendingTransition(R.anim.activity_bottom_in, 0)
    }

    override fun finish() {
        super.finish()
        // Running this after super.finish makes every close, including the close button, slide out
        // downward.
        overridePendingTransition(0, R.anim.activity_bottom_out)
    }

}
