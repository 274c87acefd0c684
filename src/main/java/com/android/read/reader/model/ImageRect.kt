package com.android.read.reader.model

import android.graphics.Rect

/**
 * Where an inline book image was drawn on the page: [path] is its local file, [rect] its bounds on
 * the canvas, used to hit-test taps.
 */
data class ImageRect(
    val path: String?,
    val rect: Rect
)
