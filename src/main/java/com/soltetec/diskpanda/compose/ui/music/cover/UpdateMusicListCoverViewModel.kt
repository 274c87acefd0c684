/*
 * Backs the screen that changes the cover of one music list (an album, or the station, top tracks,
 * new added or hi-res list) named by the navigation argument. On creation it loads the list's
 * files from the datasource, keeps the raw data in musicData and publishes a Result-wrapped UI
 * state. Every later user step comes through onAction: picking a cover only rewrites coverType in
 * memory, while toggling custom or saving goes to the datasource with the loading flag raised. A
 * finished save refreshes the matching list state and emits Back on the channel. Album cover
 * search keeps its own state flow and runs only when the loaded data is an Album.
 */
package com.soltetec.diskpanda.compose.ui.music.cover

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.UpdateMusicListCoverScreenDestinationNavArgs
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.MusicAlbumRefreshState
import com.soltetec.diskpanda.compose.data.MusicHiResRefreshState
import com.soltetec.diskpanda.compose.data.MusicNewAddedRefreshState
import com.soltetec.diskpanda.compose.data.MusicStationRefreshState
import com.soltetec.diskpanda.compose.data.MusicTopTracksRefreshState
import com.soltetec.diskpanda.compose.data.datasource.UpdateMusicCoverDatasource
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateMusicListCoverViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val updateMusicCoverDatasource: UpdateMusicCoverDatasource,
    @ApplicationContext private val context: Context,
) :
    ViewModel() {

    /**
     * Created with the default capacity, which is rendezvous, so each send suspends until a
     * collector takes the event.
     */
    internal val channel = Channel<UpdateMusicListCoverEvent>()
    /**
     * receiveAsFlow hands each event to just one collector, so a Back event is consumed once
     * rather than replayed.
     */
    val eventChannelFlow: Flow<UpdateMusicListCoverEvent> = channel.receiveAsFlow()
    /**
     * Supplies both the list kind (from) and, for albums, the id used by getFiles and by the save
     * calls.
     */
    private val navArg: UpdateMusicListNavArg =
        navArgs(UpdateMusicListCoverScreenDestinationNavArgs::class.java, savedStateHandle).arg
    /**
     * Raised only around the toggle-custom and save requests; HideLoading can also clear it
     * directly.
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    /**
     * Stays null until getFiles returns and never gets set if it throws, so the search actions do
     * nothing in that case.
     */
    private var musicData: UpdateMusicCoverData? = null
    private val _searchAlbumState = MutableStateFlow<SearchAlbumState>(SearchAlbumState.Hide)
    val searchAlbumState: StateFlow<SearchAlbumState> = _searchAlbumState.asStateFlow()
    /**
     * Stays Loading until init finishes; the choose, toggle and save actions cast it to Success,
     * so they assume loading has succeeded.
     */
    private val _uiState = MutableStateFlow<Result<UpdateMusicListCoverUiState>>(Result.Loading)
    val uiState: StateFlow<Result<UpdateMusicListCoverUiState>> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            try {
                // Any exception from this call or from building the state lands in the catch below
                // as Result.Error.
                val data = updateMusicCoverDatasource.getFiles(navArg)
                musicData = data
                // Without a custom cover, albums preview up to four track thumbs and other lists a built-in background
                val coverType = if (navArg.from == UpdateMusicListCoverFrom.ALBUM) {
                    if (data.custom) {
                        ChooseCoverType.Idle(data.thumb)
                    } else {
                        // Takes the first four files and then drops null or blank thumbs, so four
                        // files with two blank thumbs give a preview of two images.
                        ChooseCoverType.Idle(data.files.take(4).map { it.thumb }.filterNot { it.isNullOrBlank() }.filterNotNull())
                    }
                } else if (data.custom) {
                    ChooseCoverType.Idle(data.thumb)
                } else {
                    ChooseCoverType.Idle(
                        listOf(
                            when (navArg.from) {
                                // The drawable id is turned into a string so the built-in
                                // background fits the same list-of-strings shape as thumbnail
                                // URLs.
                                UpdateMusicListCoverFrom.STATION -> R.mipmap.ic_music_station_bg
                                UpdateMusicListCoverFrom.TOP_TRACK -> R.mipmap.ic_top_tracks_bg
                                UpdateMusicListCoverFrom.NEW_ADDED -> R.mipmap.ic_music_new_added_bg
                                UpdateMusicListCoverFrom.HI_RES -> R.mipmap.ic_music_hi_res_bg
                                // This branch is only reached when from is not ALBUM; the case
                                // exists because the when must be exhaustive to yield a value.
                                UpdateMusicListCoverFrom.ALBUM -> R.mipmap.ic_music_hi_res_bg
                            }.toString()
                        )
                    )

                }
                _uiState.value = Result.Success(
                    UpdateMusicListCoverUiState(
                        navArg.from,
                        coverType,
                        data.custom,
                        data.files,
                    )
                )
            } catch (e: Exception) {
                _uiState.value = Result.Error(e)
            }
        }
    }

    /**
     * Each stage writes a Show that carries the query, so the search panel stays open with the
     * same title and artist through loading, result and error.
     */
    private fun searchAlbum(title: String, artist: String) {
        val data = musicData
        if (data is UpdateMusicCoverData.Album) {
            execute {
                searchAlbumList(
                    title,
                    artist
                )
            }.onStart {
                _searchAlbumState.value = SearchAlbumState.Show(title, artist, Result.Loading)
            }.onSuccess {
                _searchAlbumState.value = SearchAlbumState.Show(title, artist, Result.Success(it))
            }.onFinally { }
                .onError {
                    _searchAlbumState.value = SearchAlbumState.Show(title, artist, Result.Error(it))
                }
        }
    }

    fun onAction(action: UpdateMusicListCoverAction) {
        when (action) {
            is UpdateMusicListCoverAction.ChooseCover -> {
                // A non-empty fid wins over the uri, so a result carrying both becomes a FebFile
                // cover; a result with both empty changes nothing.
                if (action.result.fid.isNotEmpty()) {
                    _uiState.update {
                        // The cast runs inside update, so this throws if the state is not Success.
                        val success = it as Result.Success<UpdateMusicListCoverUiState>
                        success.copy(
                            success.data.copy(
                                coverType = ChooseCoverType.FebFile(
                                    listOf(action.result.thumb),
                                    action.result.fid
                                )
                            )
                        )
                    }
                } else if (action.result.uri.isNotEmpty()) {
                    _uiState.update {
                        val success = it as Result.Success<UpdateMusicListCoverUiState>
                        success.copy(
                            success.data.copy(
                                coverType = ChooseCoverType.LocalFile(
                                    listOf(action.result.uri),
                                    action.result.uri
                                )
                            )
                        )
                    }
                }
            }

            is UpdateMusicListCoverAction.ToggleCustom -> {
                // The server is updated first and the custom flag changes only on success; on
                // error the UI keeps the old flag and just drops the spinner.
                execute {
                    updateMusicCoverDatasource.updateCustom(action.custom, navArg)
                }.onStart {
                    _loading.value = true
                }.onSuccess {
                    _loading.value = false
                    _uiState.update {
                        val success = it as Result.Success<UpdateMusicListCoverUiState>
                        success.copy(
                            success.data.copy(
                                custom = action.custom
                            )
                        )
                    }
                }.onError {
                    _loading.value = false
                }
            }

            UpdateMusicListCoverAction.HideLoading -> _loading.value = false
            UpdateMusicListCoverAction.Save -> {
                // At most one of uriPath and fid ends up non-empty: a LocalFile cover sends only
                // its uri, a FebFile only its fid, and an Idle cover sends both empty.
                val data = _uiState.value as Result.Success<UpdateMusicListCoverUiState>
                val uriPath = if (data.data.coverType is ChooseCoverType.LocalFile) {
                    data.data.coverType.uriPath
                } else {
                    ""
                }
                val fid = if (data.data.coverType is ChooseCoverType.FebFile) {
                    data.data.coverType.fid
                } else {
                    ""
                }
                execute {
                    // Albums are saved by their id and refresh the album state; every other list
                    // is saved by its kind and refreshes its own state.
                    if (navArg.from == UpdateMusicListCoverFrom.ALBUM) {
                        updateMusicCoverDatasource.saveAlbumCover(navArg.id, fid, uriPath)
                        MusicAlbumRefreshState.refresh()
                    } else {
                        updateMusicCoverDatasource.saveMusicCover(navArg.from, fid, uriPath)
                        when (navArg.from) {
                            // Empty because albums are handled in the branch above; it keeps the
                            // when exhaustive.
                            UpdateMusicListCoverFrom.ALBUM -> {}
                            UpdateMusicListCoverFrom.STATION -> MusicStationRefreshState.refresh()
                            UpdateMusicListCoverFrom.TOP_TRACK -> MusicTopTracksRefreshState.refresh()
                            UpdateMusicListCoverFrom.NEW_ADDED -> MusicNewAddedRefreshState.refresh()
                            UpdateMusicListCoverFrom.HI_RES -> MusicHiResRefreshState.refresh()
                        }
                    }
                }.onStart {
                    _loading.value = true
                }.onSuccess {
                    ToastUtils.showShort(context.getString(com.android.resources.R.string.saved))
                    // The send is launched in viewModelScope because it suspends on the rendezvous
                    // channel until the screen collects the event.
                    viewModelScope.launch {
                        channel.send(UpdateMusicListCoverEvent.Back)
                    }
                    _loading.value = false

                }.onError {
                    // The error's message is formatted into the failure text, and the spinner is
                    // cleared so the user can try again.
                    ToastUtils.showShort(context.getString(com.android.resources.R.string.load_failed_s, it.message))
                    _loading.value = false
                }
            }

            // Starts the search from the album's stored name and artist; for non-album lists the
            // action is ignored.
            UpdateMusicListCoverAction.OnlineSearchAlbumCover -> {
                val data = musicData
                if (data is UpdateMusicCoverData.Album) {
                    searchAlbum(data.albumName, data.artist)
                }
            }

            // Closes the panel and discards the typed query and any results.
            UpdateMusicListCoverAction.HideSearchAlbum -> {
                _searchAlbumState.value = SearchAlbumState.Hide
            }

            // Searches again with whatever title and artist the user has typed into the Show
            // state, not the stored album values.
            UpdateMusicListCoverAction.OnSearch -> {
                val value = _searchAlbumState.value
                if (value is SearchAlbumState.Show) {
                    searchAlbum(value.title, value.artist)
                }
            }

            is UpdateMusicListCoverAction.OnSearchArtistChanged -> {
                // Edits are accepted only while the panel is shown; update checks the type again
                // because the state may change between the read and the update.
                val value = _searchAlbumState.value
                if (value is SearchAlbumState.Show) {
                    _searchAlbumState.update {
                        if (it is SearchAlbumState.Show) {
                            it.copy(artist = action.artist)
                        } else {
                            it
                        }
                    }

                }
            }

            is UpdateMusicListCoverAction.OnSearchTitleChanged -> {
                // Same rule as the artist edit: the title changes only while the panel is shown,
                // and any result already in the Show state is kept.
                val value = _searchAlbumState.value
                if (value is SearchAlbumState.Show) {
                    _searchAlbumState.update {
                        if (it is SearchAlbumState.Show) {
                            it.copy(title = action.title)
                        } else {
                            it
                        }
                    }

                }
            }

            // Same path as OnSearch, reusing the query held in the current Show state after an
            // error.
            UpdateMusicListCoverAction.RetrySearch -> {
                val value = _searchAlbumState.value
                if (value is SearchAlbumState.Show) {
                    searchAlbum(value.title, value.artist)
                }
            }

            is UpdateMusicListCoverAction.ChooseAlbumCover -> {
                // The chosen album cover is downloaded into the cache and applied as a local
                // cover through ChooseCover.
                execute {
                    ChooseAlbumCoverTask(action, this@UpdateMusicListCoverViewModel).execute()
                }
            }
        }
    }
}
