/*
 * Reads video metadata through MediaMetadataRetriever, saves bitmaps as JPEG files, and maps a
 * pixel count to a bitrate. Each metadata method opens its own retriever, reads the keys it needs,
 * then releases it before parsing the result. isHorizontalVideo calls both size methods, so it
 * opens the file twice. getSaveEditThumbnailDir returns a folder in the app cache, and
 * saveImageToSDForEdit writes into a folder path it is given.
 */
package com.sysatix.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.JvmStatic

object VideoUtils {
    
    const val PIC_SUFFIX = ".jpeg"
    private const val THUMB_PATH = "thumb"

    /**
     * Duration metadata is in milliseconds, and integer division truncates it to whole seconds, so
     * "4999" gives 4; a missing key throws through the !! below.
     */
    fun getVideoDuration(videoPath: String?): Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        return time!!.toInt() / 1000
    }

    fun getVideoWidth(videoPath: String): Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        var width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        var height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        // A rotation of 90 or 270 means the frame is shown turned, so stored width and height are
        // swapped; 1920x1080 at 90 returns 1080.
        if ("90" == rotation || "270" == rotation) {
            val tmp = width
            width = height
            height = tmp
        }
        retriever.release()
        return width!!.toInt()
    }

    fun getVideoHeight(videoPath: String): Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        var height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
        // After a quarter turn the displayed height is the stored width, so 1920x1080 at 90
        // returns 1920.
        if ("90" == rotation || "270" == rotation) {
            height = width
        }
        retriever.release()
        return height!!.toInt()
    }

    @Throws(IOException::class)
    fun copy(fileInputStream: FileInputStream, out: FileOutputStream) {
        // read returns -1 at end of stream, which ends the loop; neither stream is closed here.
        val buffer = ByteArray(1024)
        var len: Int
        while (fileInputStream.read(buffer).also { len = it } > 0) {
            out.write(buffer, 0, len)
        }
    }

    @JvmStatic
    fun saveImageToSDForEdit(bmp: Bitmap, dirPath: String, fileName: String): String {
        val appDir = File(dirPath)
        if (!appDir.exists()) {
            // mkdir creates only the last folder, so the parent must already exist.
            appDir.mkdir()
        }
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // Quality 80; an IOException is only printed and the path is still returned, so the
            // file may be absent or partial.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.absolutePath
    }

    fun isHorizontalVideo(videoPath: String): Boolean {
        // Square frames count as horizontal.
        return getVideoWidth(videoPath) >= getVideoHeight(videoPath)
    }

    fun getSaveEditThumbnailDir(context: Context): String {
        val folderDir = File(context.cacheDir, THUMB_PATH)
        if (!folderDir.exists()) {
            folderDir.mkdirs()
        }
        return folderDir.absolutePath
    }

    /**
     * wxh is a pixel count, so 1280*720 = 921600 falls in the second band and gives "1000k".
     */
    fun getCompressBitRate(wxh: Int): String {
        return when {
            wxh <= 640 * 480 -> "500k"
            wxh <= 1280 * 720 -> "1000k"
            else -> "1500k"
        }
    }

    /**
     * Uses the same bands as getCompressBitRate but returns a number, with k taken as 1024, so
     * 1920*1080 gives 1536000.
     */
    fun getFitBitRate(wxh: Int): Int {
        return when {
            wxh <= 640 * 480 -> 500 * 1024
            wxh <= 1280 * 720 -> 1000 * 1024
            else -> 1500 * 1024
        }
    }
}
