/*
 * Defines the two item display types, NORMAL and THUMB, with no data.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

enum class LazyMusicItemsType {
    NORMAL,
    THUMB
}
