/*
 * Turns an (index, item) key function into an index-only one by looking the item up in the
 * captured list.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem

internal class MusicThumbItemKey(
    private val items: List<MusicListDetailFileItem>,
    private val key: (Int, MusicListDetailFileItem) -> Any
) : (Int) -> Any {
    /**
     * The values returned for different items must not repeat.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
