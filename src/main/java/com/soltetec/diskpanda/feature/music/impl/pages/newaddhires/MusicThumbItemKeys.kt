/*
 * Turns a key function that takes an index and its item into the index-only key lookup a lazy grid
 * expects.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem

class MusicThumbItemKeys(
    private val key: (Int, MusicNewAddHiResFileItem) -> Any,
    private val items: List<MusicNewAddHiResFileItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
