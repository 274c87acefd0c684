/*
 * Picks which flow to forward for each session pair. A null graph in the pair's first slot gives a
 * fixed y_2-built value, and any other graph gives the factory's album-content pager for the
 * stored query and page size. The pair's second item is never read here.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.datastore.core.y_2
import androidx.paging.b4_2
import androidx.paging.c2_2
import androidx.paging.f_2
import kotlin.Pair
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class AlbumContentPagerFlatMap(
    private val factory: PhotoCachePagerFactory,
    private val query: PhotoCacheQuery.AlbumContent,
    private val pageSize: Int
) {
    public suspend fun FlowCollector<Any?>.`invoke`(pair: Pair<UserSessionGraph?, Any?>): Unit {
        val graph: UserSessionGraph? = pair.first
        val flow: Flow<Any?> = if (graph == null) {
          // Without a session graph there is nothing to page: emit an empty snapshot
          y_2(b4_2(y_2(c2_2(emptyList<Any?>()), 3), b4_2.e, b4_2.f, f_2.d), 3)
        } else {
          factory.createAlbumContentPager(graph, query, pageSize)
        }
        // emitAll suspends until the chosen flow finishes, so every value it produces reaches the
        // receiver collector in order.
        emitAll(flow)
      }
}
