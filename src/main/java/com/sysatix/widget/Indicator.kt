package com.sysatix.widget

/**
 * 描述:指示器实体类
 * @property cx Float x坐标
 * @property cy Float y坐标
 */
class Indicator {
    /**
     * Coordinates in the drawing units of whichever view places it.
     */
    var cx = 0f
    var cy = 0f
}
