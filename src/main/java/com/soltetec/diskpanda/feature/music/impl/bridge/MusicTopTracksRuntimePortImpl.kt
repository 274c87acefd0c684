/*
 * Supplies the top tracks list and its cover to the music feature. It fetches up to 50 entries of
 * the "multi_play" home section, converts them to offline music files and keeps them in state
 * flows along with a cover. It refreshes once on creation and again on every TopTracks refresh
 * signal. Readers get the files re-mapped whenever download status signals or the now-playing id
 * change.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.data.music.source.MusicHomeRemoteGateway
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksRuntimePort
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class MusicTopTracksRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val updateMusicCoverDataSource: UpdateMusicCoverDataSource,
    private val musicHomeRemoteGateway: MusicHomeRemoteGateway,
    private val musicNowPlayingPlatformPort: MusicNowPlayingPlatformPort,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort,
    private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort,
    private val musicDownloadStatusPlatformPort: MusicDownloadStatusPlatformPort,
    private val gson: Gson,
) : MusicTopTracksRuntimePort {
    /**
     * The SupervisorJob keeps a failure in one launched coroutine from cancelling the other, so
     * the signal collector outlives a failed initial load.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Holds the last successfully loaded list and starts empty; refreshKeepingState leaves it
     * untouched when a refresh fails.
     */
    private val filesFlowState = MutableStateFlow<List<OfflineMusicFile>>(emptyList())
    private val coverFlowState = MutableStateFlow("")
    override val refreshFlow: Flow<Unit> = musicRefreshPlatformPort.refreshFlow(MusicRefreshChannel.TopTracks)

    /**
     * The initial load and the signal collector run as separate coroutines, so listening starts
     * immediately; a signal that arrives during the first load starts a second refresh alongside
     * it.
     */
    init {
        scope.launch {
            refreshKeepingState()
        }
        scope.launch {
            refreshFlow.collect {
                refreshKeepingState()
            }
        }
    }

    /**
     * Each access builds a new combined flow. The download signal's value is ignored and serves
     * only to re-run the mapping, so withLiveDownloadStatus re-reads the current status. For
     * example, a file with fid 42 and a now-playing id of "42" is emitted with playing set to
     * true.
     */
    override val filesFlow: Flow<List<MusicTopTracksFileItem>>
        get() = combine(
            filesFlowState,
            musicDownloadStatusPlatformPort.refreshSignals,
        ) { files, _ ->
            files
        }.combine(musicNowPlayingPlatformPort.observeNowPlayingFid()) { files, playingFid ->
            files.map { file ->
                file
                    .withLiveDownloadStatus(musicDownloadStatusPlatformPort)
                    .toMusicTopTracksFileItem(playingFid)
            }
        }

    override val coverFlow: Flow<String>
        get() = coverFlowState

    /**
     * Items are converted back to offline files tagged OfflineMusicFrom.All, and the playing flag
     * is dropped in the conversion.
     */
    override suspend fun downloadFiles(files: List<MusicTopTracksFileItem>) {
        offlineMusicRepository.downloadMusicFiles(
            files.map { it.toOfflineMusicFile() },
            OfflineMusicFrom.All,
        )
    }

    /**
     * The section list is serialized with Gson and then parsed by the platform port. Files are
     * published before the cover is requested, so if getCover throws, the new files stay visible
     * and the previous cover remains. Exceptions reach the caller, and only the init paths swallow
     * them.
     */
    override suspend fun refresh() {
        val section = musicHomeRemoteGateway.fetchHomeSection("multi_play", 50)
        val files = musicFilePreviewParsePlatformPort.parseFilePreviewList(gson.toJson(section.list))
        filesFlowState.value = files.map(FilePreviewModel::toOfflineMusicFile)
        val cover = updateMusicCoverDataSource.getCover(UpdateMusicListCoverFrom.TOP_TRACK)
        coverFlowState.value = cover
    }

    /**
     * Runs refresh and keeps the previous state if it fails, so later refresh signals still load.
     */
    private suspend fun refreshKeepingState() {
        try {
            refresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Previous files and cover stay published.
        }
    }

    private fun OfflineMusicFile.toMusicTopTracksFileItem(playingFid: String?): MusicTopTracksFileItem {
        return MusicTopTracksFileItem(
            fid = fid,
            fileName = fileName,
            uid = uid,
            parentId = parentId,
            ossFid = ossFid,
            thumb = thumb,
            fileSize = fileSize,
            title = title,
            artist = artist,
            artistId = artistId,
            artistCover = artistCover,
            album = album,
            downloadStatus = downloadStatus,
            error = error,
            path = path,
            playing = playingFid != null && fid.toString() == playingFid,
        )
    }

    private fun MusicTopTracksFileItem.toOfflineMusicFile(): OfflineMusicFile {
        return OfflineMusicFile(
            fid = fid,
            fileName = fileName,
            uid = uid,
            parentId = parentId,
            ossFid = ossFid,
            thumb = thumb,
            fileSize = fileSize,
            title = title,
            artist = artist,
            artistId = artistId,
            artistCover = artistCover,
            album = album,
            downloadStatus = downloadStatus,
            error = error,
            path = path,
        )
    }
}
