/*
 * Exposes whether the playback service is playing the favorites playlist as a widget state, plus a
 * favorites list kept in a StateFlow. On construction it connects to the host, starts a network
 * fetch that is saved to the offline store, and launches three collectors on one shared scope. The
 * playlist collector sets current. The media and playback-state collectors update the track and
 * the playing flag. lastMediaItem and lastPlaying cache their newest values so the playlist
 * collector can apply them once favorites becomes current.
 */
package com.soltetec.diskpanda.widget.repository

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.toFilePreviewModel
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetCurrentState
import com.soltetec.diskpanda.feature.music.api.widget.toWidgetMediaItem
import com.soltetec.diskpanda.model.MusicFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 最喜欢音乐仓库，用于管理最喜欢音乐相关业务
 */
class MusicFavoriteRepository @Inject constructor(
    private val hostPort: MusicPlaybackConnectionHostPort,
    private val offlineRepo: OfflineMusicRepository,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
) {
    /**
     * SupervisorJob keeps a failure in one collector or load from cancelling the other coroutines
     * launched on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val _state = MutableStateFlow(
        MusicWidgetCurrentState(current = false, playing = false, currentMusic = null)
    )

    /**
     * Written by the playback-state collector and read by the playlist collector, which may run on
     * different Default threads.
     */
    @Volatile
    private var lastPlaying = false

    /**
     * Holds the latest track even while favorites is not current, so switching to favorites can
     * show it at once.
     */
    @Volatile
    private var lastMediaItem = _state.value.currentMusic

    // 当前状态
    val state: StateFlow<MusicWidgetCurrentState> = _state.asStateFlow()

    // 最喜欢的音乐文件列表
    val musicFilesFlow: StateFlow<List<OfflineMusicFile>> = offlineRepo.getFavoriteMusicFilesFlow()
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    /**
     * Runs at construction, so fetching and observing begin as soon as the repository is created.
     */
    init {
        hostPort.ensureConnected()
        loadFavorite()
        observePlayback()
    }

    fun refresh() {
        loadFavorite()
    }

    fun startPlay(file: OfflineMusicFile) {
        // Wraps the single chosen file in a FavoriteMusic request, serializes it with the shared
        // Gson instance and passes the JSON to the host on the main dispatcher.
        scope.launch(Dispatchers.Main) {
            val favoriteMusicFiles = MusicFiles.FavoriteMusic(
                file = file.toFilePreviewModel(),
            )
            hostPort.playMusicFilesJson(
                musicFilesJson = FebBoxGsonHolder.instance.toJson(favoriteMusicFiles),
            )
        }
    }

    // 监听播放服务状态
    private fun observePlayback() {
        // 监听歌单变更
        scope.launch {
            hostPort.observeCurrentMusicFilesJson().collect { json ->
                val musicFiles = json?.let {
                    // A null JSON gives null, which falls to the else branch like any
                    // non-favorites playlist.
                    FebBoxGsonHolder.instance.fromJson(it, MusicFiles::class.java)
                }
                if (musicFiles is MusicFiles.FavoriteMusic) {
                    // Media and playing emissions may arrive before the playlist switch, so the
                    // cached values are applied here.
                    _state.update { st ->
                        st.copy(current = true, playing = lastPlaying, currentMusic = lastMediaItem)
                    }
                } else {
                    // Only current is cleared; the track and playing flag stay until the next
                    // media or playback-state emission resets them.
                    _state.update { st -> st.copy(current = false) }
                }
            }
        }

        // 监听当前播放媒体
        scope.launch {
            hostPort.observeCurrentMedia().collect { media ->
                lastMediaItem = media.toWidgetMediaItem()
                if (_state.value.current) {
                    _state.update { st ->
                        st.copy(
                            currentMusic = lastMediaItem
                        )
                    }
                } else {
                    // For example, a track change while another playlist is current clears the
                    // widget track, yet lastMediaItem still keeps it.
                    _state.update { st ->
                        st.copy(
                            playing = false,
                            currentMusic = null
                        )
                    }
                }
            }
        }

        // 监听播放状态
        scope.launch {
            // Reads current at the time of each emission. If the playlist change arrives after the
            // state change, the playlist collector applies the last known playing state.
            hostPort.observePlaybackState().collect { playbackState ->
                lastPlaying = playbackState.isPlaying
                if (_state.value.current) {
                    _state.update { st -> st.copy(playing = playbackState.isPlaying) }
                } else {
                    // Reports not playing whenever favorites is not the current playlist, whatever
                    // the host's real state.
                    _state.update { st -> st.copy(playing = false) }
                }
            }
        }
    }

    fun play() {
        hostPort.play()
    }

    fun pause() {
        hostPort.pause()
    }

    // 加载最喜欢的音乐文件列表
    private fun loadFavorite() {
        scope.launch(Dispatchers.IO) {
            try {
                // Requests a single favorite and saves it through offlineRepo, the repository that
                // musicFilesFlow reads from.
                val files = musicOperationsNetworkDataSource.fetchFavoriteMusicFiles(
                    page = 1,
                    pageSize = 1
                )
                // Skipped when the fetch throws, because any exception is caught and dropped.
                offlineRepo.saveFavoriteMusicFile(files)
            } catch (_: Exception) {
            }
        }
    }
}
