/*
 * Backs the favorite-music screen: at creation it requests the favorite list from the server and
 * passes the parsed entries to the offline repository. A private state flow holds only the sort
 * direction and the display type. uiState combines that state with the repository's favorites flow
 * and the music service's now-playing item, so a toggle, a data change or a playback change each
 * rebuild one screen state. Download requests from the screen go to the repository.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite

import android.content.ComponentName
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicFrom
import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.compose.ui.music.composable.LazyMusicItemsType
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.db.entity.music.getArtistEntityList
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@UnstableApi
@HiltViewModel
class MusicFavoriteViewModel @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val offlineMusicRepository: OfflineMusicRepository,
    private val favoriteOfflineMusicDao: FavoriteOfflineMusicDao
) : ViewModel() {
    

    var loading by mutableStateOf(false)

    /**
     * A rendezvous channel; receiveAsFlow hands each event to only one collector.
     */
    private val channel = Channel<MusicFavoriteEvent>()
    val eventChannelFlow = channel.receiveAsFlow()

    /**
     * Shared service connection; its nowPlaying flow marks the playing row in uiState.
     */
    private val connection =
        MusicServiceConnection.getInstance(
            MyApplication.context,
            ComponentName(MyApplication.context, MusicService::class.java)
        )

    /**
     * Only topActionData is read from this flow; the list, artists and count shown to the screen
     * come from the repository in uiState.
     */
    private val _uiState = MutableStateFlow(
        MusicFavoriteUiState(
            Result.Loading,
            listOf(), PlayActionUiState(0, "", "", false, LazyMusicItemsType.NORMAL)
        )
    )

    /**
     * The list is reversed only for display, and the count is always the full size: three
     * favorites [a, b, c] with reverse on give [c, b, a] and count 3. SharingStarted.Lazily starts
     * this chain on the first collector and keeps it running for the lifetime of viewModelScope.
     */
    val uiState = _uiState.combine(offlineMusicRepository.getFavoriteMusicFilesFlow()) { state, files ->
        state.copy(
            Result.Success(if (state.topActionData.reverse) files.reversed() else files),
            files.getArtistEntityList(),
            state.topActionData.copy(count = files.size)
        )
    }.combine(connection.nowPlaying) { state, nowPlaying ->
        // Mark the item that is currently playing; nothing is selected when playback is empty
        if (!state.filesResult.isSuccess()) {
            // A non-success result has no rows to mark, so it passes through unchanged.
            state
        } else {
            // The cast holds because isSuccess was checked just above.
            val result = state.filesResult as Result.Success<List<OfflineMusicFile>>
            val data = result.data
            // An empty media item means nothing is playing, so any earlier mark is cleared.
            if (nowPlaying == MediaItem.EMPTY) {
                state.copy(
                    filesResult = result.copy(data = data.map { it.copy(playing = false) })
                )
            } else {
                // The playing item's id is read as a string, so a row's fid is compared after
                // toString, for example 42 matches "42". If there are no extras, fid is null and
                // no row is marked.
                val fid = nowPlaying.mediaMetadata.extras?.getString("fid")
                state.copy(
                    filesResult = result.copy(data = data.map { it.copy(playing = it.fid.toString() == fid) })
                )
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        MusicFavoriteUiState(
            Result.Loading, listOf(), PlayActionUiState(
                0, "", "", false, LazyMusicItemsType.NORMAL
            )
        )
    )

    init {
        loadFavorite()
    }

    /**
     * Runs through execute, so the request and parsing happen off the caller. If parsing fails or
     * the result is not a list of FilePreviewModel, an empty list is passed to
     * saveFavoriteMusicFile.
     */
    private fun loadFavorite() {
        execute {
            val params = Api.getFavoriteMusic(1, 1)
            val json = params.doRequest<JsonObject>()
            val listJson = json.get("list").toString()
            val favoriteMusicList = GSON.runCatching {
                fromJson<Any>(
                    listJson,
                    ParameterizedTypeImpl(FilePreviewModel::class.java)
                ) as? List<FilePreviewModel>
            }.getOrNull() ?: ArrayList()
            offlineMusicRepository.saveFavoriteMusicFile(favoriteMusicList)
        }
    }


    fun onAction(action: MusicFavoriteAction) {
        when (action) {
            MusicFavoriteAction.ToggleSort -> {
                // Flips the sort direction; uiState then re-reverses the current files without a
                // new query.
                val reverse = !_uiState.value.topActionData.reverse
                _uiState.update {
                    it.copy(
                        topActionData = it.topActionData.copy(reverse = reverse)
                    )
                }
            }

            MusicFavoriteAction.ToggleType -> {
                val types = LazyMusicItemsType.entries.toTypedArray()
                val index = types.indexOf(_uiState.value.topActionData.type)
                // Cycles through the enum in declaration order and wraps around. With N entries,
                // index N-1 becomes (N-1+1) % N = 0.
                val newIndex = (index + 1) % types.size
                val newType = types[newIndex]
                _uiState.update {
                    it.copy(
                        topActionData = it.topActionData.copy(type = newType)
                    )
                }
            }

            is MusicFavoriteAction.ItemClick -> {

            }

            MusicFavoriteAction.Back -> {

            }

            is MusicFavoriteAction.StartDownload -> {
                // The download is launched through execute so that onAction returns at once. Files
                // are tagged with OfflineMusicFrom.Favorite.
                execute {
                    offlineMusicRepository.downloadMusicFiles(action.files, OfflineMusicFrom.Favorite)
                }
            }

            else -> {}
        }
    }
}
