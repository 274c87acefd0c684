/*
 * Maps a flow of albums with images to a flow of their image lists. Collecting it collects the
 * upstream once and forwards one images list per album emitted.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline

import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class MusicAlbumImagesMapper(private val upstream: Flow<MusicAlbumWithImages>) :
    Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) =
        upstream.collect(MusicAlbumImagesCollector(collector))
}
