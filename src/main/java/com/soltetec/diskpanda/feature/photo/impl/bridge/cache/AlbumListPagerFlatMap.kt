/*
 * Follows the same selection as the album-content variant, but it is keyed on the graph alone. A
 * null graph yields a fixed y_2-built value. Otherwise the factory's album-list pager for the
 * stored query and page size is forwarded.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.datastore.core.y_2
import androidx.paging.b4_2
import androidx.paging.c2_2
import androidx.paging.f_2
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public class AlbumListPagerFlatMap(
    private val factory: PhotoCachePagerFactory,
    private val query: PhotoCacheQuery.AlbumList,
    private val pageSize: Int
) {
    public suspend fun FlowCollector<Any?>.`invoke`(graph: UserSessionGraph?): Unit {
        val flow: Flow<Any?> = if (graph == null) {
          // Without a session graph there is nothing to page: emit an empty snapshot
          y_2(b4_2(y_2(c2_2(emptyList<Any?>()), 3), b4_2.e, b4_2.f, f_2.d), 3)
        } else {
          factory.createAlbumListPager(graph, query, pageSize)
        }
        // emitAll suspends this call until the chosen flow completes.
        emitAll(flow)
      }
}
