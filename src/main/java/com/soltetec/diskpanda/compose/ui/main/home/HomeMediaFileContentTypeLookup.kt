/*
 * Maps a list index to the content type of the IMDBInfo at that index.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

class HomeMediaFileContentTypeLookup(
    private val contentType: (IMDBInfo) -> Any?,
    private val items: List<IMDBInfo>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
