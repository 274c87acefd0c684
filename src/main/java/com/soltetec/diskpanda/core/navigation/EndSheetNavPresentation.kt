/*
 * Holds an end sheet's width as a fraction and a maximum width.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.ui.unit.Dp

internal data class EndSheetNavPresentation(
    val widthFraction: Float,
    val maxWidth: Dp,
)
