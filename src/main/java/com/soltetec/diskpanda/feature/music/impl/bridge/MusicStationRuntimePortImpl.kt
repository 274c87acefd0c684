/*
 * Backs the music station page. When constructed, it starts a long-lived scope that listens for
 * station refresh signals and calls refresh. refresh fetches a new list from the network, stores
 * it through the files cache port, reads the cover and bumps a counter. The page never gets the
 * list as a return value: filesFlow rebuilds it from that cache together with the download-status
 * signals and the now-playing fid. Downloads go the other way, turning station items back into
 * offline files for the repository.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNowPlayingPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshChannel
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationUserProfileTitlePlatformPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The music station: its songs are the station list cached for the current user, which each refresh replaces with the
 * server's pick; the cover is the station's discovery section's custom cover.
 */
class MusicStationRuntimePortImpl @Inject constructor(
    private val offlineMusicRepository: OfflineMusicRepository,
    private val updateMusicCoverDataSource: UpdateMusicCoverDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val musicNowPlayingPlatformPort: MusicNowPlayingPlatformPort,
    private val musicRefreshPlatformPort: MusicRefreshPlatformPort,
    private val musicStationFilesCachePlatformPort: MusicStationFilesCachePlatformPort,
    private val musicStationUserProfileTitlePlatformPort: MusicStationUserProfileTitlePlatformPort,
    private val musicDownloadStatusPlatformPort: MusicDownloadStatusPlatformPort,
) : MusicStationRuntimePort {
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and
     * Dispatchers.Default runs the collector off the main thread. No code in this class cancels
     * the scope, so the collector stays active for as long as the instance runs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Holds null until the first refresh finishes. Each later refresh overwrites it with the cover
     * read at that time, so collectors see only the latest value.
     */
    private val coverFlowState = MutableStateFlow<String?>(null)
    /**
     * Raised only after the fetch, the save and the cover read have all returned. A refresh that
     * throws leaves the count as it was, so refreshFlow does not emit for it. For example, it goes
     * 0 → 1 after the first successful load.
     */
    private val refreshCount = MutableStateFlow(0)

    /** How many refreshes have finished. */
    override val refreshFlow: Flow<Int> = refreshCount

    /**
     * The Station channel emits once to each new collector, so the list loads when the page opens, then again on every
     * station refresh signal (a saved custom cover sends one).
     */
    init {
        // Launched from init, so collection starts when the instance is built, before any page
        // collects filesFlow.
        scope.launch {
            musicRefreshPlatformPort.refreshFlow(MusicRefreshChannel.Station).collect {
                // The try sits inside collect, so a failed refresh is printed and the loop waits
                // for the next signal. Without it, the exception would end the collection and no
                // later station signal would trigger a refresh.
                try {
                    refresh()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Re-emitted on each download-status signal, so each item's status is read live, and when the playing song changes.
     */
    override val filesFlow: Flow<List<MusicStationFileItem>?>
        get() = combine(
            musicStationFilesCachePlatformPort.observeCachedFiles(),
            musicDownloadStatusPlatformPort.refreshSignals,
        ) { files, _ -> files }.combine(musicNowPlayingPlatformPort.observeNowPlayingFid()) { files, playingFid ->
            files.map { file ->
                file.toOfflineMusicFile()
                    .withLiveDownloadStatus(musicDownloadStatusPlatformPort)
                    .toMusicStationFileItem(playingFid)
            }
        }

    /**
     * Exposed as a read-only Flow, so only refresh can change the cover.
     */
    override val coverFlow: Flow<String?>
        get() = coverFlowState

    /**
     * Each emitted title is cast to String. The cast throws for any value that is not a String,
     * null included.
     */
    override fun observeStationTitle(): Flow<String> =
        musicStationUserProfileTitlePlatformPort.observeStationTitle().map { it as String }

    /** The server's pick (rand 1) replaces the cached list, then the cover is read. */
    override suspend fun refresh() {
        // If the fetch throws, nothing after it runs: the cache, the cover and the count keep
        // their old values.
        val files = musicOperationsNetworkDataSource.fetchStationMusicFiles(1)
        // The list is saved before the cover is read. If the cover read then fails, the new list
        // is already in the cache, but the cover and the count stay unchanged.
        musicStationFilesCachePlatformPort.saveFiles(files)
        // The value read here replaces the previous cover whole. StateFlow emits only if it
        // differs from the current value.
        coverFlowState.value = updateMusicCoverDataSource.getCover(UpdateMusicListCoverFrom.STATION)
        // update applies the increment atomically, so refreshes from the init collector and from a
        // direct call each add one. Two finished refreshes starting from 0 give 2.
        refreshCount.update { it + 1 }
    }

    /**
     * Each item is mapped back to an offline file, with its playing flag dropped. The whole list
     * then goes to the repository in one call, tagged OfflineMusicFrom.All.
     */
    override suspend fun downloadFiles(files: List<MusicStationFileItem>) {
        offlineMusicRepository.downloadMusicFiles(
            files.map { it.toOfflineMusicFile() },
            OfflineMusicFrom.All,
        )
    }

    /**
     * playing compares the item's fid as text with the now-playing fid. For example, fid 42 with
     * playingFid "42" gives true. A null playingFid marks every item as not playing.
     */
    private fun OfflineMusicFile.toMusicStationFileItem(playingFid: String?): MusicStationFileItem {
        return MusicStationFileItem(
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

    /**
     * Copies every field of the item except playing, so mapping an item back and forth keeps all
     * other values.
     */
    private fun MusicStationFileItem.toOfflineMusicFile(): OfflineMusicFile {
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
