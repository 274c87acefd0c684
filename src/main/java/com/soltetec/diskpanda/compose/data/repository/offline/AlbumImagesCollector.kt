/*
 * Adapts a flow of albums into a flow of image lists: each album collected is forwarded downstream
 * as its images list.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumWithImages
import kotlinx.coroutines.flow.FlowCollector

internal class AlbumImagesCollector(
    private val downstream: FlowCollector<List<String>>,
) : FlowCollector<MusicAlbumWithImages> {
    // 实现emit函数，该函数接收一个MusicAlbumWithImages对象作为参数
    override suspend fun emit(value: MusicAlbumWithImages) {
        // 将value中的图片列表发射给下游
        downstream.emit(value.images)
    }
}
