package com.soltetec.diskpanda.compose.base

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Fills the background with [color] inside corners of [radius] dp; put it before any padding so
 * the fill also covers the padded area.
 */
fun Modifier.roundedBackground(radius: Number, color: Color): Modifier =
    background(color, RoundedCornerShape(radius.toFloat().dp))
