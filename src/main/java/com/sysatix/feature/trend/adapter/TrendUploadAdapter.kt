/*
 * Manages the picked local media for an upload screen, showing picture rows, video rows and a
 * trailing add tile. The add tile is one extra slot that getItemCount counts while needUpload
 * holds, and getItemViewType maps the last slot to it. Every change (addData, setNewData, a delete
 * button or the preview dialog callback) calls notifyDataSetChanged and then dataChangeListener.
 * Tapping the tile only calls uploadPicListener, and new items enter the list through addData or
 * setNewData.
 */
package com.sysatix.feature.trend.adapter

import android.content.Context
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.MimeTypes
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.feature.trend.TrendVideoPreviewActivity
import com.sysatix.feature.trend.dialog.TrendPicPreviewDialog
import com.sysatix.utils.ListUtils

class TrendUploadAdapter(private val dataChangeListener: () -> Unit,
                         private val uploadPicListener: () -> Unit         //点击添加图片时回调
) : RecyclerView.Adapter<RVHolder>() {

    /**
     * Assigned in onCreateViewHolder, so the bind methods and click handlers that use it depend on
     * a holder having been created first.
     */
    private lateinit var context: Context
    var data: MutableList<LocalMedia> = arrayListOf()
        private set

    /**
     * View type ids, and UPLOAD marks the add tile, which has no entry in data.
     */
    companion object {
        private const val PIC = 1
        private const val VIDEO = 2
        private const val UPLOAD = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        context = parent.context
        return when (viewType) {
            PIC -> RVHolder(context, parent, R.layout.item_trend_upload_pic)
            VIDEO -> RVHolder(context, parent, R.layout.item_trend_upload_video)
            UPLOAD -> RVHolder(context, parent, R.layout.item_trend_upload)
            else -> RVHolder(context, parent, R.layout.item_trend_upload_pic)
        }
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        when (getItemViewType(position)) {
            PIC -> bindPicData(holder, position)
            VIDEO -> bindVideoData(holder, position)
            UPLOAD -> bindUploadView(holder)
        }
    }

    /**
     * Appending rows refreshes the whole list, since the add tile may appear or disappear.
     */
    fun addData(newData: List<LocalMedia>) {
        data.addAll(newData)
        notifyDataSetChanged()
        dataChangeListener()
    }

    fun setNewData(newData: MutableList<LocalMedia>) {
        // The list is kept by reference, so later deletions also change the caller's list.
        this.data = newData
        notifyDataSetChanged()
        dataChangeListener.invoke()
    }

    private fun bindPicData(holder: RVHolder, position: Int) {
        val ivPic = holder.itemView.findViewById<ImageView>(R.id.iv_pic)
        val ivDelete = holder.itemView.findViewById<ImageView>(R.id.iv_delete)
        ImageLoader.getInstance().displayImage(data[position].realPath, ivPic)
        // Removing an item frees a slot, so needUpload may turn true and the add tile may come
        // back, and the full refresh covers that.
        ivDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            data.removeAt(position)
            notifyDataSetChanged()
            dataChangeListener.invoke()
        })

        val picList = arrayListOf<String>()
        for (localMedia in data) {
            picList.add(localMedia.realPath)
        }
        // The dialog gets the current list and the tapped index, and its callback replaces data
        // with the list it returns.
        holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            XPopup.Builder(context)
                    .isLightStatusBar(true)
                    .statusBarBgColor(Color.WHITE)
                    .hasStatusBar(true)
                    .autoDismiss(false)
                    .asCustom(TrendPicPreviewDialog(context, data, position) {
                        // toMutableList copies the returned list, so data stays a mutable list of
                        // its own.
                        data = it.toMutableList()
                        notifyDataSetChanged()
                        dataChangeListener()
                    }).show()
        })
    }

    private fun bindUploadView(holder: RVHolder) {
        holder.itemView.findViewById<View>(R.id.iv_upload_pic).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            uploadPicListener.invoke()
        })
    }

    private fun bindVideoData(holder: RVHolder, position: Int) {
        val localMedia = data[position]
        val ivDelete = holder.itemView.findViewById<ImageView>(R.id.iv_delete)
        val ivThumb = holder.itemView.findViewById<ImageView>(R.id.iv_thumb)
        // The retriever is released in finally whether decoding succeeds or throws.
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(context, Uri.parse(localMedia.realPath))
            // Takes the first frame as the thumbnail; no thumbnail is shown when no frame can be decoded.
            val bitmap = mmr.getFrameAtTime(0)
            ivThumb.setImageBitmap(bitmap)
        } catch (e: Exception) {
            // Clearing the bitmap on failure keeps a recycled view from showing the previous row's
            // thumbnail.
            ivThumb.setImageBitmap(null)
        } finally {
            mmr.release()
        }

        ivDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            data.removeAt(position)
            // The whole list is refreshed, so every row is bound again with its current position.
            notifyDataSetChanged()
            dataChangeListener.invoke()
        })

        ivThumb.setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            TrendVideoPreviewActivity.startActivity(context, "file://${data[position].realPath}")
        })
    }

    override fun getItemViewType(position: Int): Int {
        // The add-tile check comes first because that position has no entry in data, e.g. 3 items
        // give a count of 4, and position 3 is UPLOAD.
        return if (needUpload() && position == itemCount - 1) UPLOAD else if (MimeTypes.isVideo(data[position].mimeType)) VIDEO else PIC
    }

    /**
     * While the limit has not been reached, one extra slot is counted for the add tile.
     */
    override fun getItemCount(): Int = if (needUpload()) realDataCount() + 1 else realDataCount()

    fun realDataCount(): Int = ListUtils.getSize(data)

    /**
     * A single video caps the list at 1, so no tile is shown, and otherwise the limit is 9. With
     * an empty list, data[0] is never read because the size check fails first, and the tile is
     * shown alone.
     */
    private fun needUpload() = realDataCount() < if (realDataCount() == 1 && MimeTypes.isVideo(data[0].mimeType)) 1 else 9
}
