/*
 * Turns a music playback connection and music network calls into state flows, which are shared
 * eagerly on one background scope, and forwards playback commands to the connection. Connection,
 * playback state and current media come from the host port. Next/previous availability and the
 * favorite flag are recomputed each time the current media changes. The recent list is fetched
 * again each time refresh bumps a counter. Favorite changes update the local flag only after the
 * network call returns without throwing.
 */
package com.soltetec.diskpanda.widget.repository

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.widget.EMPTY_MUSIC_WIDGET_PLAYBACK_STATE
import com.soltetec.diskpanda.feature.music.api.widget.toWidgetMediaItem
import com.soltetec.diskpanda.feature.music.api.widget.toWidgetPlaybackState
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.model.parseFilePreviewList
import com.soltetec.diskpanda.service.music.NOTHING_PLAYING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MusicPlayWidgetRepository @Inject constructor(
    private val hostPort: MusicPlaybackConnectionHostPort,
    private val musicHomeNetworkDataSource: MusicHomeNetworkDataSource,
    private val musicBrowseNetworkDataSource: MusicBrowseNetworkDataSource,
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the other collectors and
     * launches on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Kotlin runs initializers and init blocks in textual order, so the connection is requested
     * before the flows below start collecting.
     */
    init {
        hostPort.ensureConnected()
    }

    /**
     * Eagerly starts collecting at construction and keeps the latest value; readers see false
     * until the connection reports otherwise.
     */
    val isConnectedFlow = hostPort.observeConnectionState()
        .stateIn(scope, SharingStarted.Eagerly, false)
    val playbackStateFlow = hostPort.observePlaybackState()
        .map { it.toWidgetPlaybackState() }
        .stateIn(scope, SharingStarted.Eagerly, EMPTY_MUSIC_WIDGET_PLAYBACK_STATE)
    /**
     * A counter, so each refresh produces a distinct value that the StateFlow actually emits; the
     * initial 0 triggers the first fetch at construction.
     */
    val refreshRecentTrigger = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    val recentFilesFlow = refreshRecentTrigger.flatMapLatest {
        flow {
            try {
                val list =
                    musicHomeNetworkDataSource.fetchHomeSection(
                        "recent",
                        10
                    ).list
                // The raw list is round-tripped through JSON to get typed models; distinctBy keeps
                // the first entry per fid, e.g. fids [a, b, a] become [a, b].
                val files = FebBoxGsonHolder.instance.parseFilePreviewList(
                    FebBoxGsonHolder.instance.toJson(list)
                ).distinctBy { it.fid }
                emit(files)
            } catch (_: Exception) {
                emit(emptyList())
            }
        }

    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * Starts as NOTHING_PLAYING and falls back to it whenever the current item cannot be
     * converted.
     */
    private val _nowPlaying = MutableStateFlow(NOTHING_PLAYING)
    val nowPlaying = _nowPlaying.asStateFlow()

    private val _hasPre = MutableStateFlow(false)
    val hasPre = _hasPre.asStateFlow()

    private val _hasNext = MutableStateFlow(false)
    val hasNext = _hasNext.asStateFlow()

    private val _favorite = MutableStateFlow(false)
    val favorite = _favorite.asStateFlow()

    fun refresh() {
        refreshRecentTrigger.update { it + 1 }
    }

    init {
        scope.launch {
            hostPort.observeCurrentMedia()
                .onEach { item ->
                    _nowPlaying.value = item.toWidgetMediaItem() ?: NOTHING_PLAYING
                    // The flags are read on the main dispatcher after nowPlaying is already set,
                    // so a reader can briefly see the new item with the previous item's flags.
                    withContext(Dispatchers.Main) {
                        _hasNext.value = hostPort.hasNextItem()
                        _hasPre.value = hostPort.hasPreviousItem()
                    }
                }
                .collect()
        }
        // The favorite lookup runs in its own collector, separate from the one above. A slow or
        // failing status call therefore never delays the now-playing and next/previous updates. A
        // failed status call counts as not a favorite.
        scope.launch {
            hostPort.observeCurrentMedia()
                .map { it.toWidgetMediaItem() ?: NOTHING_PLAYING }
                .map { item ->
                    decodeFilePreviewModelOrNull(item.mediaId) ?: FilePreviewModel()
                }
                .map { item ->
                    if (item.fid.isNullOrBlank()) {
                        false
                    } else {
                        // The item counts as a favorite only when the status is exactly 1.
                        try {
                            musicBrowseNetworkDataSource.checkMusicFileFavoriteStatus(
                                item.fid ?: ""
                            ) == 1
                        } catch (_: Exception) {
                            false
                        }
                    }
                }
                .collect {
                    _favorite.value = it
                }
        }
    }

    fun playFile(filePreviewModel: FilePreviewModel, files: List<FilePreviewModel>) {
        // The selected file and the whole list go into one JSON payload, and the call to the
        // connection is made on the main dispatcher.
        scope.launch(Dispatchers.Main) {
            hostPort.playMusicFilesJson(
                FebBoxGsonHolder.instance.toJson(
                    MusicFiles.MusicWithFiles(
                        file = filePreviewModel,
                        files = files.toMutableList()
                    )
                )
            )
        }
    }

    /**
     * These commands call the connection directly on the caller's thread, unlike playFile.
     */
    fun play() = hostPort.play()
    fun pause() = hostPort.pause()
    fun next() = hostPort.skipToNext()
    fun prev() = hostPort.skipToPrevious()
    /**
     * The flag becomes true only if the add call does not throw; on failure it stays as it was.
     * The next media change replaces it with a fresh status lookup.
     */
    fun collectMusic(fid: String) {
        scope.launch {
            try {
                musicBrowseNetworkDataSource.addMusicToFavorite(listOf(fid), null)
            } catch (_: Exception) {
                return@launch
            }
            try {
                _favorite.value = true
            } catch (_: Exception) {
                return@launch
            }
        }
    }

    /**
     * Mirrors collectMusic: the flag becomes false only after the remove call succeeds.
     */
    fun unCollectMusic(fid: String) {
        scope.launch {
            try {
                musicBrowseNetworkDataSource.removeMusicFromFavorite(listOf(fid))
            } catch (_: Exception) {
                return@launch
            }
            try {
                _favorite.value = false
            } catch (_: Exception) {
                return@launch
            }
        }
    }

}
