package com.soltetec.diskpanda.service

import android.app.Service
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.MusicTimerState
import com.soltetec.diskpanda.core.common.checkIndexLegal
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayModeCompatPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import com.soltetec.diskpanda.model.AudioItem
import com.soltetec.diskpanda.platform.VlcMusicTrackState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.videolan.libvlc.MediaPlayer
import x3.f_2
import x3.z0_2

@AndroidEntryPoint
class MusicPlayService : Service(), LifecycleOwner {

    @Inject
    lateinit var musicPreferencesRepository: MusicPreferencesRepository

    @Inject
    lateinit var offlineFileRepository: OfflineFileRepository

    @Inject
    lateinit var currentUserUidProvider: CurrentUserUidProvider

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var downloadFileRepository: DownloadFileRepository

    @Inject
    lateinit var musicPlayModeCompatPort: MusicPlayModeCompatPort

    @Inject
    lateinit var musicToastPlatformPort: MusicToastPlatformPort

    @Inject
    lateinit var fileSortGlobalOrderDataSource: FileSortGlobalOrderDataSource

    @Inject
    lateinit var videoPlaybackNetworkDataSource: VideoPlaybackNetworkDataSource

    @Inject
    lateinit var filePreviewNetworkDataSource: FilePreviewNetworkDataSource

    @Inject
    lateinit var videoPlayProgressRepository: VideoPlayProgressRepository

    @Inject
    lateinit var networkGroupIdStore: NetworkGroupIdStore

    @Inject
    lateinit var musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource

    private var fileItems: ArrayList<MusicFile> = ArrayList()
    private var offlineFiles: ArrayList<DownloadFile> = ArrayList()
    private var currIndex: Int = 0

    private lateinit var vlcPlayer: MediaPlayer

    private var localFile = false

    private var shareFid: String? = null

    private var fromUid: String? = null

    /**
     * Volatile so a write on one thread is seen by reads on others.
     */
    @Volatile
    private var isForeground = false

    private var isMusicLoading = false

    private var currState = 0

    private var progressTimerJob: Job? = null

    /**
     * The index is stored before it is range-checked, so an out-of-range index still becomes
     * currIndex but plays nothing.
     */
    fun play(index: Int) {
        setCurrIndex(index)
        if (localFile) {
            if (checkIndexLegal(index, offlineFiles)) {
                VlcMusicTrackState.setCurrentOffline(offlineFiles[index])
                getPlayUrl(file = offlineFiles[index])
            }
        } else {
            if (checkIndexLegal(index, fileItems)) {
                VlcMusicTrackState.setCurrentMusic(fileItems[index])
                getPlayUrl(
                    fid = if (fileItems.get(index).fid == null && fileItems.get(index).fid_org == null) {
                        fileItems.get(index).oss_fid
                    } else {
                        getRealFid(
                            fileItems.get(index).fid,
                            fileItems.get(index).fid_org
                        )
                    },
                    shareFid = shareFid,
                    fromUid = fromUid,
                    id = fileItems.get(index).id,
                    ossFid = fileItems.get(index).oss_fid,
                    isVideo = isVideoFile(fileItems.get(index).file_name)
                )
            }
        }
    }

    fun startPlay() {
        if (!vlcPlayer.isPlaying) {
            vlcPlayer.play()
        }
    }

    fun pause() {
        if (vlcPlayer.isPlaying) {
            vlcPlayer.pause()
        }
    }

    fun seekPlay(pos: Long) {
        if (vlcPlayer.isSeekable) {
            vlcPlayer.time = pos
        }
        // timerFileNum is 0 when no file-count timer is active.
        if (timerFileNum != 0) {
            //延迟1秒后按剩余文件数重新开始定时
            lifecycleScope.launch {
                delay(1000L)
                initTimerNumDuration(timerFileNumLeft)
            }
        }
    }

    fun setSpeed(speed: Float) {
        vlcPlayer.rate = speed
    }

    fun pre() {

        // Progress is saved first, while the player still holds the current track's time and
        // length.
        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)

        // The progress job is cancelled before the stop so it no longer reports on the track being
        // left.
        progressTimerJob?.cancel()

        vlcPlayer.stop()

        vlcPlayer.media?.release()
        // At the first track the index stays at 0, so the first track is loaded again.
        if (currIndex != 0) {
            setCurrIndex(currIndex - 1)
        }
        if (localFile) {
            if (currIndex >= 0 && currIndex < offlineFiles.size) {
                val preFile = offlineFiles[currIndex]
                VlcMusicTrackState.setCurrentOffline(preFile)
                getPlayUrl(file = offlineFiles[currIndex])
            }
        } else {
            if (currIndex >= 0 && currIndex < this.fileItems.size) {
                val preItem = fileItems[currIndex]
                VlcMusicTrackState.setCurrentMusic(preItem)
                isMusicLoading = true

                getPlayUrl(
                    fid = getRealFid(preItem.fid, preItem.fid_org)
                        ?: preItem.oss_fid,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    id = preItem.id,
                    ossFid = preItem.oss_fid,
                    isVideo = isVideoFile(preItem.file_name)
                )
            }
        }
    }

    fun setNewAudioList(list: ArrayList<AudioItem>) {
        // This is a no-op unless audioList is true. The list work runs on the IO dispatcher.
        if (audioList) {
            lifecycleScope.launch(Dispatchers.IO) {
                setNewAudioListCoroutine(list, this@MusicPlayService)
            }
        }
    }

    fun setFileItems(list: List<MusicFile>) {
        // The list is copied, so later changes to the caller's list do not reach the playlist.
        fileItems = ArrayList(list)
    }

    fun setOfflineFileItems(list: List<DownloadFile>) {
        offlineFiles = ArrayList(list)

        //同步currIndex
        val watchFile = VlcMusicTrackState.currentOffline.value
        // With no current offline track, fid is null and the first entry whose fid is also null is
        // matched.
        val fid = watchFile?.fid
        var newIndex = -1
        for (i in 0 until offlineFiles.size) {
            if (offlineFiles[i].fid == fid) {
                newIndex = i
                break
            }
        }
        // If no entry matches, currIndex keeps its old value, which may now be out of range;
        // readers range-check it.
        if (newIndex != -1) {
            setCurrIndex(newIndex)
        }

    }

    fun seLocal(local: Boolean) {
        this.localFile = local
    }

    private var audioList = false

    private var timerFileNum = 0
    private var timerFileNumLeft = 0
    /**
     * -1 means no duration timer is set; likewise timerFileNum 0 means no file-count timer.
     */
    private var timerDuration = -1
    private var timerDurationNum: Long = -1

    private var timerDurationJob: Job? = null
    private var timerDurationNumJob: Job? = null

    fun setTimerFileNum(num: Int) {
        // Any running timer is cleared first, so only one timer mode is active. This must come
        // before the assignments, because stopTimerDuration zeroes these fields.
        stopTimerDuration()
        this.timerFileNum = num
        this.timerFileNumLeft = timerFileNum
        initTimerNumDuration(num)
    }

    fun setTimerDuration(time: Int) {
        stopTimerDuration()
        this.timerDuration = time
        startTimerDuration()
    }

    fun stopPlayMusic() {
        currState = 0
        musicPreferencesRepository.clearLastMusicItem()
        // Progress is saved before stopMusic, while the player still reports the track's time and
        // length.
        savePlayingProgress(vlcPlayer.time, vlcPlayer.length)
        stopMusic()
        // The foreground call runs only once per foreground period; the flag is reset right after.
        if (isForeground) {
            f_2.h(this, 2)
            isForeground = false
        }
        z0_2(this).b(3)
        //1秒后再次取消通知
        lifecycleScope.launch {
            delay(1000L)
            z0_2(this@MusicPlayService).b(3)
        }
    }

    fun stopTimerDuration() {
        timerFileNum = 0
        timerFileNumLeft = 0
        timerDuration = -1
        timerDurationNum = -1
        // The remaining time shown is reset to 0 before both timer jobs are cancelled.
        MusicTimerState.setRemainingSeconds(0L)
        timerDurationJob?.cancel()
        timerDurationNumJob?.cancel()
    }

}
