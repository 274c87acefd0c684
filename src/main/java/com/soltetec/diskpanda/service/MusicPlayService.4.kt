package com.soltetec.diskpanda.service

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSON
import com.bradetro.videoplayer.model.AudioTrack
import com.soltetec.diskpanda.core.common.AudioListSessionState
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.MusicSaveItem
import com.soltetec.diskpanda.platform.VlcMusicTrackState
import com.soltetec.diskpanda.service.music.MusicPlayNetworkSupport

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicPlayService : Hilt_MusicPlayService(), LifecycleOwner {
    private val audioTracks = ArrayList<AudioTrack>()
    private var audioList = false
    var listFid: String? = null
    private var ownerUid: String? = null
    var currIndex = 0

    @Inject lateinit var videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource
    @Inject lateinit var videoPlayProgressRepository: VideoPlayProgressRepository
    @Inject lateinit var musicPreferencesRepository: MusicPreferencesRepository
    private var localPath = ""
    private var isMusicLoading = false

    var finish = false
    private var urlLoadJob: Job? = null

    /**
     * Resolves a playable URL from one of three sources: a downloaded file, a single remote track,
     * or the current audio queue. Either it starts playback or, when shouldStartPlaying is false,
     * it only publishes metadata and a notification.
     */
    private fun getPlayUrl(
        fid: String?,
        shareFid: String?,
        fromUid: String?,
        downloadFile: DownloadFile?,
        playingId: String?,
        ossFid: String?,
        isVideo: Boolean,
        shouldStartPlaying: Boolean
    ) {
        // Only one load runs at a time. Cancelling the previous job keeps a slow earlier lookup
        // from starting the wrong track after a newer request.
        urlLoadJob?.cancel()
        if (downloadFile != null) {
            urlLoadJob = lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val fileId = downloadFile.fid
                    val playProgress = videoPlayProgressRepository.get(fileId ?: "")
                    val downloadUrl = DownloadUrl().apply {
                        download_url = File(downloadFile.localPath, downloadFile.fileName).path
                        if (playProgress != null) {
                            // Progress and duration are compared in whole seconds, so a finished
                            // item restarts at 0. For example, 245300 ms against 245900 ms are
                            // both 245 s.
                            if (playProgress.progress / 1000 == playProgress.duration / 1000) {
                                playProgress.progress = 0
                            }
                            // Resume is offered only for items of at least 10 minutes (600 s). The
                            // stored milliseconds become seconds, so 732000 ms resumes at 732,
                            // while a 9-minute item always starts at 0.
                            progress =
                                if (playProgress.duration / 1000 >= 10 * 60) {
                                    playProgress.progress / 1000
                                } else {
                                    0
                                }
                        }
                    }
                    val musicSaveItem = MusicSaveItem(
                        localPath = this@MusicPlayService.localPath,
                        localPath2 = downloadFile.fid,
                        isDownloaded = true,
                        isvideo = isVideo,
                    )
                    // The last item is persisted before playback is attempted, so it is stored
                    // even when playDownloadedUrl then fails.
                    musicPreferencesRepository.setLastMusicItemJson(JSON.toJSONString(musicSaveItem))
                    // Player and notification calls are made on the main thread, while the lookup
                    // above runs on IO.
                    withContext(Dispatchers.Main) {
                        playDownloadedUrl(shouldStartPlaying, downloadUrl)
                    }
                } catch (error: Exception) {
                    withContext(Dispatchers.Main) {
                        handlePlayUrlFailure(error)
                    }
                }
            }
        } else {
            if (!audioList) {
                val musicSaveItem = MusicSaveItem(
                    fid = VlcMusicTrackState.currentMusic.value?.fid,
                    fid_org = VlcMusicTrackState.currentMusic.value?.fid_org,
                    sourceShareFid = shareFid,
                    fromUid = fromUid,
                    isvideo = isVideo,
                )
                // This runs on lifecycleScope's default main dispatcher, so isMusicLoading is only
                // touched on the main thread. Blocking work is moved to IO explicitly.
                urlLoadJob = lifecycleScope.launch {
                    isMusicLoading = true
                    try {
                        withContext(Dispatchers.IO) { prepareMusicItem(musicSaveItem) }
                        val urlList = MusicPlayNetworkSupport.fetchRemoteDownloadUrls(
                            networkDataSource = videoPlaybackNetworkDataSource,
                            videoPlayProgressRepository = videoPlayProgressRepository,
                            fid = fid,
                            shareFid = shareFid,
                            fromUid = fromUid,
                            infoEncDataSource = ossFid,
                            videoPlay = isVideo,
                            networkGroupId = networkGroupIdStore.getGroupId(),
                            // A saved value of "0" or blank means none was stored; use the given one
                            normalizedFidOrg = musicSaveItem.fid_org?.takeIf {
                                it != "0" && !it.isBlank()
                            } ?: shareFid,
                            normalizedFromUid = musicSaveItem.fromUid?.takeIf {
                                it != "0" && !it.isBlank()
                            } ?: fromUid,
                            audioTracks = audioTracks,
                        )
                        // The loading flag is cleared on both the success and the failure path, so
                        // a failed load never leaves it set.
                        isMusicLoading = false
                        if (urlList.isNotEmpty()) {
                            if (shouldStartPlaying) {
                                // Only the first returned URL is played; any others are ignored.
                                urlList.first().let {
                                    startPlay(it)
                                }
                            } else {
                                updateMetadata()
                                publishState()
                                showNotification()
                                // finish marks the item as prepared without playback having
                                // started.
                                finish = true
                            }
                        } else {
                            musicToastPlatformPort.showShort("Url list is empty")
                        }
                    } catch (e: Exception) {
                        isMusicLoading = false
                        musicToastPlatformPort.showShort("Load failed:${e.message}")
                    }
                }
            } else {
                if (audioList) {
                    // The queue is copied so the saved item keeps this snapshot even if the shared
                    // track list changes later.
                    val queue = ArrayList(AudioListSessionState.tracks.value)
                    val musicSaveItem = MusicSaveItem(
                        sourceShareFid = shareFid,
                        fromUid = fromUid,
                        queueListFid = listFid,
                        queueOwnerUid = ownerUid,
                        isDownloaded = false,
                        isplaylist = true,
                        playlist = queue,
                        currIndex = currIndex,
                        isvideo = isVideo,
                    )
                    urlLoadJob = lifecycleScope.launch {
                        isMusicLoading = true
                        try {
                            withContext(Dispatchers.IO) { prepareQueuedItem(musicSaveItem) }
                            var msDownloadUrl = withContext(Dispatchers.IO) {
                                fetchDownloadUrl(
                                    playingId = playingId,
                                    encData = fromUid,
                                )
                            }
                            val playProgress = videoPlayProgressRepository.get(fid ?: "")
                            if (playProgress != null) {
                                msDownloadUrl = msDownloadUrl.copy(
                                    progress = if (playProgress.duration - playProgress.progress < 5 * 1000) {
                                        0
                                    } else {
                                        playProgress.progress / 1000
                                    }
                                )
                            }
                            isMusicLoading = false
                            if (shouldStartPlaying) {
                                startPlay(msDownloadUrl)
                            } else {
                                updateMetadata()
                                publishState()
                                showNotification()
                                finish = true
                            }
                        } catch (e: Exception) {
                            isMusicLoading = false
                            musicToastPlatformPort.showShort("Get url failed:${e.message}")
                        }
                    }
                }
            }
        }
    }

}
