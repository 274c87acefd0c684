/*
 * Maps a lazy-list index to its item, then to that item's key.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

class OfflineItemsKey(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = key(items[i])
}
