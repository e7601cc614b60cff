/*
 * Runs on its own thread: it opens the video once, steps through the frame times, saves each frame
 * and sends its path and time to the handler. stopExtract() can be called from any thread, and the
 * loop checks it before and after each save, so no message follows once it has been seen. The
 * retriever is always released, even after an error.
 */
package com.sysatix.utils

import android.media.MediaMetadataRetriever
import android.os.Handler
import com.sysatix.entity.VideoFrameThumbBean

/**
 * Extracts count thumbnails of a video, evenly spaced from startMs to endMs, saves each as a JPEG
 * in outDir and posts it to handler as message what 0 with a VideoFrameThumbBean.
 */
class ExtractFrameWorkThread(
    private val handler: Handler,
    private val videoPath: String,
    private val outDir: String,
    private val startMs: Long,
    private val endMs: Long,
    private val count: Int
) : Thread() {

    /**
     * Volatile, so a stop set on the main thread is seen by the loop on this thread.
     */
    @Volatile
    private var stopped = false

    override fun run() {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            // Example: 0 to 9000 ms with count 4 gives 3000 and times 0, 3000, 6000, 9000. Count 1
            // gives only startMs; count 0 extracts nothing. Integer division can leave the last
            // frame short of endMs.
            val interval = if (count > 1) (endMs - startMs) / (count - 1) else 0L
            for (i in 0 until count) {
                if (stopped) break
                val time = startMs + i * interval
                // The time is given in microseconds; CLOSEST_SYNC takes the nearest sync frame, so
                // the image may come from near the time and not exactly at it. A missing frame is
                // skipped and no message is sent.
                val frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: continue
                // The clock and the index together keep the file names apart within one run.
                val path = VideoUtils.saveImageToSDForEdit(frame, outDir, "thumb_${System.currentTimeMillis()}_$i${VideoUtils.PIC_SUFFIX}")
                frame.recycle()
                // Checked again after saving, so a stop during the save sends no message for that
                // frame.
                if (stopped) break
                handler.obtainMessage(0, VideoFrameThumbBean(path, time)).sendToTarget()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
    }

    /** Stops after the frame being extracted; no further messages are sent. */
    fun stopExtract() {
        stopped = true
    }
}
