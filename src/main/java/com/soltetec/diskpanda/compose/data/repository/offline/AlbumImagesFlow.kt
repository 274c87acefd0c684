/*
 * Wraps a flow of albums so that collecting it yields each album's image list. Upstream is
 * collected only when collect is called, and each value goes through AlbumImagesCollector.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AlbumImagesFlow(
    private val upstream: Flow<MusicAlbumWithImages>,
) : Flow<List<String>> {
    /**
     * 将当前Flow的数据收集到一个FlowCollector中。
     *
     * @param collector 用于收集Flow数据的FlowCollector对象。
     */
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // 调用上游的Flow的collect方法，并将collector包装为一个AlbumImagesCollector对象。
        upstream.collect(AlbumImagesCollector(collector))
    }
}
