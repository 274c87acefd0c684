/*
 * Supplies the hi-res widget with the hi-res list and its cover, both fetched over the network,
 * and with whether the queue now playing is this list. Three collectors on the player's streams
 * share _latestPlayback, which holds the raw item and playing flag, with _state, which shows them
 * only while `current` is true. startPlay tags its queue with this list's service type, and
 * observePlayback checks that tag to set `current`.
 */
package com.soltetec.diskpanda.widget.repository

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.toFilePreviewModel
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetCurrentState
import com.soltetec.diskpanda.feature.music.api.widget.toWidgetMediaItem
import com.soltetec.diskpanda.model.MusicFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class MusicHiResRepository @Inject constructor(
    private val hostPort: MusicPlaybackConnectionHostPort,
    private val coverDataSource: UpdateMusicCoverDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource
) {

    /**
     * This value is both the fetch argument and the `from` tag that startPlay writes and
     * observePlayback matches, so changing it moves both sides together.
     */
    private val type = MusicNewAddHiResType.HI_RES

    /**
     * SupervisorJob keeps one failing launch from cancelling the other loaders and collectors.
     * Nothing in this class cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val _musicFiles: MutableStateFlow<List<OfflineMusicFile>> =
        MutableStateFlow(emptyList())
    val musicFiles = _musicFiles.asStateFlow()

    private val _state = MutableStateFlow(MusicWidgetCurrentState(false, false, null))
    val state = _state.asStateFlow()

    // Latest item and playing flag from the player, kept whichever list owns playback.
    private val _latestPlayback = MutableStateFlow(MusicWidgetCurrentState(false, false, null))
    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()
    private val _cover: MutableStateFlow<String?> = MutableStateFlow(null)
    val cover: StateFlow<String?> = _cover.asStateFlow()

    /**
     * ensureConnected comes before the streams and play commands that use the connection. The
     * scope must stay declared above this block, because Kotlin runs initializers and init blocks
     * in declaration order.
     */
    init {
        hostPort.ensureConnected()
        observePlayback()
        loadMusicList()
        loadCover()
    }

    private fun loadMusicList() {
        scope.launch(Dispatchers.IO) {
            // A failed fetch is swallowed and leaves the previous list in place, so _loading still
            // goes back to false below.
            try {
                _loading.value = true
                val musicList =
                    musicOperationsNetworkDataSource.fetchNewAddOrHiResFiles(type.serviceType)
                _musicFiles.value = musicList.map { it.toOfflineMusicFile() }
            } catch (_: Exception) {
            }
            _loading.value = false
        }
    }

    private fun observePlayback() {
        scope.launch {
            hostPort.observeCurrentMusicFilesJson().collect { jsonString ->
                val currentMedia: MusicFiles? =
                    jsonString?.let {
                        FebBoxGsonHolder.instance.fromJson(
                            it,
                            MusicFiles::class.java
                        )
                    }
                // For example, a queue whose from equals HI_RES's serviceType makes this list
                // current and copies in the latest item and flag, so the widget marks the playing
                // row without waiting for the next player event. A null string, another MusicFiles
                // type or another from tag falls to the else branch.
                if (currentMedia is MusicFiles.MusicWithJson && currentMedia.from == type.serviceType) {
                    _state.update {
                        it.copy(
                            current = true,
                            playing = _latestPlayback.value.playing,
                            currentMusic = _latestPlayback.value.currentMusic,
                        )
                    }
                } else {
                    // Only the flag is cleared here. Playing and currentMusic become false and
                    // null on the next media or playback event.
                    _state.update {
                        it.copy(current = false)
                    }
                }
            }
        }

        scope.launch {
            hostPort.observeCurrentMedia().collect { mediaSnapshot ->
                val mediaItem = mediaSnapshot.toWidgetMediaItem()
                _latestPlayback.update { it.copy(currentMusic = mediaItem) }
                // The raw item is always kept in _latestPlayback, and _state takes it only while
                // this list is current.
                if (_state.value.current) {
                    _state.update { current ->
                        current.copy(
                            currentMusic = mediaItem,
                        )
                    }
                } else {
                    _state.update {
                        it.copy(
                            playing = false,
                            currentMusic = null,
                        )
                    }
                }
            }
        }

        scope.launch {
            hostPort.observePlaybackState().collect { playbackState ->
                _latestPlayback.update { it.copy(playing = playbackState.isPlaying) }
                // The playing flag follows the same rule: it is always kept raw and shown only
                // while current.
                if (_state.value.current) {
                    _state.update { current ->
                        current.copy(
                            playing = playbackState.isPlaying,
                        )
                    }
                } else {
                    _state.update {
                        it.copy(
                            playing = false,
                        )
                    }
                }
            }
        }
    }

    fun loadCover() {
        scope.launch(Dispatchers.IO) {
            try {
                // A failure leaves the cover as it was, which is null before the first success.
                _cover.value =
                    coverDataSource.getCover(UpdateMusicListCoverFrom.HI_RES)
            } catch (_: Exception) {
            }
        }
    }

    fun pause() {
        hostPort.pause()
    }

    fun play() {
        hostPort.play()
    }

    /**
     * Reloads the list only; the cover is fetched from init and again only when loadCover is
     * called.
     */
    fun refresh() {
        loadMusicList()
    }

    fun startPlay(file: OfflineMusicFile, list: List<OfflineMusicFile>) {
        scope.launch(Dispatchers.Main) {
            // The queue is encoded twice: the list becomes a JSON string stored in `json`, then
            // the whole MusicWithJson is encoded. Shuffle is always off, and `from` is what lets
            // observePlayback recognise the queue as this list's.
            hostPort.playMusicFilesJson(
                MusicFiles.MusicWithJson(
                    file.toFilePreviewModel(),
                    shuffleMode = false,
                    from = type.serviceType,
                    json = list.map {
                        it.toFilePreviewModel()
                    }.let {
                        FebBoxGsonHolder.instance.toJson(it)
                    }
                ).let {
                    FebBoxGsonHolder.instance.toJson(it)
                }
            )
        }
    }
}
