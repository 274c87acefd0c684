/*
 * Supplies the station widget's data and playback commands. The station list comes from a platform
 * cache that loadMusicList refreshes from the network, and the avatar comes from the profile
 * store; both are shared eagerly in the repository's scope. Three collectors on the player's
 * streams keep the raw item and playing flag in _latestPlayback and expose them through _state
 * only while the queue playing is a station queue. pause, play and startPlay go to the host port.
 */
package com.soltetec.diskpanda.widget.repository

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.toFilePreviewModel
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Station widget data: the cached station list, the user's avatar, the station cover, and whether
 * the playing queue is the station.
 */
class MusicStationWidgetRepository @Inject constructor(
    private val hostPort: MusicPlaybackConnectionHostPort,
    private val coverDataSource: UpdateMusicCoverDataSource,
    private val musicStationFilesCachePlatformPort: MusicStationFilesCachePlatformPort,
    private val userProfileStore: UserProfileStore,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource
) {

    /**
     * This must stay above the stateIn properties below, which start collecting in it during
     * construction.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /** The station list as cached for the current user; the fetch below writes into this cache. */
    val musicFilesFlow: StateFlow<List<OfflineMusicFile>> =
        musicStationFilesCachePlatformPort.observeCachedFiles()
            .map { files -> files.map { it.toOfflineMusicFile() } }
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** Avatar URL of the signed-in user, "" when there is none. */
    val avatarFlow: StateFlow<String> = userProfileStore.userInfo
        .map { it?.avatar.orEmpty() }
        .stateIn(scope, SharingStarted.Eagerly, "")

    /**
     * Starts not current, not playing and with no item, so no row shows as playing until the
     * player reports.
     */
    private val _state = MutableStateFlow(MusicWidgetCurrentState(false, false, null))
    val state = _state.asStateFlow()

    // Latest item and playing flag from the player, kept whichever list owns playback.
    private val _latestPlayback = MutableStateFlow(MusicWidgetCurrentState(false, false, null))
    private val _cover: MutableStateFlow<String?> = MutableStateFlow(null)
    val cover: StateFlow<String?> = _cover.asStateFlow()

    /**
     * ensureConnected comes before the collectors and play commands that use the connection.
     */
    init {
        hostPort.ensureConnected()
        observePlayback()
        loadMusicList()
        loadCover()
    }

    private fun loadMusicList() {
        scope.launch(Dispatchers.IO) {
            try {
                // Same request as the station cover's fallback; the result replaces the cache.
                val files = musicOperationsNetworkDataSource.fetchStationMusicFiles(1)
                // An empty result is not saved, so the cached list stays. A new list reaches
                // musicFilesFlow through observeCachedFiles, not from here, and a failed fetch
                // leaves the cache untouched.
                if (files.isNotEmpty()) {
                    musicStationFilesCachePlatformPort.saveFiles(files)
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun observePlayback() {
        // A null string parses to null and counts as not current.
        scope.launch {
            hostPort.observeCurrentMusicFilesJson().collect { jsonString ->
                val currentMedia: MusicFiles? =
                    jsonString?.let {
                        FebBoxGsonHolder.instance.fromJson(
                            it,
                            MusicFiles::class.java
                        )
                    }
                // Any MusicStation queue counts as this widget's, with no further tag check. When
                // it turns current, the latest item and flag are copied in so the playing row
                // shows at once. For example, a MusicWithJson queue from the hi-res list sets
                // current to false.
                _state.update {
                    if (currentMedia is MusicFiles.MusicStation) {
                        it.copy(
                            current = true,
                            playing = _latestPlayback.value.playing,
                            currentMusic = _latestPlayback.value.currentMusic,
                        )
                    } else {
                        // Only the flag is cleared; the next media or playback event clears
                        // playing and currentMusic.
                        it.copy(current = false)
                    }
                }
            }
        }

        scope.launch {
            hostPort.observeCurrentMedia().collect { mediaSnapshot ->
                val mediaItem = mediaSnapshot.toWidgetMediaItem()
                _latestPlayback.update { it.copy(currentMusic = mediaItem) }
                // The raw item always goes to _latestPlayback, and _state shows it only while the
                // station is current.
                if (_state.value.current) {
                    _state.update { current ->
                        current.copy(currentMusic = mediaItem)
                    }
                } else {
                    _state.update {
                        it.copy(playing = false, currentMusic = null)
                    }
                }
            }
        }

        scope.launch {
            hostPort.observePlaybackState().collect { playbackState ->
                _latestPlayback.update { it.copy(playing = playbackState.isPlaying) }
                // The playing flag follows the same rule.
                if (_state.value.current) {
                    _state.update { current -> current.copy(playing = playbackState.isPlaying) }
                } else {
                    _state.update { it.copy(playing = false) }
                }
            }
        }
    }

    fun loadCover() {
        scope.launch(Dispatchers.IO) {
            try {
                // A failed fetch leaves the previous cover in place.
                _cover.value = coverDataSource.getCover(UpdateMusicListCoverFrom.STATION)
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
     * The list arrives through the cache flow and the cover through _cover.
     */
    fun refresh() {
        loadMusicList()
        loadCover()
    }

    /** Plays the station starting at [file], as the station screen does. */
    fun startPlay(file: OfflineMusicFile) {
        // Only the tapped file goes to the player, as a serialized MusicStation with no list. That
        // type is what observePlayback uses to mark the station current.
        scope.launch(Dispatchers.Main) {
            hostPort.playMusicFilesJson(
                FebBoxGsonHolder.instance.toJson(MusicFiles.MusicStation(file.toFilePreviewModel()))
            )
        }
    }
}
