/*
 * Creates three kinds of video playlist: normal files backed by the file preview network source,
 * offline files backed by local media info, and episodes of a TV show season. Each call builds a
 * new playlist bound to the caller's coroutine scope. Each playlist receives only the injected
 * data sources its kind uses, and the return type hides its element type behind VideoPlayList<*>.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackOfflineDownloadLookupPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackVideoPlayListFactory
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayList
import com.soltetec.diskpanda.feature.playback.impl.bridge.playlist.NormalFileVideoPlayList
import com.soltetec.diskpanda.feature.playback.impl.bridge.playlist.OfflineFileVideoPlayList
import com.soltetec.diskpanda.feature.playback.impl.bridge.playlist.TvShowsVideoPlayList

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

internal class PlaybackVideoPlayListFactoryImpl @Inject constructor(
    private val mediaInfoDao: MediaInfoDao,
    private val offlineDownloadLookupPort: PlaybackOfflineDownloadLookupPort,
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
    private val tvShowsNetworkDataSource: TvShowsNetworkDataSource,
    private val fileSortGlobalOrderPreference: FileSortGlobalOrderPreference,
) : PlaybackVideoPlayListFactory {

    /**
     * The normal playlist gets the preview network source and the global sort-order preference. It
     * also gets the starting fid and the parent share ids, which are passed through as given.
     */
    override fun createNormal(
        coroutineScope: CoroutineScope,
        fid: String,
        parentShareFid: String,
        parentFromUid: String,
    ): VideoPlayList<*> {
        return NormalFileVideoPlayList(
            coroutineScope = coroutineScope,
            filePreviewNetworkDataSource = filePreviewNetworkDataSource,
            fileSortGlobalOrderPreference = fileSortGlobalOrderPreference,
            fid = fid,
            parentShareFid = parentShareFid,
            parentFromUid = parentFromUid
        )
    }

    /**
     * The offline playlist gets only the media info DAO and the offline download lookup, with no
     * network source.
     */
    override fun createOffline(
        coroutineScope: CoroutineScope,
        fid: String,
    ): VideoPlayList<*> = OfflineFileVideoPlayList(
        coroutineScope = coroutineScope,
        mediaInfoDao = mediaInfoDao,
        offlineDownloadLookupPort = offlineDownloadLookupPort,
        fid = fid
    )

    /**
     * The TV show playlist is keyed by imdbId, season and lang, and it reads only the TV shows
     * network source.
     */
    override fun createTvShows(
        coroutineScope: CoroutineScope,
        imdbId: String,
        season: Int,
        lang: String,
    ): VideoPlayList<*> {
        return TvShowsVideoPlayList(
            coroutineScope = coroutineScope,
            tvShowsNetworkDataSource = tvShowsNetworkDataSource,
            imdbId = imdbId,
            season = season,
            lang = lang
        )
    }
}
