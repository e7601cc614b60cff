/*
 * Sizes and binds the pictures of a trend post, either as one picture fitted to its own
 * proportions or as a grid of equal square cells. onBindViewHolder checks whether data holds
 * exactly one entry, then calls setSinglePic, or else computes a three-column cell size, and
 * always loads the picture URL afterwards. The companion bounds (MAX_WIDTH, MAX_HEIGHT, MIN_SIZE)
 * are shared by the single-picture sizing and by getAdjustVideoSize, which applies similar rules
 * to a width and height and returns the result. Clicks report this adapter, the tapped view and
 * the bound position to the supplied listener.
 */
package com.sysatix.feature.trend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.core.BindingViewHolder
import com.sysatix.core.extension.dp
import com.sysatix.core.extension.loadImage
import com.sysatix.core.listener.OnItemClickListener
import com.sysatix.databinding.ItemDynamicPicBinding
import com.sysatix.entity.AttachmentInfoBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.ScreenUtils
import kotlin.math.roundToInt

/**
 * attachmentInfo is read only when there is a single picture, and only its size fields drive the
 * layout.
 */
class TrendGridPicAdapter(
        val data: ArrayList<String>?,
        private val attachmentInfo: AttachmentInfoBean?,
        private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<BindingViewHolder<ItemDynamicPicBinding>>() {

    /**
     * The bounds are dp values converted to pixels once, so all sizes compared against them must
     * also be in pixels.
     */
    companion object {
        private val MAX_WIDTH = 230.dp
        private val MAX_HEIGHT = 210.dp
        private val MIN_SIZE = 111.dp

        /**
         * Returns [width, height]. Example with MAX 230x210: 100x50 is below MIN_SIZE on both
         * sides, so width becomes 230 and height 115. An unknown size (both sides zero) gives the
         * maximum box.
         */
        fun getAdjustVideoSize(width: Int, height: Int): ArrayList<Int> {
            if (width <= 0 && height <= 0) return arrayListOf(MAX_WIDTH, MAX_HEIGHT)
            var currentWidth = width
            var currentHeight = height
            if (currentWidth < MIN_SIZE && currentHeight < MIN_SIZE) {
                // The longer side is pushed to its maximum and the other follows the original
                // ratio, e.g. 50x100 gives height 210 and width 210 * 0.5 = 105 when the maxima
                // are read as 230x210.
                if (currentHeight > currentWidth) {
                    currentHeight = MAX_HEIGHT
                    currentWidth = (MAX_HEIGHT * (width / height.toFloat())).roundToInt()
                } else {
                    currentWidth = MAX_WIDTH
                    currentHeight = (MAX_WIDTH * (height / width.toFloat())).roundToInt()
                }
            } else if (currentHeight >= MAX_HEIGHT || currentWidth >= MAX_WIDTH) {
                // Taking the smaller ratio fits both sides in the box while keeping the aspect
                // ratio, e.g. 920x420 gives 230/920 = 0.25 against 210/420 = 0.5, so the result is
                // 230x105.
                val scale = minOf(MAX_HEIGHT / currentHeight.toFloat(), MAX_WIDTH / currentWidth.toFloat())
                currentHeight = (currentHeight * scale).roundToInt()
                currentWidth = (currentWidth * scale).roundToInt()
            }
            return arrayListOf(currentWidth, currentHeight)
        }
    }

    /**
     * 仅有一张图片时，按原图尺寸调整展示大小
     */
    private fun setSinglePic(holder: BindingViewHolder<ItemDynamicPicBinding>) {
        val context = holder.itemView.context
        if (attachmentInfo == null) return

        // Branches are tried in order, so the screen-height rule only applies to pictures with at
        // least one side at or above MIN_SIZE.
        when {
            // Size unknown: use the maximum box
            attachmentInfo.attachHeight <= 0 && attachmentInfo.attachWidth <= 0 -> {
                holder.binding.ivPic.layoutParams.height = MAX_HEIGHT
                holder.binding.ivPic.layoutParams.width = MAX_WIDTH
            }
            //原图长、宽均小于最小尺寸，按原图比例放大
            attachmentInfo.attachHeight < MIN_SIZE && attachmentInfo.attachWidth < MIN_SIZE -> {
                if (attachmentInfo.attachHeight > attachmentInfo.attachWidth) {
                    holder.binding.ivPic.layoutParams.height = MAX_HEIGHT
                    holder.binding.ivPic.layoutParams.width = (MAX_HEIGHT * (attachmentInfo.attachWidth / attachmentInfo.attachHeight.toFloat())).roundToInt()
                } else {
                    holder.binding.ivPic.layoutParams.width = MAX_WIDTH
                    holder.binding.ivPic.layoutParams.height = (MAX_WIDTH * (attachmentInfo.attachHeight / attachmentInfo.attachWidth.toFloat())).roundToInt()
                }
            }
            //原图高度超过屏幕高度
            attachmentInfo.attachHeight > ScreenUtils.getScreenHeight(context) -> {
                // The longer side is fixed to its maximum and the other side is set to
                // WRAP_CONTENT, so adjustViewBounds can size it from the picture's aspect ratio.
                if (attachmentInfo.attachHeight > attachmentInfo.attachWidth) {
                    holder.binding.ivPic.layoutParams.height = MAX_HEIGHT
                    holder.binding.ivPic.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.binding.ivPic.adjustViewBounds = true
                } else {
                    holder.binding.ivPic.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    holder.binding.ivPic.layoutParams.width = MAX_WIDTH
                    holder.binding.ivPic.adjustViewBounds = true
                }
            }
            else -> {
                if (attachmentInfo.attachHeight < MAX_HEIGHT && attachmentInfo.attachWidth < MAX_WIDTH) {
                    holder.binding.ivPic.layoutParams.height = attachmentInfo.attachHeight
                    holder.binding.ivPic.layoutParams.width = attachmentInfo.attachWidth
                }
                //按比例缩放到最大尺寸内
                val widthScale = MAX_WIDTH / attachmentInfo.attach_width.toFloat()
                val heightScale = MAX_HEIGHT / attachmentInfo.attach_height.toFloat()
                // The smaller ratio keeps the aspect ratio while keeping both sides within the
                // maximum box, and CENTER_CROP fills the view.
                val scale = minOf(heightScale, widthScale)
                holder.binding.ivPic.layoutParams.height = (attachmentInfo.attachHeight * scale).roundToInt()
                holder.binding.ivPic.layoutParams.width = (attachmentInfo.attachWidth * scale).roundToInt()
                holder.binding.ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemDynamicPicBinding> {
        // The generated static inflate(LayoutInflater, ViewGroup, boolean) is called through
        // reflection, with false so that RecyclerView attaches the row itself.
        val binding = ItemDynamicPicBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemDynamicPicBinding
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDynamicPicBinding>, position: Int) {
        val context = holder.itemView.context
        holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            onItemClickListener.onItemClick(this, v, position)
        })

        // A single picture gets a size derived from its attachment, and any other count gets grid
        // cells.
        if (ListUtils.getSize(data) == 1) {
            setSinglePic(holder)
        } else {
            // Three equal columns share the screen width minus 42dp, with integer division, e.g.
            // on a 1080px screen at density 3, (1080 - 126) / 3 = 318px per side.
            val itemSize = (ScreenUtils.getScreenWidth(context) - 42.dp) / 3
            holder.binding.ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.binding.ivPic.layoutParams.height = itemSize
            holder.binding.ivPic.layoutParams.width = itemSize
        }
        holder.binding.ivPic.loadImage(data!![position])
    }

    override fun getItemCount() = ListUtils.getSize(data)
}
