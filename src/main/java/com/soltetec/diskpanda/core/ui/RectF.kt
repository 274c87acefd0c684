package com.soltetec.diskpanda.core.ui

/**
 * RectF (Rectangle with float coordinates)
 * 矩形结构体（使用float坐标）
 *
 * 用于表示矩形的位置和尺寸信息
 *
 * @param left 左边坐标
 * @param top 顶部坐标
 * @param right 右边坐标
 * @param bottom 底部坐标
 */
data class RectF(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
)
