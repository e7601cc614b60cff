/*
 * Lists all gallery pictures of one space in a single page, launched with that space's id. The
 * base list screen drives loading through loadData and builds rows with SpacePicAdapter.
 */
package com.sysatix.feature.space

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.entity.SpacePic
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.widget.RatioImageView

class SpacePicActivity : BaseListActivity<SpacePic, SpacePicActivity.SpacePicAdapter>() {

    companion object {
        const val BUNDLE_SPACE_ID = "bundle_space_id"

        /**
         * This is the only way shown to set BUNDLE_SPACE_ID; initIntentData depends on it.
         */
        fun startActivity(activity: Activity, mSpaceId: String) {
            val intent = Intent(activity, SpacePicActivity::class.java)
            intent.putExtra(BUNDLE_SPACE_ID, mSpaceId)
            activity.startActivity(intent)
        }
    }

    private var spaceId: String = "" //球场Id

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! makes an intent without the id throw here, before any request is made.
        spaceId = intent.getStringExtra(BUNDLE_SPACE_ID)!!
    }

    /**
     * offset is not used. The whole gallery comes from one request and is passed on with the same
     * two flags in both branches.
     */
    override fun loadData(offset: Int) {
        sendHttpRequest(api.getSpaceGallery(spaceId), object : AbstractRequestCallback<ArrayList<SpacePic>>() {
            override fun onSuccess(res: ArrayList<SpacePic>?, msg: String?) {
                // A null or empty response is replaced by a new empty list, so setResultData never
                // receives null.
                if (ListUtils.isEmpty(res)) {
                    setResultData(ArrayList<SpacePic>(), true, false);
                } else {
                    setResultData(res!!, true, false);
                }
            }
        })
    }

    override fun getAdapter(): SpacePicAdapter {
        return SpacePicAdapter()
    }

    override fun getBaseTitle(): Int {
        return R.string.text_space_pic;
    }

    class SpacePicAdapter : BaseAdapter<SpacePic>(R.layout.item_space_pic) {
        override fun convert(helper: BaseViewHolder, item: SpacePic?) {
            item?.let {
                // A null item leaves the recycled row's image as it was.
                helper.itemView.findViewById<RatioImageView>(R.id.image).loadImage(it.pic_path)
            }
        }
    }
}
