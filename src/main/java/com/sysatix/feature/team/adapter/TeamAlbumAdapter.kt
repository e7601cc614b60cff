/*
 * Album grid in which each string item is loaded as one image, with a placeholder shown while it
 * loads.
 */
package com.sysatix.feature.team.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.feature.common.adapter.BaseAdapter

class TeamAlbumAdapter : BaseAdapter<String>(R.layout.item_team_album) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        val ivAblum: ImageView = helper.getView(R.id.iv_pic)
        // The !! throws on a null item.
        ivAblum.loadImage(item!!, R.mipmap.ic_ablum_holder)
    }
}
