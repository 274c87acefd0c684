/*
 * Wraps a collector of image lists: each value emitted to it is cast to a list-with-images, and
 * only its images list is forwarded.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline

import com.soltetec.diskpanda.core.database.model.music.list.MusicListWithImages
import kotlinx.coroutines.flow.FlowCollector

internal class MusicListImagesCollector<T>(private val collector: FlowCollector<List<String>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit((value as MusicListWithImages).images)
}
