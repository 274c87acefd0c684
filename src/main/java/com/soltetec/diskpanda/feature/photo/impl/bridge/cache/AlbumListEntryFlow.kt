/*
 * Cold flow wrapper: every collect subscribes to upstream again and routes its values through an
 * AlbumListEntryCollector to the given collector.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.b4_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AlbumListEntryFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AlbumListEntryCollector<b4_2>(collector))
      }
}
