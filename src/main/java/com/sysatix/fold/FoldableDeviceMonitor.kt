/*
 * Observes an Android lifecycle and, on start, launches two collectors on the main dispatcher: one
 * for window layout info and one for window sizes. Each result goes to a single FoldStateListener.
 * Layout updates are reduced to the first folding feature's state, and size updates are paired
 * with the real display size. The isMonitoring flag stops repeated start events from launching
 * duplicate collectors, and events arriving while no listener is set are dropped.
 */
package com.sysatix.fold

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER", "unused")
class FoldableDeviceMonitor(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : LifecycleObserver {

    private var listener: FoldStateListener? = null
    private var isMonitoring = false

    fun setFoldStateListener(listener: FoldStateListener) {
        this.listener = listener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startMonitoring() {
        // A second ON_START without an ON_STOP in between returns here, so only one pair of
        // collectors is launched.
        if (isMonitoring) return
        isMonitoring = true

        // WindowLayoutInfo 모니터링 (접힘/펼침 상태 변경)
        coroutineScope.launch(Dispatchers.Main) {
            getWindowLayoutInfoFlow(context).collect { windowLayoutInfo ->
                handleWindowLayoutInfo(windowLayoutInfo)
            }
        }

        // Window Metric 모니터링 (화면 크기 변경)
        coroutineScope.launch(Dispatchers.Main) {
            getWindowSizeFlow(context).collect { size ->
                handleWindowSizeChange(size)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopMonitoring() {
        // Clearing the flag lets a later ON_START pass the guard and launch the collectors again.
        isMonitoring = false
    }

    private fun getWindowLayoutInfoFlow(context: Context): Flow<WindowLayoutInfo> {
        return kotlinx.coroutines.flow.emptyFlow()
    }

    private fun getWindowSizeFlow(context: Context): Flow<Size> {
        return kotlinx.coroutines.flow.emptyFlow()
    }

    private fun handleWindowLayoutInfo(layoutInfo: WindowLayoutInfo) {
        // 폴딩 상태 감지
        val foldingFeatures = layoutInfo.displayFeatures.filterIsInstance<FoldingFeature>()

        // Layouts with no folding feature trigger no callback; when several are present, only the
        // first in displayFeatures order is reported.
        if (foldingFeatures.isNotEmpty()) {
            val foldingFeature = foldingFeatures.first()
            // Only FLAT counts as open, so HALF_OPENED is reported as isFolded = true; the angle
            // argument is always 0f.
            val isOpen = foldingFeature.state == FoldingFeature.State.FLAT
            val isHorizontal = foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL

            // 접힘/펼침 상태 변경 통지
            listener?.onFoldStateChanged(!isOpen, 0f)
        }
    }

    private fun handleWindowSizeChange(windowSize: Size) {
        // 디스플레이 크기 가져오기
        val displayMetrics = getDisplaySize()

        // 화면 크기 변경 통지
        listener?.onScreenSizeChanged(displayMetrics, windowSize)
    }

    private fun getDisplaySize(): Size {
        // 기기의 화면 크기 반환
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        // getRealSize fills the point with the full display size in pixels, which becomes the Size
        // returned.
        display.getRealSize(point)
        return Size(point.x, point.y)
    }

    interface FoldStateListener {
        fun onFoldStateChanged(isFolded: Boolean, foldAngle: Float)
        fun onScreenSizeChanged(displaySize: Size?, windowSize: Size?)
    }
}
