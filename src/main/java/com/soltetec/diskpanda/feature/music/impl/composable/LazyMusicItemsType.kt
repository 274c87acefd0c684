/*
 * Declares two plain constants, NORMAL and THUMB, with no fields or behaviour.
 */
package com.soltetec.diskpanda.feature.music.impl.composable

enum class LazyMusicItemsType {
    NORMAL, THUMB
}
