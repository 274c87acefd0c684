/*
 * Maps a flow of music lists with images to a flow of their image lists. Collecting it collects
 * the upstream once and forwards one images list per value emitted.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline

import com.soltetec.diskpanda.core.database.model.music.list.MusicListWithImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MusicListImagesMapper(private val upstream: Flow<MusicListWithImages>) :
    Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) =
        upstream.collect(MusicListImagesCollector(collector))
}
