/*
 * Watches the window's fold posture and size for a lifecycle owner and reports them through one
 * listener. On ON_START, startMonitoring launches a main-dispatcher coroutine that collects
 * WindowLayoutInfo updates, turns each into a fold-state code via handleWindowLayoutInfo, and then
 * forwards the raw info; a second, one-off coroutine reports the window and display sizes. ON_STOP
 * cancels the collecting job, and the isMonitoring flag stops a repeated start from opening a
 * second collector. Events that arrive while no listener is set are dropped. The public helpers
 * turn a FoldingFeature into an orientation code, its bounds or a presence check.
 */
package com.sysatix.fold

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Size
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 现代化可折叠设备监测器
 * 使用Jetpack WindowManager API
 */
class ModernFoldableMonitor(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) : LifecycleObserver {

    /**
     * Integer codes passed to FoldStateListener and returned by getFoldOrientation; 0 is the
     * unknown value in both groups.
     */
    companion object {
        const val FOLD_STATE_UNKNOWN = 0
        const val FOLD_STATE_FLAT = 1           // 完全展开
        const val FOLD_STATE_HALF_OPENED = 2    // 半开
        const val FOLD_STATE_FOLDED = 3         // 完全折叠

        const val FOLD_ORIENTATION_UNKNOWN = 0
        const val FOLD_ORIENTATION_HORIZONTAL = 1  // 水平折叠
        const val FOLD_ORIENTATION_VERTICAL = 2    // 垂直折叠
    }

    /**
     * Callbacks are invoked on the main dispatcher, because both coroutines that call them are
     * launched with Dispatchers.Main.
     */
    interface FoldStateListener {
        fun onFoldStateChanged(state: Int, foldingFeature: FoldingFeature?)
        fun onLayoutInfoChanged(layoutInfo: WindowLayoutInfo)
        fun onScreenSizeChanged(displaySize: Size, windowSize: Size)
    }

    /**
     * Only one listener is held; a later setFoldStateListener call replaces the earlier one.
     */
    private var listener: FoldStateListener? = null
    private var isMonitoring = false
    /**
     * Handle of the collecting coroutine, kept so that stopMonitoring can cancel it; null while
     * stopped.
     */
    private var layoutInfoJob: Job? = null

    fun setFoldStateListener(listener: FoldStateListener) {
        this.listener = listener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startMonitoring() {
        // Keeps a second ON_START from launching a duplicate collector while one is still running.
        if (isMonitoring) return
        isMonitoring = true

        // 监听窗口布局信息变化
        layoutInfoJob = coroutineScope.launch(Dispatchers.Main) {
            // collect suspends for as long as the flow keeps emitting, so this coroutine lives
            // until layoutInfoJob is cancelled.
            WindowInfoTracker.getOrCreate(context)
                .windowLayoutInfo(context)
                .collect { layoutInfo ->
                    handleWindowLayoutInfo(layoutInfo)
                    // The fold state is reported before the raw layout info, so for each emission
                    // the listener sees onFoldStateChanged first.
                    listener?.onLayoutInfoChanged(layoutInfo)
                }
        }

        // 检查初始状态
        coroutineScope.launch(Dispatchers.Main) {
            // Runs once per start, so the sizes are not re-reported when the layout changes later.
            checkScreenSize()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopMonitoring() {
        // Clearing the flag lets the next ON_START begin a new collection.
        isMonitoring = false
        layoutInfoJob?.cancel()
        layoutInfoJob = null
    }

    /**
     * Takes the first folding feature whose state is not FLAT. For example, a HALF_OPENED feature
     * gives FOLD_STATE_HALF_OPENED together with that feature, while a layout with no folding
     * features, or only FLAT ones, gives FOLD_STATE_FLAT with a null feature.
     */
    private fun handleWindowLayoutInfo(layoutInfo: WindowLayoutInfo) {
        // 查找折叠特性
        val foldingFeatures = layoutInfo.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .filter { it.state != FoldingFeature.State.FLAT }

        if (foldingFeatures.isEmpty()) {
            // 设备处于完全展开状态
            listener?.onFoldStateChanged(FOLD_STATE_FLAT, null)
        } else {
            // 设备处于折叠或半开状态
            val primaryFeature = foldingFeatures.first()
            val foldState = when (primaryFeature.state) {
                FoldingFeature.State.FLAT -> FOLD_STATE_FLAT
                FoldingFeature.State.HALF_OPENED -> FOLD_STATE_HALF_OPENED
                else -> FOLD_STATE_UNKNOWN
            }
            listener?.onFoldStateChanged(foldState, primaryFeature)
        }
    }

    /**
     * Reads both sizes at call time and passes the display size first, then the window size.
     */
    private fun checkScreenSize() {
        val windowSize = getCurrentWindowSize()
        val displaySize = getDisplaySize()
        listener?.onScreenSizeChanged(displaySize, windowSize)
    }

    /**
     * On API 30 (R) and above, the size comes from the bounds of currentWindowMetrics; older
     * versions read it through Display.getSize.
     */
    private fun getCurrentWindowSize(): Size {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            Size(bounds.width(), bounds.height())
        } else {
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            Size(size.x, size.y)
        }
    }

    /**
     * getRealSize gives the full display size, so in split or windowed mode it can be larger than
     * the result of getCurrentWindowSize.
     */
    private fun getDisplaySize(): Size {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        return Size(size.x, size.y)
    }

    /**
     * 获取折叠方向
     */
    fun getFoldOrientation(foldingFeature: FoldingFeature?): Int {
        // A null feature falls to the else branch and gives FOLD_ORIENTATION_UNKNOWN.
        return when (foldingFeature?.orientation) {
            FoldingFeature.Orientation.HORIZONTAL -> FOLD_ORIENTATION_HORIZONTAL
            FoldingFeature.Orientation.VERTICAL -> FOLD_ORIENTATION_VERTICAL
            else -> FOLD_ORIENTATION_UNKNOWN
        }
    }

    /**
     * 获取折叠区域边界
     */
    fun getFoldBounds(foldingFeature: FoldingFeature?): Rect? {
        // Null when no feature is passed; otherwise the feature's own bounds.
        return foldingFeature?.bounds
    }

    /**
     * 检查是否为可折叠设备（通过检测折叠特性）
     */
    fun isHingeDevice(foldingFeature: FoldingFeature?): Boolean {
        // The result depends only on whether a feature was passed, not on its state or
        // orientation.
        return foldingFeature != null
    }
}
