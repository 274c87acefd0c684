/*
 * Forwards each upstream value to the downstream collector after casting it to b4_2 and passing it
 * through y0_2.g with a PhotoCachedRowToEntry mapper.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.b4_2
import androidx.paging.y0_2
import kotlinx.coroutines.flow.FlowCollector

public class AlbumContentEntryCollector<T>(
    private val downstream: FlowCollector<Any?>,
    private val factory: PhotoCachePagerFactory
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
    // The unchecked cast throws if upstream emits anything other than a b4_2.
    val entryPaging: b4_2 = y0_2.g(value as b4_2,
        PhotoCachedRowToEntry(factory)::invoke)
    downstream.emit(entryPaging)
      }
}
