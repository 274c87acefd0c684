/*
 * Turns a list index into a content type by applying contentType to items[index], so the index
 * must lie within items.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

class HomeTheaterRecentContentType(
    private val contentType: (IMDBInfo) -> Any?,
    private val items: List<IMDBInfo>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
