/*
 * Turns a list index into a lazy-list key by applying key to items[index], so the index must lie
 * within items.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.soltetec.diskpanda.model.IMDBInfo

class HomeTheaterFileKey(
    private val key: (IMDBInfo) -> Any,
    private val items: List<IMDBInfo>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
