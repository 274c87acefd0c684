/*
 * Keeps a widget's playback state tied to one recommended playlist and the shared player.
 * Construction connects to the player and fetches recommendations. The first successful load
 * starts three collectors on the host port. One marks the state current when the player's list
 * carries this recommendation's "from" tag. The other two record the current item and the playing
 * flag in _latestPlayback, and copy them into state only while it is current; otherwise they clear
 * them there. playFile sends lists tagged in the same format, so the first collector can recognise
 * them.
 */
package com.soltetec.diskpanda.widget.repository

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.model.MusicWidgetCurrentState
import com.soltetec.diskpanda.feature.music.api.widget.toWidgetMediaItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.MusicRecommend
import com.soltetec.diskpanda.service.music.NOTHING_PLAYING
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class MusicRecommendRepository @Inject constructor(
    private val hostPort: MusicPlaybackConnectionHostPort,
    private val musicHomeNetworkDataSource: MusicHomeNetworkDataSource
) {

    /**
     * SupervisorJob keeps one failing collector or load from cancelling the other coroutines in
     * this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val _nowPlaying = MutableStateFlow(NOTHING_PLAYING)
    val nowPlaying = _nowPlaying.asStateFlow()

    private val _musicRecommend = MutableStateFlow<MusicRecommend?>(null)
    val musicRecommend = _musicRecommend.asStateFlow()

    private val _state = MutableStateFlow(MusicWidgetCurrentState(false, false, null))
    val state = _state.asStateFlow()

    // Latest item and playing flag from the player, kept whichever list owns playback.
    private val _latestPlayback = MutableStateFlow(MusicWidgetCurrentState(false, false, null))

    /**
     * Ensures the three collectors start once, even when refresh reloads many times.
     */
    private val listenersStarted = AtomicBoolean(false)

    init {
        hostPort.ensureConnected()
        loadMusic()
    }

    private fun loadMusic() {
        scope.launch(Dispatchers.IO) {
            try {
                // Only the first recommendation is kept; an empty result stores null and starts no
                // collectors.
                val musicRecommend = musicHomeNetworkDataSource.fetchRecommendMusic()
                    .firstOrNull()
                _musicRecommend.value = musicRecommend
                // compareAndSet lets the first non-null load start the collectors; later loads
                // only replace the value they compare against.
                musicRecommend?.run { if (listenersStarted.compareAndSet(false, true)) startListener() }
            } catch (e: Exception) {
                // A failed load leaves the current recommendation untouched
            }
        }
    }

    private fun startListener() {
        scope.launch {
            hostPort.observeCurrentMusicFilesJson().collect { currentMusicJson ->

                (currentMusicJson?.let { json ->
                    FebBoxGsonHolder.instance.fromJson(json, MusicFiles::class.java)
                } as? MusicFiles.MusicWithJson)?.run {
                    // For a recommendation with fid 42 this matches "recommendMusic_42", the tag
                    // playFile builds. On a match, the latest player values are copied in, because
                    // the other collectors dropped them while the list was not current.
                    if (from == "recommendMusic_" + _musicRecommend.value?.file?.fid) {
                        _state.update {
                            it.copy(
                                current = true,
                                playing = _latestPlayback.value.playing,
                                currentMusic = _latestPlayback.value.currentMusic,
                            )
                        }
                    } else {
                        // A list from another source, or JSON of another MusicFiles type or null,
                        // marks the state not current.
                        _state.update { it.copy(current = false) }
                    }
                } ?: _state.update { it.copy(current = false) }

            }
        }
        scope.launch {
            hostPort.observeCurrentMedia()
                .collect { current ->
                    val mediaItem = current.toWidgetMediaItem()
                    // Always recorded, so the item can be restored when the recommendation list
                    // becomes current again.
                    _latestPlayback.update { it.copy(currentMusic = mediaItem) }
                    if (_state.value.current) {
                        _state.update {
                            it.copy(currentMusic = mediaItem)
                        }
                    } else {
                        // While another list owns playback, the widget shows nothing playing.
                        _state.update { it.copy(playing = false, currentMusic = null) }
                    }
                }
        }

        scope.launch {
            hostPort.observePlaybackState()
                .collect { state ->
                    _latestPlayback.update { it.copy(playing = state.isPlaying) }
                    // Same rule as the media collector: the flag reaches state only for the
                    // recommendation list.
                    if (_state.value.current) {
                        _state.update {
                            it.copy(playing = state.isPlaying)
                        }
                    } else {
                        _state.update { it.copy(playing = false) }
                    }
                }
        }
    }

    fun pause() {
        hostPort.pause()
    }

    fun play() {
        hostPort.play()
    }

    fun playFile(musicRecommend: MusicRecommend, file: FilePreviewModel) {
        // The queue is recommendFiles with the chosen file appended, e.g. [a, b] and c gives [a,
        // b, c]. The whole wrapper is serialized again for the host.
        scope.launch(Dispatchers.Main) {
            //取巧的做法，来源处加上共同的identifier： "recommendMusic_<id>"
            MusicFiles.MusicWithJson(
                file,
                from = "recommendMusic_${musicRecommend.file.fid}",
                json = FebBoxGsonHolder.instance.toJson(
                    musicRecommend.recommendFiles + listOf(
                        file
                    )
                )
            ).run {
                hostPort.playMusicFilesJson(FebBoxGsonHolder.instance.toJson(this))
            }
        }
    }

    fun refresh() {
       // Re-fetches the recommendation; the collectors started earlier keep running and compare
       // against the new fid.
       loadMusic()
    }
}
