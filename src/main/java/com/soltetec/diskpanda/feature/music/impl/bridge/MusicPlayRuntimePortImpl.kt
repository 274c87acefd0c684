/*
 * Builds playback sessions by handing every injected data source, HTTP client and platform port to
 * a new MusicPlaySessionImpl, along with the caller's JSON list of music files. The runtime keeps
 * no per-session state of its own. Each createSession call returns a separate session object, and
 * all sessions share the same injected dependencies. currentArtist reads artist info back only
 * from sessions of the kind this class builds; any other MusicPlaySession implementation yields
 * null.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayArtistInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayLyricPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaySession
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort
import javax.inject.Inject

/**
 * Dependencies arrive through constructor injection. None of them is used directly in this class;
 * they exist only to be passed on to each new session.
 */
internal class MusicPlayRuntimePortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val updateMusicCoverDataSource: UpdateMusicCoverDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicBrowseNetworkDataSource: MusicBrowseNetworkDataSource,
    private val febBoxRawHttpClient: FebBoxRawHttpClient,
    private val playbackConnection: MusicPlaybackConnectionPlatformPort,
    private val musicPlayTimerPlatformPort: MusicPlayTimerPlatformPort,
    private val musicPlayLyricPlatformPort: MusicPlayLyricPlatformPort,
    private val musicPlayWidgetPlatformPort: MusicPlayWidgetPlatformPort,
    private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort,
) : MusicPlayRuntimePort {

    /**
     * The JSON string is passed on unchanged, since no parsing or checking of its content happens
     * at this level.
     */
    override fun createSession(musicFilesJson: String): MusicPlaySession =
        MusicPlaySessionImpl(
            fileCommonDataSource = fileCommonDataSource,
            updateMusicCoverDataSource = updateMusicCoverDataSource,
            musicOperationsNetworkDataSource = musicOperationsNetworkDataSource,
            musicBrowseNetworkDataSource = musicBrowseNetworkDataSource,
            febBoxRawHttpClient = febBoxRawHttpClient,
            playbackConnection = playbackConnection,
            musicPlayTimerPlatformPort = musicPlayTimerPlatformPort,
            musicPlayLyricPlatformPort = musicPlayLyricPlatformPort,
            musicPlayWidgetPlatformPort = musicPlayWidgetPlatformPort,
            musicFilePreviewParsePlatformPort = musicFilePreviewParsePlatformPort,
            musicFilesJson = musicFilesJson,
        )

    /**
     * The as? cast gives null for any session not of type MusicPlaySessionImpl. Otherwise it
     * returns whatever artistInfo that session currently holds, which may itself be null.
     */
    override fun currentArtist(session: MusicPlaySession): MusicPlayArtistInfo? =
        (session as? MusicPlaySessionImpl)?.artistInfo
}
