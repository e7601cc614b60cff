/*
 * Saves bitmaps as JPEG, measures and deletes files and folders recursively, reports free storage,
 * and downloads a URL into a file. Errors become "" or false instead of being thrown.
 */
package com.sysatix.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import com.sysatix.GolfApplication
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/** File saving, sizes and downloads. */
object FileUtils {

    /**
     * Only MEDIA_MOUNTED counts; a read-only mount returns false.
     */
    fun isExternalStorageWritable(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /** Saves the bitmap as JPEG to dir/fileName; returns the file's path, or "" when saving failed. */
    fun saveFile(dir: String, fileName: String, bitmap: Bitmap): String {
        return try {
            val folder = File(dir)
            // The result of mkdirs is not checked; if the folder cannot be made, opening the
            // stream fails and "" is returned.
            if (!folder.exists()) folder.mkdirs()
            val file = File(folder, fileName)
            // Quality 100; use closes the stream even when compress fails.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    /** Bytes in a file, or in all files under a folder. */
    fun getFileSize(file: File): Long {
        if (!file.exists()) return 0
        if (file.isFile) return file.length()
        // Recursive; a folder whose listing fails counts as 0 bytes.
        return file.listFiles()?.sumOf { getFileSize(it) } ?: 0
    }

    /** The size as text, e.g. "1.5 MB". */
    fun getFormatFileSize(context: Context, file: File): String =
        Formatter.formatFileSize(context, getFileSize(file))

    /** Deletes a file, or a folder with everything in it. */
    fun deleteFile(file: File): Boolean {
        // Children go first because File.delete fails on a folder that is not empty; only this
        // file's own result is returned.
        if (file.isDirectory) file.listFiles()?.forEach { deleteFile(it) }
        return file.delete()
    }

    /** Free bytes on external storage. */
    fun getSDCardAvailableBytes(): Long = StatFs(Environment.getExternalStorageDirectory().path).availableBytes

    /** Downloads url into file (written only after a successful response); true on success. */
    fun downLoadFile(url: String, file: File): Boolean {
        return try {
            val request = Request.Builder().url(url).build()
            // execute blocks, so this must not run on the main thread; use closes the response on
            // every path.
            GolfApplication.okhttpClient.newCall(request).execute().use { response ->
                val body = response.body
                // The return leaves the use block, which still closes the response.
                if (!response.isSuccessful || body == null) return false
                // Parent folders are made only after a successful response, so a failed request
                // creates nothing on disk.
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { out -> body.byteStream().copyTo(out) }
                true
            }
        } catch (e: Exception) {
            false
        }
    }
}
