/*
 * Tells onChooseSubtitleColor whether the text or background color is chosen.
 */
package com.bradetro.videoplayer.listener

enum class SubtitleColorTarget {
    TEXT,
    BACKGROUND,
}
