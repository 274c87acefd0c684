/*
 * Lists the two display modes a lazy music item list can take.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

enum class LazyMusicItemsType {
    NORMAL,
    THUMB
}
