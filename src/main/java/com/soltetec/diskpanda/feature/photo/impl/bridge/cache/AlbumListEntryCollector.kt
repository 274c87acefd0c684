/*
 * Forwards each upstream value downstream after casting it to b4_2 and passing it through y0_2.g
 * with a new AlbumListRowTransform.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.b4_2
import androidx.paging.y0_2
import kotlinx.coroutines.flow.FlowCollector

public class AlbumListEntryCollector<T>(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        val entryPaging: b4_2 = y0_2.g(value as b4_2,
            AlbumListRowTransform()::invoke)
        downstream.emit(entryPaging)
      }
}
