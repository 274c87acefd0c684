/*
 * Shared 0.5 dp outline for CardBox: the width is exposed as a getter, and the border is built
 * with the theme's outline color.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * [CardBox] 的轮廓线，颜色取 M3 `outline`。
 */
object CardBoxDefaults {
    private val OutlineWidth = 0.5.dp

    val outlineWidth: Dp get() = OutlineWidth

    /**
     * Composable only because it reads MaterialTheme.
     */
    @Composable
    fun outlineBorder(): BorderStroke = BorderStroke(OutlineWidth, MaterialTheme.colorScheme.outline)
}
