/*
 * Converts and stores bitmaps: it makes JPEG bytes from a bitmap, shrinks JPEG bytes under a size
 * limit by lowering quality, decodes a data-URL-style base64 string, and writes a PNG to the cache
 * directory before inserting the bitmap into the media store and asking the scanner to index the
 * file. bitmap2Bytes and base64ToBitmap return null on failure, and saveImageToGallery returns an
 * empty string when writing fails.
 */
package com.sysatix.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import com.orhanobut.logger.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.pow

/**
 * 图片工具类
 */
object BitmapUtils {
    /**
     * bitmap图片转化成字节数组
     */
    @JvmStatic
    fun bitmap2Bytes(bitmap: Bitmap): ByteArray? {
        // A recycled bitmap cannot be compressed, so null is returned up front.
        if (bitmap.isRecycled) return null

        var baos: ByteArrayOutputStream? = null
        try {
            baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return baos.toByteArray()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                baos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    @JvmStatic
    fun compressBitmap(datas: ByteArray?, byteCount: Int): ByteArray? {
        // Null input, or input already within the limit, comes back unchanged without decoding.
        if (datas == null || datas.size <= byteCount) return datas

        val baos = ByteArrayOutputStream()
        val bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.size)
        var compress = false
        var compressCount = 1
        while (!compress && compressCount <= 20) {
            // Quality is 0.7 to the power of the round number times 100, truncated: round 1 gives
            // 70, round 2 gives 49, round 3 gives 34, and it reaches 0 from round 13 on.
            val scale = ((0.7).pow(compressCount.toDouble()) * 100).toInt()
            bitmap.compress(Bitmap.CompressFormat.JPEG, scale, baos)
            if (baos.size() >= byteCount) {
                // An oversized result is discarded so the next round starts from an empty buffer;
                // the last round's output is kept.
                if (compressCount < 20) baos.reset()
                compressCount++
            } else {
                compress = true
            }
        }
        val byteArray = baos.toByteArray()
        // The decoded bitmap is only used here, so it is recycled; the returned bytes are a
        // separate copy.
        if (!bitmap.isRecycled) bitmap.recycle()

        // If even the last round is over the limit, those bytes are still returned and only
        // logged.
        if (byteArray.size > byteCount)
            Log.e(
                "BitmapUtils",
                "compressBitmap cannot compress to $byteCount, " + "after compress size=${byteArray.size}"
            )
        return byteArray
    }

    fun base64ToBitmap(data: String): Bitmap? {
        return try {
            // 将base64编码数据解码成字节数组
            val decode: ByteArray = Base64.decode(data.split(",")[1].trim(), Base64.NO_WRAP)
            BitmapFactory.decodeByteArray(decode, 0, decode.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap): String {
        // 首先保存图片
        val appDir = context.cacheDir
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // The name is the current time in milliseconds plus ".png", and it is also the method's
        // return value.
        val fileName: String = System.currentTimeMillis().toString() + ".png"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // A write failure returns an empty string and skips the gallery and scanner steps.
            return ""
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        //把文件插入到系统图库
        MediaStore.Images.Media.insertImage(
            context.contentResolver,
            bmp,
            fileName,
            ""
        )
        // 最后通知图库更新
        MediaScannerConnection.scanFile(
            context, arrayOf(file.absolutePath), arrayOf("image/jpeg")
        ) { path, _ ->
            Logger.d("图片已保存到相册：$path")
        }
        return fileName
    }
}
