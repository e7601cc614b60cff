/*
 * Pairs a frame thumbnail path with its time; unlike its neighbours, not an Entity.
 */
package com.sysatix.entity

data class VideoFrameThumbBean(val path: String, val time: Long)//封面路径、时间
