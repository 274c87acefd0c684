/*
 * Wraps an upstream flow without starting it: each collect call subscribes to upstream and sends
 * its values through an AlbumContentEntryCollector to the caller.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.b4_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AlbumContentEntryFlow(
    private val upstream: Flow<Any?>,
    private val factory: PhotoCachePagerFactory
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(AlbumContentEntryCollector<b4_2>(collector, factory))
      }
}
