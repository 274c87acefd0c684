/*
 * Wraps a collector of image lists: each value emitted to it is cast to an album-with-images, and
 * only its images list is forwarded.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline

import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import kotlinx.coroutines.flow.FlowCollector

internal class MusicAlbumImagesCollector<T>(private val collector: FlowCollector<List<String>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as MusicAlbumWithImages).images)
}
