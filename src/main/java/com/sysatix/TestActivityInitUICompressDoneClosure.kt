/*
 * Shows the compression result. When invoked, it turns the nanoseconds since startTime into
 * seconds and writes compressFile's path, its size and that time into tvCompressVideoInfo.
 * startTime must be a System.nanoTime() reading, since only differences between such readings mean
 * anything.
 */
package com.sysatix

import android.text.format.Formatter

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.jvm.functions.Function0

internal class TestActivityInitUICompressDoneClosure constructor(private val startTime: Long, private val activity: TestActivity) :
    Function0<Unit> {
    /**
     * compressFile's length is read at call time, so a file that does not exist shows a size of
     * zero.
     */
    override fun invoke() {
        // Nanoseconds to seconds, rounded half-up to 4 places. For example, 1234567890 ns =
        // 1.2346.
        val spend = BigDecimal(System.nanoTime() - startTime).divide(BigDecimal(1000000000), 4, RoundingMode.HALF_UP)
        val df = DecimalFormat("#.####");
        df.format(spend)
        // Shows spend as a BigDecimal, so trailing zeros stay, for example "1.5000".
        activity.mBinding.tvCompressVideoInfo.text =
            "压缩后文件信息：\n${activity.compressFile.absolutePath}\n${
                Formatter.formatFileSize(
                    activity,
                    activity.compressFile.length()
                )
            }\n耗时：${spend}秒"
    }
}
