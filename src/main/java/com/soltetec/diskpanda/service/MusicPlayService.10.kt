package com.soltetec.diskpanda.service

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Lifecycle
import com.bradetro.videoplayer.model.AudioTrack
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.model.MusicFile
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayModeCompatPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Job

import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.interfaces.IMedia

@AndroidEntryPoint
class MusicPlayService : Hilt_MusicPlayService(), LifecycleOwner {

    @Inject
    lateinit var filePreviewNetworkDataSource: FilePreviewNetworkDataSource

    @Inject
    lateinit var musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource

    @Inject

    lateinit var downloadFileRepository: DownloadFileRepository

    @Inject
    lateinit var offlineFileRepository: OfflineFileRepository

    @Inject
    lateinit var fileSortGlobalOrderDataSource: FileSortGlobalOrderDataSource

    @Inject
    lateinit var networkGroupIdStore: NetworkGroupIdStore

    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    @Inject
    lateinit var currentUserUidProvider: CurrentUserUidProvider

    @Inject
    lateinit var musicPlayModeCompatPort: MusicPlayModeCompatPort

    @Inject
    lateinit var musicToastPlatformPort: MusicToastPlatformPort

    @Inject
    lateinit var musicPreferencesRepository: MusicPreferencesRepository

    private var musicListJob: Job? = null
    private var urlLoadJob: Job? = null
    private var audioListJob: Job? = null

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private lateinit var vlcPlayer: MediaPlayer

    var currState = 0
        private set

    var listFid: String? = null
    var fromUid: String? = null
    var shareFid: String? = null

    var fileItems: ArrayList<MusicFile> = ArrayList()

    var offlineFiles: ArrayList<DownloadFile> = ArrayList()

    var timerDuration = -1

    private var isMusicLoading = false

    /**
     * Requires vlcPlayer to be initialised; otherwise the lateinit access throws.
     */
    fun cancelLoadData() {
        musicListJob?.cancel()
        urlLoadJob?.cancel()
        audioListJob?.cancel()
        isMusicLoading = false
        vlcPlayer.stop()
    }

    // Without a url only the audio track is switched; otherwise the media is reloaded at the current position.
    fun changeMedia(id: Int, url: String?) {
        if (url.isNullOrBlank()) {
            vlcPlayer.audioTrack = id
            return
        }
        val startTime = vlcPlayer.time
        val parsedUrl = Uri.parse(url)
        // Only http(s) addresses are parsed as a Uri; anything else is handed to VLC as a plain
        // path.
        val media = if (url.startsWith("http"))
            Media(vlcPlayer.libVLC, parsedUrl)
        else
            Media(vlcPlayer.libVLC, url)
        // The previous media is released before being replaced.
        vlcPlayer.media?.release()
        // VLC's start-time option is in seconds and the player time is in milliseconds, so 95500
        // ms becomes 95; the fraction is dropped.
        media.addOption(":start-time=${startTime / 1000}")
        media.addOption(":no-video")
        vlcPlayer.media = media
        vlcPlayer.play()
    }


    private val audioTracks = ArrayList<AudioTrack>()
    fun getAudioTracks(): ArrayList<AudioTrack> {
        // Once filled, this same list instance is always returned and never rebuilt, so later
        // track changes are not picked up.
        if (audioTracks.isNotEmpty())
            return audioTracks
        vlcPlayer.audioTracks?.let {
            // Walks the tracks from last to first, so the result is in reverse of the player's
            // order; the index passed is one-based.
            for (i in it.indices.reversed()) {

                val audioTrack = getAudioTrackInfo(i + 1, vlcPlayer.audioTracks[i].id)
                audioTrack?.let {
                    val track = AudioTrack()
                    if (it.bitrate == 0) {

                        track.bitstream = 0
                    } else {
                        // Divides by 1000 with truncation, e.g. 128000 gives 128.
                        track.bitstream = it.bitrate / 1000

                    }
                    track.id = it.id
                    track.channel = it.channels.toString()
                    track.language = it.language
                    track.format = it.originalCodec
                    audioTracks.add(track)
                }
            }
            return audioTracks
        }
        // An empty result is not cached, so a later call queries the player again.
        return ArrayList()
    }

    fun getCurrMedia(): IMedia? {
        return vlcPlayer.media
    }

    fun getMedia(): IMedia? {
        return vlcPlayer.media
    }


    fun getCurrAudioIndex(): Int {
        return vlcPlayer.audioTrack
    }


    fun getCurrPlayPos(): Long {
        return vlcPlayer.time
    }


    fun getSpeed(): Float {
        return vlcPlayer.rate
    }


    fun getCurrFromUid(): String? {
        return fromUid
    }

    fun getCurrShareFid(): String? {
        return shareFid
    }


    fun getAudioListFid(): String? {
        return listFid
    }


    /**
     * Returns the live list rather than a copy, so callers' changes affect this service.
     */
    fun getMusicFiles(): ArrayList<MusicFile> {
        return fileItems
    }

    fun getOfflineMusicFiles(): ArrayList<DownloadFile> {
        return offlineFiles
    }


}
