/*
 * Sizes and loads the pictures of a space trend post in a RecyclerView. When the list holds
 * exactly one URL, onBindViewHolder sizes the image view from the width and height in
 * attachmentInfo. With any other count, every cell becomes an equal square for a three-column
 * grid. The companion functions apply the same size rules to a given width and height and return
 * them as a two-element list, width first, for callers outside the adapter. Every bind ends by
 * loading data[position] into ivPic with loadImage.
 */
package com.sysatix.feature.space.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.core.BindingViewHolder
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.loadImage
import com.sysatix.core.listener.OnItemClickListener
import com.sysatix.databinding.ItemDynamicPicBinding
import com.sysatix.entity.AttachmentInfoBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.ScreenUtils

import kotlin.math.min
import kotlin.math.roundToInt

class SpaceTrendGridPicAdapter(val data: ArrayList<String>?, private val attachmentInfo: AttachmentInfoBean?, private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<BindingViewHolder<ItemDynamicPicBinding>>() {

    companion object {
        /**
         * These limits are read from getDp once, when the companion is first used, and are
         * compared below against raw attachment dimensions.
         */
        private val MAX_WIDTH = getDp(230)// 组件最大宽度 230dp
        private val MAX_HEIGHT = getDp(210)// 组件最大高度 210dp
        private val MIN_SIZE = getDp(111)//图片显示最小尺寸 111dp

        /**
         * Branches are tried in order, so the small-image rule wins over the screen-height rule.
         * Width and height must be nonzero, because the ratios divide by them. For example, with
         * MAX_WIDTH 230 and MAX_HEIGHT 210, 1000x500 falls to the last branch: scale is min(0.42,
         * 0.23) = 0.23, giving 230x115.
         */
        fun getAdjustSize(context: Context, width: Int, height: Int): ArrayList<Int> {
            var tempWidth = width
            var tempHeight = height
            when {
                // When both sides are under MIN_SIZE, the longer side is stretched to its box
                // limit and the other side follows the ratio; for example, 50x100 becomes
                // MAX_HEIGHT/2 by MAX_HEIGHT.
                tempWidth < MIN_SIZE && tempHeight < MIN_SIZE -> {// 小于最小尺寸，长边放大到组件最大尺寸
                    when {
                        tempHeight > tempWidth -> {// 竖版，放大高度
                            tempHeight = MAX_HEIGHT
                            tempWidth = (MAX_HEIGHT * (width.toFloat() / height)).roundToInt()
                        }
                        else -> {
                            tempWidth = MAX_WIDTH
                            tempHeight = (MAX_WIDTH * (height.toFloat() / width)).roundToInt()
                        }
                    }
                }
                // An image taller than the screen gets a fixed box of MAX_HEIGHT by getDp(110),
                // whatever its aspect ratio.
                tempHeight > ScreenUtils.getScreenHeight(context) -> {//高度超出屏幕显示范围时，使用固定尺寸
                    tempHeight = MAX_HEIGHT
                    tempWidth = getDp(110)
                }
                tempHeight < MAX_HEIGHT && tempWidth < MAX_WIDTH -> {// 当图片小于组件宽度时，不进行处理(维持原尺寸)
                }
                else -> { // 大于最大宽或高时，等比缩放尺寸
                    val scale = min(MAX_HEIGHT.toFloat() / height, MAX_WIDTH.toFloat() / width)
                    tempHeight = (height * scale).roundToInt()
                    tempWidth = (width * scale).roundToInt()
                }
            }
            return arrayListOf(tempWidth, tempHeight)
        }

        /**
         * Uses the same rules as getAdjustSize but without the screen-height case, so it needs no
         * Context; a very tall video is scaled into the box instead.
         */
        fun getAdjustVideoSize(width: Int, height: Int): ArrayList<Int> {
            var tempWidth = width
            var tempHeight = height
            when {
                tempWidth < MIN_SIZE && tempHeight < MIN_SIZE -> {// 小于最小尺寸，长边放大到组件最大尺寸
                    when {
                        tempHeight > tempWidth -> {// 竖版，放大高度
                            tempHeight = MAX_HEIGHT
                            tempWidth = (MAX_HEIGHT * (width.toFloat() / height)).roundToInt()
                        }
                        else -> {
                            tempWidth = MAX_WIDTH
                            tempHeight = (MAX_WIDTH * (height.toFloat() / width)).roundToInt()
                        }
                    }
                }
                tempHeight < MAX_HEIGHT && tempWidth < MAX_WIDTH -> {// 当图片小于组件宽度时，不进行处理(维持原尺寸)
                }
                else -> {// 大于最大宽或高时，等比缩放尺寸
                    val scale = min(MAX_HEIGHT.toFloat() / height, MAX_WIDTH.toFloat() / width)
                    tempHeight = (height * scale).roundToInt()
                    tempWidth = (width * scale).roundToInt()
                }
            }
            return arrayListOf(tempWidth, tempHeight)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(ItemDynamicPicBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDynamicPicBinding>, position: Int) {
        val context = holder.itemView.context
        // The listener captures the position given to this bind and passes the adapter itself to
        // the callback.
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(this, it, position)
        }

        if (ListUtils.getSize(data) == 1) {
            // Sizing is skipped when attachmentInfo is null or both dimensions are zero, which
            // leaves the layout params the view already had. A single zero side still enters the
            // branches below.
            if (attachmentInfo != null && (attachmentInfo.attachWidth != 0 || attachmentInfo.attachHeight != 0)) {
                when {
                    attachmentInfo.attachHeight < MIN_SIZE && attachmentInfo.attachWidth < MIN_SIZE -> {// 小于显示最小尺寸，长边放大到组件最大尺寸
                        when {
                            attachmentInfo.attachHeight > attachmentInfo.attachWidth -> {
                                holder.binding.ivPic.layoutParams.apply {
                                    height = MAX_HEIGHT
                                    width = (MAX_HEIGHT * (attachmentInfo.attachWidth.toFloat() / attachmentInfo.attachHeight)).roundToInt()
                                }
                            }
                            else -> {
                                holder.binding.ivPic.layoutParams.apply {
                                    width = MAX_WIDTH
                                    height = (MAX_WIDTH * (attachmentInfo.attachHeight.toFloat() / attachmentInfo.attachWidth)).roundToInt()
                                }
                            }
                        }
                    }
                    // Putting WRAP_CONTENT on the short side together with adjustViewBounds lets
                    // the view derive that side from the loaded image's aspect ratio.
                    attachmentInfo.attachHeight > ScreenUtils.getScreenHeight(context) -> {//高度超出屏幕显示范围时，长边固定，短边自适应
                        when {
                            attachmentInfo.attachHeight > attachmentInfo.attachWidth -> {
                                holder.binding.ivPic.layoutParams.height = MAX_HEIGHT
                                holder.binding.ivPic.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                holder.binding.ivPic.adjustViewBounds = true
                            }
                            else -> {
                                holder.binding.ivPic.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                holder.binding.ivPic.layoutParams.width = MAX_WIDTH
                                holder.binding.ivPic.adjustViewBounds = true
                            }
                        }
                    }
                    else -> {
                        if (attachmentInfo.attachHeight < MAX_HEIGHT && attachmentInfo.attachWidth < MAX_WIDTH) {
                            holder.binding.ivPic.layoutParams.apply {
                                height = attachmentInfo.attachHeight
                                width = attachmentInfo.attachWidth
                            }
                        }
                        // 等比缩放到组件最大尺寸
                        val widthScale = MAX_WIDTH.toFloat() / attachmentInfo.attachWidth
                        val heightScale = MAX_HEIGHT.toFloat() / attachmentInfo.attachHeight
                        // The smaller ratio keeps both sides inside the box; for example, 300x600
                        // gives min(0.35, 0.77) = 0.35, so the view becomes 105x210.
                        val scale = min(heightScale, widthScale)
                        holder.binding.ivPic.layoutParams.height = (attachmentInfo.attachHeight * scale).roundToInt()
                        holder.binding.ivPic.layoutParams.width = (attachmentInfo.attachWidth * scale).roundToInt()
                        holder.binding.ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                }
            }
        } else {
            // Each row holds three square cells: the screen width minus 64dp is split evenly, and
            // integer division drops any remainder.
            val gridImageItemSize = (ScreenUtils.getScreenWidth(context) - getDp(64)) / 3
            holder.binding.ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.binding.ivPic.layoutParams.width = gridImageItemSize
            holder.binding.ivPic.layoutParams.height = gridImageItemSize
        }

        // Only positions below getItemCount reach this line, and that count is taken from data.
        val imgUrl = data!![position]
        holder.binding.ivPic.loadImage(imgUrl)
    }

    override fun getItemCount() = ListUtils.getSize(data)
}
