/*
 * Defines the two music item presentation kinds, NORMAL and THUMB, with no behaviour attached.
 */
package com.soltetec.diskpanda.compose.ui.music.composable

enum class LazyMusicItemsType {
    NORMAL,
    THUMB
}
