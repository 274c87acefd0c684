/*
 * Holds four float edges of a rectangle, each zero by default.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.runtime.Immutable

@Immutable
data class RectF(
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f
)
