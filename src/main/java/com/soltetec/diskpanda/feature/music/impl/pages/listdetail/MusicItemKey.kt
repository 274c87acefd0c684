/*
 * Turns a key function of (index, item) into one of index alone by reading the item from the
 * captured list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem

internal class MusicItemKey(
    private val items: List<MusicListDetailFileItem>,
    private val key: (Int, MusicListDetailFileItem) -> Any
) : (Int) -> Any {
    /**
     * Grid keys must be unique, so the supplied function has to give each item a distinct value.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
