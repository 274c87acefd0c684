/*
 * Yields null for any in-range index, null element or not.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

internal class MusicStationItemType1(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
