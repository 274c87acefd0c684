/*
 * Maps an index to a key by handing that index and the item at it to the supplied key function.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem

internal class SecondItemsIndexedKey(
    private val key: (index: Int, item: MusicTopTracksFileItem) -> Any,
    private val items: List<MusicTopTracksFileItem>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
