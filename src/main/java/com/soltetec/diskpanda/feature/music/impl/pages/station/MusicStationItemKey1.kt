/*
 * Gives the grid a key function that calls key with index and items[index].
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

internal class MusicStationItemKey1(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
