/*
 * Converts between pixels, Dp and sp, either through the composition's LocalDensity or as Density
 * extensions callable outside composition; the sp and DpSize helpers return zero for unspecified
 * input instead of converting it.
 */
package com.soltetec.diskpanda.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified

@Composable
fun pxToDp(px: Int): Dp {
    return with(LocalDensity.current) { px.toDp() }
}

@Composable
fun Dp.dpToPx(): Float {
    return with(LocalDensity.current) { this@dpToPx.toPx() }
}

fun Density.pxToDp(px: Int): Float {
    // Divides by density alone and returns dp as a Float; e.g. 300 px at density 2.0 gives 150.0.
    val res = px / density
    return res
}

fun Density.intPxToSp(px: Int): TextUnit {
    return px.toSp()
}

fun Density.spRoundToPx(sp: TextUnit): Int {
    return if (sp.isUnspecified) {
        0
    } else sp.roundToPx()
}

/**
 * Truncates rather than rounds, so 10.9 px becomes 10 where spRoundToPx gives 11.
 */
fun Density.spToIntPx(sp: TextUnit): Int {
    return if (sp.isUnspecified) {
        0
    } else sp.toPx().toInt()
}

fun Density.dpSizeRoundToIntSize(dpSize: DpSize): IntSize {
    return if (!dpSize.isSpecified) IntSize.Zero else IntSize(
        dpSize.width.roundToPx(),
        dpSize.height.roundToPx()
    )
}
