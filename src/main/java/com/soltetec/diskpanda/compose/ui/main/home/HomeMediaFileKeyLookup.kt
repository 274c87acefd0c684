/*
 * Maps a list index to the key computed for the IMDBInfo at that index.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

class HomeMediaFileKeyLookup(
    private val key: (IMDBInfo) -> Any,
    private val items: List<IMDBInfo>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
