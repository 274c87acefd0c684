/*
 * Limits the long-press speed to the listed options, falling back to 2x, and labels it, for
 * example 3f becomes "3x".
 */
package com.bradetro.videoplayer.util

object LongPressPlaySpeed {
    const val DEFAULT = 2f
    val OPTIONS = listOf(2f, 3f, 4f, 5f)

    fun sanitize(value: Float): Float = if (OPTIONS.contains(value)) value else DEFAULT

    fun overlayLabel(value: Float): String = "${sanitize(value).toInt()}x"

    /**
     * A zero or negative session speed restores normal 1x.
     */
    fun restoreSpeed(sessionSpeed: Float): Float = if (sessionSpeed > 0f) sessionSpeed else 1f
}
