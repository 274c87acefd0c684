/*
 * Names two layouts for music list items: NORMAL and THUMB.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

enum class LazyMusicItemsType {

    NORMAL,

    THUMB
}
