/*
 * Two constants, NORMAL and THUMB, naming lazy music item list types.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

enum class LazyMusicItemsType {
    NORMAL,
    THUMB
}
