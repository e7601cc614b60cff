/*
 * Feeds the goods detail banner with gallery items, inflating a video page for gallery type 2 and
 * an image page otherwise. Each bound holder is remembered by its position in mVHMap. This lets
 * the activity pause, query or auto-start the video at a given position through playPause,
 * isPlaying and setAutoPlay. Tapping a page opens the shared media preview over the whole gallery
 * at that position and logs a tracking event.
 */
package com.sysatix.feature.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.resbody.Gallery
import com.sysatix.feature.common.CommonMediaPreviewActivity
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.utils.umtrack.UMTrackEventUtils
import com.sysatix.widget.MallVideoPlayer
import com.youth.banner.adapter.BannerAdapter
import java.util.ArrayList
import java.util.HashMap

class MallDetailsBannerAdapter(private val mContext : Context, private val dataList : ArrayList<Gallery>, private val mActivity : MallGoodsDetailActivity) :
    BannerAdapter<Gallery, RecyclerView.ViewHolder>(dataList) {

    /**
     * Position-to-holder map filled on every bind. An entry is replaced when another holder binds
     * the same position, and is otherwise never removed.
     */
    private var mVHMap = HashMap<Int, RecyclerView.ViewHolder>()

    /**
     * Setting this rebinds every page through notifyDataSetChanged.
     */
    var selectedPosition: Int = 0
        set(position) {
            field = position
            notifyDataSetChanged()
        }

    companion object {
        const val IMAGE = 2
        const val VIDEO = 1
    }

    /**
     * Gallery type 2 maps to the VIDEO view type, whose constant is 1, so the gallery type number
     * and the view type number differ.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getData(getRealPosition(position)).type == 2) VIDEO else IMAGE
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        return if (viewType == VIDEO) {
            val view = inflater.inflate(R.layout.play_item_video, parent, false)
            VideoHolder(view)
        } else {
            val view = inflater.inflate(R.layout.play_item_image, parent, false)
            ImageHolder(view)
        }
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: Gallery, position: Int, size: Int) {
        val realPos = this.getRealPosition(position)
        mVHMap[position] = holder;
        if (holder is VideoHolder) {
            setVideoData(holder, data, realPos)
            holder.rlContent.setOnClickListener {
                // A VideoHolder is only created for type 2, so a tap opens the preview only while
                // the video is playing and is ignored before playback starts.
                if (data.type == 2 && !holder.player.isPlaying()) {
                    return@setOnClickListener
                }
                CommonMediaPreviewActivity.startActivity(mActivity, dataList, position)
                UMTrackEventUtils.collectEvent(mActivity, "shop_detail_media_click")
            }
        } else if (holder is ImageHolder) {
            setImageData(holder, data)
            holder.rlContent.setOnClickListener {
                CommonMediaPreviewActivity.startActivity(mActivity, dataList, position)
                UMTrackEventUtils.collectEvent(mActivity, "shop_detail_media_click")
            }
        }
    }

    private fun setVideoData(holder: VideoHolder, data: Gallery, position: Int) {
        holder.player.visibility = View.VISIBLE
        // The last argument is true only for the first gallery item.
        holder.player.setUp(data.url, data.picthumb, mActivity, position == 0)
    }

    fun playPause(position: Int) {
        // Acts only when the holder stored at this position is a video whose player is playing,
        // and passes that item's thumbnail from dataList.
        if (mVHMap.containsKey(position) && mVHMap.get(position) is VideoHolder) {
            val holder = mVHMap.get(position) as? VideoHolder
            if (holder != null && holder.player != null && holder.player!!.isPlaying()) {
                holder.player!!.playPause(dataList[position].picthumb)
            }
        }
    }


    /**
     * Reports false when no holder is stored at the position or when the stored holder shows an
     * image.
     */
    fun isPlaying(position: Int): Boolean {
        if (mVHMap.containsKey(position) && mVHMap.get(position) is VideoHolder) {
            val holder = mVHMap.get(position) as? VideoHolder
            if (holder != null && holder.player != null) {
                return holder.player!!.isPlaying()
            }
        }
        return false;
    }

    /**
     * Like isPlaying, this does nothing unless a video holder is stored at this position.
     */
    fun setAutoPlay(position: Int) {
        if (mVHMap.containsKey(position) && mVHMap.get(position) is VideoHolder) {
            val holder = mVHMap.get(position) as? VideoHolder
            if (holder != null && holder.player != null) {
                holder.player!!.setAutoPlay()
            }
        }
    }

    private fun setImageData(holder: ImageHolder, data: Gallery) {
        holder.ivThumbnail.visibility = View.VISIBLE
        ImageLoader.getInstance().displayImage(data.url, holder.ivThumbnail, R.mipmap.ic_banner_placeholder)
    }

    /**
     * Both holders look up their views once at creation, so binding only fills them.
     */
    class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        val player = view.findViewById(R.id.player) as MallVideoPlayer
        val rlContent = view.findViewById(R.id.rl_content) as RelativeLayout
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivThumbnail = view.findViewById(R.id.iv_thumbnail) as ImageView
        val rlContent = view.findViewById(R.id.rl_content) as RelativeLayout

    }
}
