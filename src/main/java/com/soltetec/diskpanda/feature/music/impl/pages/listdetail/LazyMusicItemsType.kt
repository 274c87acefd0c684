/*
 * Lists the two item type values, NORMAL and THUMB, for music list detail content.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

enum class LazyMusicItemsType {
    NORMAL,
    THUMB
}
