/*
 * Shows the introduction of one space looked up by id. The companion starter puts the id in the
 * intent, initIntentData reads it, and initData requests SpaceInfo through the base activity's api
 * and sendHttpRequest. A successful reply then fills the rows. The activity inflates the
 * fragment's layout, so the same view ids as SpaceIntroFragment exist here, and rows it never sets
 * keep their layout defaults.
 */
package com.sysatix.feature.space

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.SpaceInfo
import com.sysatix.widget.ItemInfoView

class SpaceIntroduceActivity : BaseActivity() {

    /**
     * Empty until initIntentData runs. getSpaceIntroduce sends it as the request id, so it must be
     * filled before initData's request goes out.
     */
    private var mSpaceId = ""

    companion object {
        const val EXTRA_SPACE_ID = "spaceId"

        /**
         * The only way shown here to set EXTRA_SPACE_ID. spacedId is stored as given, so an empty
         * string still reaches the request.
         */
        fun startActivity(activity: AppCompatActivity, spacedId: String) {
            val intent = Intent(activity, SpaceIntroduceActivity::class.java)
            intent.putExtra(EXTRA_SPACE_ID, spacedId)
            activity.startActivity(intent)
        }
    }

    override fun getBaseTitle() = R.string.title_space_introduce

    override fun getLayoutId() = R.layout.fragment_space_introduce

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! throws NullPointerException when the extra is missing, as with an intent built
        // without this class's starter.
        mSpaceId = intent.getStringExtra(EXTRA_SPACE_ID)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
    }

    override fun initData() {
        super.initData()
        getSpaceIntroduce()
    }

    private fun getSpaceIntroduce() {
        val call = api.getSpaceInfo(mSpaceId)
        sendHttpRequest(call, object : AbstractRequestCallback<SpaceInfo>() {
            override fun onBefore() {
                super.onBefore()
            }

            override fun onSuccess(res: SpaceInfo?, msg: String?) {
                // res may be null, and setSpaceIntroduce then leaves the screen unchanged.
                setSpaceIntroduce(res)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
            }
        })
    }

    /**
     * isNotEmpty below only compiles on non-null strings, so SpaceInfo's fields are non-null here.
     * Unlike the fragment, no null check is needed before each show flag.
     */
    private fun setSpaceIntroduce(spaceInfo: SpaceInfo?) {
        spaceInfo?.run {
            findViewById<ItemInfoView>(R.id.item_space_mode).setInfo(space_mode)
            findViewById<ItemInfoView>(R.id.item_space_create_time).setInfo(space_create_time)
            findViewById<ItemInfoView>(R.id.item_space_data).setInfo(space_data)
            findViewById<ItemInfoView>(R.id.item_space_designer).setInfo(space_designer)
            findViewById<ItemInfoView>(R.id.item_space_length).setInfo(space_length)
            findViewById<ItemInfoView>(R.id.item_space_lane_grass).setInfo(space_lane_grass)
            findViewById<ItemInfoView>(R.id.item_space_tel).setInfo(space_tel)
            findViewById<ItemInfoView>(R.id.item_space_tel).setOnClickListener(
                DotOnclickListener.getDotOnclickListener(
                    View.OnClickListener {
                        // space_tel is checked at tap time. An empty number makes the tap a no-op,
                        // and a filled one opens the dialer without placing a call.
                        if (!TextUtils.isEmpty(space_tel)) {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$space_tel"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                ))
            findViewById<ItemInfoView>(R.id.item_space_address).setInfo(space_addr)
            findViewById<ItemInfoView>(R.id.item_space_facility).setInfo(space_facility)
            // A row is shown only for a non-empty value, so space_addr = "" passes false to show
            // for the address row.
            findViewById<ItemInfoView>(R.id.item_space_mode).show(space_mode.isNotEmpty())
            findViewById<ItemInfoView>(R.id.item_space_create_time).show(space_create_time.isNotEmpty())
            findViewById<ItemInfoView>(R.id.item_space_data).show(space_data.isNotEmpty())
            findViewById<ItemInfoView>(R.id.item_space_designer).show(space_designer.isNotEmpty())
            findViewById<ItemInfoView>(R.id.item_space_length).show(space_length.isNotEmpty())
            findViewById<ItemInfoView>(R.id.item_space_lane_grass).show(space_lane_grass.isNotEmpty())
            findViewById<ItemInfoView>(R.id.item_space_tel).show(space_tel.isNotEmpty())
            findViewById<ItemInfoView>(R.id.item_space_address).show(space_addr.isNotEmpty())
            findViewById<ItemInfoView>(R.id.item_space_facility).show(space_facility.isNotEmpty())
        }
    }


}
