/*
 * Keeps the widget's view of the "topTracks" list and its playback. Construction connects to the
 * playback host, starts three collectors on the host's flows, and launches one-shot loads of the
 * track list and cover, all on its own scope. The list, loading flag and cover come from network
 * calls. The widget state is rebuilt from playback emissions, with _latestPlayback caching the
 * newest item and playing flag. That cache lets state fill in at once when the current queue turns
 * out to be the one startPlay sent with the "topTracks" tag.
 */
package com.soltetec.diskpanda.widget.repository

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.toFilePreviewModel
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetCurrentState
import com.soltetec.diskpanda.feature.music.api.widget.toWidgetMediaItem
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.parseFilePreviewList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * 音乐小部件的TopTracks仓库类
 *
 * @property hostPort 音乐播放连接接口
 */
class MusicTopTracksRepository @Inject constructor(
    private val hostPort: MusicPlaybackConnectionHostPort,
    private val coverDataSource: UpdateMusicCoverDataSource,
    private val musicHomeNetworkDataSource: MusicHomeNetworkDataSource
) {
    /**
     * SupervisorJob means a failing child coroutine does not cancel the other collectors or loads
     * on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val _musicFiles = MutableStateFlow<List<OfflineMusicFile>>(emptyList())
    val musicFiles: StateFlow<List<OfflineMusicFile>> = _musicFiles.asStateFlow()

    /**
     * Playing and currentMusic are only reported while current is true; the collectors below force
     * playing false and currentMusic null otherwise.
     */
    private val _state = MutableStateFlow(
        MusicWidgetCurrentState(
            current = false,
            playing = false,
            currentMusic = null
        )
    )

    val state = _state.asStateFlow()

    // Latest item and playing flag from the player, kept whichever list owns playback.
    private val _latestPlayback = MutableStateFlow(MusicWidgetCurrentState(false, false, null))

    private val _loading = MutableStateFlow(false)

    val loading = _loading.asStateFlow()

    private val _cover = MutableStateFlow<String?>(null)

    val cover = _cover.asStateFlow()

    /**
     * The connection is requested before any collector subscribes to the host's flows.
     */
    init {
        // 立刻连接服务
        hostPort.ensureConnected()
        // 同步状态
        observePlayback()
        // 加载音乐列表
        loadMusicList()
        // 加载封面
        loadCover()
    }

    private fun loadMusicList() {
        scope.launch(Dispatchers.IO) {
            try {
                _loading.value = true
                // Requests the "multi_play" home section, limited to 50 entries.
                val data = musicHomeNetworkDataSource.fetchHomeSection(
                    type = "multi_play",
                    pageLimit = 50
                )
                // The response list is serialized back to JSON and reparsed as file previews,
                // converting its element type before mapping each one to OfflineMusicFile.
                val topTracks = FebBoxGsonHolder.instance.parseFilePreviewList(
                    FebBoxGsonHolder.instance.toJson(data.list)
                )
                // Replaces the whole list; if anything above throws, the previous list is kept.
                _musicFiles.value = topTracks.map { it.toOfflineMusicFile() }
                _loading.value = false
            } catch (e: Exception) {
                // Failures are swallowed, so callers only see loading go back to false.
                _loading.value = false
            }
        }
    }


    private fun observePlayback() {
        scope.launch {
            // A null JSON payload yields a null musicFile and falls into the else branch.
            hostPort.observeCurrentMusicFilesJson().collect {
                val musicFile = (
                    it?.let { json ->
                        FebBoxGsonHolder.instance.fromJson(json, MusicFiles::class.java)
                    }
                    )
                // Example: the queue is tagged "topTracks" and _latestPlayback holds item A with
                // playing true, so state becomes current true, A, playing true. Any other tag or
                // type sets current false.
                if (musicFile is MusicFiles.MusicWithJson && musicFile.from == "topTracks") {
                    _state.update {
                        it.copy(
                            current = true,
                            playing = _latestPlayback.value.playing,
                            currentMusic = _latestPlayback.value.currentMusic,
                        )
                    }
                } else {
                    // Only current is cleared here; playing and currentMusic keep their old values
                    // until the next media or playback emission resets them.
                    _state.update {
                        it.copy(
                            current = false
                        )
                    }
                }
            }
        }

        scope.launch {
            hostPort.observeCurrentMedia().collect { snapshot ->
                val mediaItem = snapshot.toWidgetMediaItem()
                _latestPlayback.update { it.copy(currentMusic = mediaItem) }
                // Reads current as it is at this emission; the three collectors run independently,
                // so their order is not fixed.
                if (_state.value.current) {
                    _state.update {
                        it.copy(
                            currentMusic = mediaItem
                        )
                    }
                } else {
                    _state.update {
                        it.copy(
                            playing = false,
                            currentMusic = null
                        )
                    }
                }
            }
        }

        scope.launch {
            hostPort.observePlaybackState().collect { playback ->
                _latestPlayback.update { it.copy(playing = playback.isPlaying) }
                if (_state.value.current) {
                    _state.update {
                        it.copy(
                            playing = playback.isPlaying
                        )
                    }
                } else {
                    _state.update {
                        it.copy(
                            playing = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Public, so it can be called again. A failed load leaves the previous cover in place.
     */
    fun loadCover() {
        scope.launch(Dispatchers.IO) {
            try {
                val cover = coverDataSource.getCover(from = UpdateMusicListCoverFrom.TOP_TRACK)
                _cover.value = cover
            } catch (e: Exception) {
                // 忽略封面加载失败
            }
        }
    }

    fun startPlay(file: OfflineMusicFile, list: List<OfflineMusicFile>) {
        // The host call is made on the Main dispatcher.
        scope.launch(Dispatchers.Main) {
            hostPort.playMusicFilesJson(
                FebBoxGsonHolder.instance.toJson(
                    MusicFiles.MusicWithJson(
                        file = file.toFilePreviewModel(),
                        shuffleMode = false,
                        from = "topTracks",
                        json = FebBoxGsonHolder.instance.toJson(
                            list.map {
                                it.toFilePreviewModel()
                            }
                        )
                    )
                )
            )
        }
    }

    /**
     * Passed straight to the host on the caller's thread.
     */
    fun play() {
        hostPort.play()
    }

    fun pause() {
        hostPort.pause()
    }

    /**
     * Reloads only the list; the cover is not refetched.
     */
    fun refresh() {
        loadMusicList()
    }
}
