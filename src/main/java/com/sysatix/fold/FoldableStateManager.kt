/*
 * Watches an activity's folding posture through Jetpack WindowManager, turns each emitted layout
 * into a FoldState and hands it to a callback. startTracking collects the layout flow on the main
 * thread and ties that collection to the activity's lifetime. parseFoldState is the single mapping
 * used by both the tracking callback and getFoldableInfo, which adds hinge geometry.
 * checkScreenSize only logs the window size against the full display size.
 */
package com.sysatix.fold

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.WindowManager
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The callback runs on the main thread for every layout emission, including the first one after
 * collection starts.
 */
class FoldableStateManager(
    private val activity: Activity,
    private val onFoldStateChanged: (FoldState) -> Unit
) {
    /**
     * Each collection launched in this scope is cancelled when the activity is destroyed.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Each call launches its own collection and registers its own lifecycle callback.
     */
    fun startTracking() {
        val job = coroutineScope.launch {
            activity.getFoldChanges().collect { layoutInfo ->
                onFoldStateChanged(parseFoldState(layoutInfo))
            }
        }
        // Lifecycle callbacks are registered on the whole application, so they fire for every
        // activity in the process.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                // The identity check makes sure only this manager's activity cancels the job.
                if (a === activity) {
                    job.cancel()
                    // Unregistering drops the application's reference to this callback and,
                    // through it, to the destroyed activity.
                    a.application.unregisterActivityLifecycleCallbacks(this)
                }
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }

    /**
     * WindowInfoTracker emits a new WindowLayoutInfo whenever the window's display features
     * change.
     */
    private fun Activity.getFoldChanges(): Flow<WindowLayoutInfo> {
        return WindowInfoTracker.getOrCreate(this)
            .windowLayoutInfo(this)
            .flowOn(Dispatchers.Main)
    }

    /**
     * A layout with no FoldingFeature is treated as FLAT. The branches are checked in order. For
     * example, a separating flat hinge with vertical orientation skips the first two branches and
     * yields VERTICAL_FOLD.
     */
    private fun parseFoldState(layoutInfo: WindowLayoutInfo): FoldState {
        val foldingFeature = layoutInfo.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .firstOrNull() ?: return FoldState.FLAT

        // The state checks come before the orientation checks, so a HALF_OPENED fold is never
        // reported as vertical or horizontal.
        return when {
            // A FLAT fold that does not separate the window is a fully opened screen; a separating
            // flat fold (a hinge between two screens) falls through to the orientation checks below.
            foldingFeature.state == FoldingFeature.State.FLAT &&
                    !foldingFeature.isSeparating -> FoldState.FLAT
            foldingFeature.state == FoldingFeature.State.HALF_OPENED -> FoldState.HALF_OPENED
            foldingFeature.orientation == FoldingFeature.Orientation.VERTICAL -> FoldState.VERTICAL_FOLD
            foldingFeature.orientation == FoldingFeature.Orientation.HORIZONTAL -> FoldState.HORIZONTAL_FOLD
            else -> FoldState.FLAT
        }
    }

    enum class FoldState {
        FLAT,       // 完全展开
        HALF_OPENED, // 半开
        VERTICAL_FOLD, // 垂直折叠
        HORIZONTAL_FOLD, // 水平折叠
        FOLDED      // 完全折叠
    }

    /**
     * The FoldableInfo is built from the same first FoldingFeature that parseFoldState picks.
     */
    fun getFoldableInfo(layoutInfo: WindowLayoutInfo): FoldableInfo {
        val foldingFeature = layoutInfo.displayFeatures
            .filterIsInstance<FoldingFeature>()
            .firstOrNull()

        val foldState = parseFoldState(layoutInfo)

        // 计算屏幕尺寸
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)

        // Without a folding feature, the fold position falls back to the middle of the display
        // height, for example 1000 for a 2000-pixel-tall display, and the width becomes 0.
        return FoldableInfo(
            state = foldState,
            isSeparating = foldingFeature?.isSeparating ?: false,
            orientation = foldingFeature?.orientation,
            foldPosition = foldingFeature?.bounds?.centerY() ?:
            (displayMetrics.heightPixels / 2),
            foldWidth = foldingFeature?.bounds?.width() ?: 0,
            foldAngle = 0
        )
    }

    data class FoldableInfo(
        val state: FoldState,
        val isSeparating: Boolean,
        val orientation: FoldingFeature.Orientation?,
        val foldPosition: Int?,
        val foldWidth: Int,
        val foldAngle: Int
    )

    /**
     * Comparing the two sizes shows whether the window fills the physical screen, for example in
     * multi-window mode.
     */
    fun checkScreenSize() {

        // 获取当前窗口尺寸
        val windowSize = getCurrentWindowSize()

        // 获取显示设备的实际尺寸
        val displaySize = getDisplaySize()

        Log.e("MainActivitya", "updateLayoutForFoldState 显示尺寸: ${displaySize.width}x${displaySize.height}")
        Log.e("MainActivitya", "updateLayoutForFoldState 窗口尺寸: ${windowSize.width}x${windowSize.height}")

    }

    /**
     * 获取当前窗口的大小（动态变化的）
     */
    private fun getCurrentWindowSize(): Size {
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // On API 30 and later, the size comes from the bounds of the current window metrics.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 使用新的API获取窗口尺寸
            val metrics = windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            Size(bounds.width(), bounds.height())
        } else {
            // 兼容旧版本
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            Size(size.x, size.y)
        }
    }

    /**
     * 获取实际显示设备的尺寸（物理屏幕尺寸）
     */
    private fun getDisplaySize(): Size {
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        // getRealSize reports the full display without subtracting system decorations, unlike the
        // getSize call in getCurrentWindowSize.
        display.getRealSize(size)
        return Size(size.x, size.y)
    }
}
