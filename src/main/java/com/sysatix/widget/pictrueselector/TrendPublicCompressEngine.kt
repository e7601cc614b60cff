/*
 * Compresses images chosen for a post with Luban and reports each result through the key-value
 * callback, keyed by the source string. Luban leaves small files uncompressed. A success maps the
 * source to the compressed file's absolute path, and an error maps the source to null.
 */
package com.sysatix.widget.pictrueselector

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * @des 动态的图片压缩
 * 小于500k的忽略压缩
 */
class TrendPublicCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // Luban's ignoreBy is measured in KB, so images of about 500 KB or less skip compression.
        Luban.with(context)
            .load(source)
            .ignoreBy(IGNORE_FILE_SIZE)
            .setCompressListener(object : OnNewCompressListener {
                // Nothing is reported at start; the callback only hears about finished or failed
                // files.
                override fun onStart() {}

                override fun onSuccess(source: String?, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)

                }

                override fun onError(source: String?, e: Throwable?) {
                    // A failed image is still reported with a null path, so errors reach the
                    // caller rather than being dropped.
                    call?.onCallback(source, null)
                }

            }).launch()
    }

    companion object {
        /**
         * 忽略大小为500k的
         */
        private const val IGNORE_FILE_SIZE = 500
    }
}
