/*
 * Shows a read-only introduction of a golf range from a GolfRangeDetailResBody carried as a
 * serializable extra. startActivity puts the detail into the intent, and initIntentData casts it
 * back into the lateinit mDetail. initWidget then copies its fields into the info rows. Because
 * initWidget reads mDetail, it throws if it runs before initIntentData has set it. Tapping the
 * phone row dials the range through Tools.callTel.
 */
package com.sysatix.feature.golfrange

import android.content.Context
import android.content.Intent
import android.view.View

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.GolfRangeDetailResBody
import com.sysatix.utils.Tools
import com.sysatix.widget.ItemInfoView

class GolfRangeIntroductionActivity : BaseActivity() {

    private lateinit var mDetail: GolfRangeDetailResBody

    override fun getLayoutId(): Int {
        return R.layout.activity_golf_range_introduction
    }

    override fun getBaseTitle(): Int {
        return R.string.title_space_introduce
    }

    companion object {
        private const val EXTRA_DETAIL = "detail"

        fun startActivity(context: Context, detail: GolfRangeDetailResBody) {
            val intent = Intent(context, GolfRangeIntroductionActivity::class.java)
                .putExtra(EXTRA_DETAIL, detail)
            context.startActivity(intent)
        }
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The cast throws if the extra is missing or has another type.
        mDetail = intent.getSerializableExtra(EXTRA_DETAIL) as GolfRangeDetailResBody
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        findViewById<ItemInfoView>(R.id.item_space_name).setInfo(mDetail.name)
        findViewById<ItemInfoView>(R.id.item_space_mode).setInfo(mDetail.play_position)
        findViewById<ItemInfoView>(R.id.item_opening_period).setInfo(mDetail.opening_period)
        // Only the facilities row uses setInfoWithNullCheck; every other row uses setInfo.
        findViewById<ItemInfoView>(R.id.item_space_facility).setInfoWithNullCheck(mDetail.facilities)
        findViewById<ItemInfoView>(R.id.item_space_tel).setInfo(mDetail.tel)
        findViewById<ItemInfoView>(R.id.item_space_address).setInfo(mDetail.address)

        // The click handler is wrapped by DotOnclickListener rather than set directly.
        findViewById<ItemInfoView>(R.id.item_space_tel).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // mDetail.tel is read when the row is tapped, not when the listener is set.
            Tools.callTel(this, mDetail.tel)
        })
    }
}
