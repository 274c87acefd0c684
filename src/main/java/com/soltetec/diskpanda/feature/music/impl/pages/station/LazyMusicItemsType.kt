/*
 * Holds the two display modes, NORMAL and THUMB, for lazy music item lists.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

enum class LazyMusicItemsType{
    NORMAL,
    THUMB
}
