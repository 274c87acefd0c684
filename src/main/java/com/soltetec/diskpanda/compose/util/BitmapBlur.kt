package com.soltetec.diskpanda.compose.util

import android.graphics.Bitmap
import jp.wasabeef.glide.transformations.internal.FastBlur

/**
 * Shrinks [input] by [scale] and blurs the smaller copy with [radius]; null when the blur cannot
 * be made (for example a radius below 1), so the caller keeps the original.
 */
fun blur(input: Bitmap, scale: Float, radius: Int): Bitmap? {
    val width = (input.width * scale).toInt().coerceAtLeast(1)
    val height = (input.height * scale).toInt().coerceAtLeast(1)
    val scaled = Bitmap.createScaledBitmap(input, width, height, true)
    // The scaled copy may be blurred in place; the input itself is never changed.
    return runCatching { FastBlur.blur(scaled, radius, scaled !== input) }.getOrNull()
}
