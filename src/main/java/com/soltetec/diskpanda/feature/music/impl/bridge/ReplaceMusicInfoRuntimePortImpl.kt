/*
 * Carries out a metadata replace on the server first and then in the local database, and passes
 * preview and listing calls straight to the platform port. Because the local write follows the
 * network call in the same coroutine, an exception from the server call skips the local update.
 * Each item supplies two keys: fid for the server and id for the local row.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class ReplaceMusicInfoRuntimePortImpl @Inject constructor(
    private val replaceMusicInfoPlatformPort: ReplaceMusicInfoPlatformPort,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
) : ReplaceMusicInfoRuntimePort {

    override suspend fun applyReplace(
        type: ReplaceMusicInfoType,
        queryText: String,
        replaceText: String,
        replaceList: List<ReplaceMusicFileItem>,
    ) {
        // The server receives the original query and replacement text rather than the per-item
        // preview results, so it recomputes the new values itself.
        musicOperationsNetworkDataSource.replaceMusicInfo(
            fids = replaceList.map { it.fid },
            type = when (type) {
                // The server names the song title field "name", unlike the local enum's wording.
                ReplaceMusicInfoType.SONG_TITLE -> "name"
                ReplaceMusicInfoType.ALBUM_NAME -> "album"
                ReplaceMusicInfoType.ARTIST_NAME -> "artist"
            },
            fromText = queryText,
            toText = replaceText,
        )
        // This only runs once the network call has returned normally, so local rows never change
        // for a request the server rejected with an exception.
        replaceMusicInfoPlatformPort.applyLocalReplace(
            type = type,
            ids = replaceList.map { it.id },
            queryText = queryText,
            replaceText = replaceText,
        )
    }

    /**
     * Previews come only from local data; the server is not asked.
     */
    override suspend fun findReplacePreview(
        type: ReplaceMusicInfoType,
        queryText: String,
        replaceText: String,
    ): List<ReplaceMusicFileItem> = replaceMusicInfoPlatformPort.findReplacePreview(
        type = type,
        queryText = queryText,
        replaceText = replaceText,
    )

    override fun observeMusicFiles(
        keyword: String,
    ): Flow<List<ReplaceMusicInfoFileItem>> = replaceMusicInfoPlatformPort.observeMusicFiles(keyword)
}
