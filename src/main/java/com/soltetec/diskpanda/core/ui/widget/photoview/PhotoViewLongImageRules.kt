/*
 * Decides whether a drawable counts as a long image for a portrait view, comparing its raw pixel
 * height and aspect ratio with the view's.
 */
package com.soltetec.diskpanda.core.ui.widget.photoview

object PhotoViewLongImageRules {
    @JvmStatic
    fun isLongImage(
        drawableWidth: Int,
        drawableHeight: Int,
        viewWidth: Float,
        viewHeight: Float
    ): Boolean {
        if (drawableWidth <= 0 || drawableHeight <= 0 || viewWidth <= 0f || viewHeight <= 0f) {
            return false
        }
        // Landscape views never count as long, and neither do drawables no taller than the view.
        if (viewWidth > viewHeight) {
            return false
        }

        val renderedHeight = drawableHeight.toFloat()
        if (renderedHeight <= viewHeight) {
            return false
        }

        // Example: a 1000×5000 drawable in a 1080×1920 view gives 5.0 > 1.78, so true.
        return (renderedHeight / drawableWidth.toFloat()) > (viewHeight / viewWidth)
    }
}
