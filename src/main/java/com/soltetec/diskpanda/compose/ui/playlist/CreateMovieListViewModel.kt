/*
 * Backs the screen that creates a new movie list or edits the one passed in navigation arguments.
 * Title, introduction, cover and loading live in Compose state, while the working list of IMDBInfo
 * and the set of selected ids live in StateFlows. The paging flow is rebuilt from a snapshot of
 * the list whenever edit mode or the added toggle changes, and the selection set is folded into
 * each page. createMovieList chooses between create and edit, and between an uploaded cover fid, a
 * local image and no cover, then runs the call on IO, reporting through toasts and the loading
 * flag.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ramcosta.composedestinations.generated.destinations.CreateMovieListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.MovieListRefreshState
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.compose.paging.pagingsource.CustomListPagingSource
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.requestUpload
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class CreateMovieListViewModel @Inject constructor(
    internal val theaterHomeRepository: TheaterHomeRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null means a new list is being created; non-null means an existing list is being edited, and
     * its cover, name and desc seed the fields below.
     */
    internal val movieList = savedStateHandle.navArgs<CreateMovieListScreenDestinationNavArgs>().movieList

    /**
     * coverUri is a locally picked image still to be uploaded, and coverFid is the id of a cover
     * already on the server; createMovieList chooses its path from which of the two is non-blank.
     */
    var coverUri by mutableStateOf("")
    var coverThumb by mutableStateOf(movieList?.cover ?: "")
    var coverFid by mutableStateOf("")
    var loading by mutableStateOf(false)
    private val _edit = MutableStateFlow(false)
    val edit = _edit.asStateFlow()
    /**
     * Only changes to this value matter, not the value itself: flipping it forces the pager below
     * to rebuild.
     */
    private val added = MutableStateFlow(false)
    var title by mutableStateOf(movieList?.name ?: "")
    var introduction by mutableStateOf(movieList?.desc ?: "")
    private val _reverseSort = MutableStateFlow(false)
    var reverseSort = _reverseSort.asStateFlow()
    private val selectMovieList = MutableStateFlow<Set<String>>(mutableSetOf())
    private val _onlineMovieList = MutableStateFlow(listOf<IMDBInfo>())

    /**
     * The count is the size of the selection, and selectAll is true when every list id (null ids
     * count as "") is selected; an empty list returns (0, false) early, so selectAll is never true
     * for it. Example: ids {a, b} with selection {a, b} gives (2, true).
     */
    val selectStatusUiState =
        combine(selectMovieList, _onlineMovieList) { selectId, list ->
            SelectStatusUiState(
                selectId.size,
                selectId.containsAll(list.map { it.imdb_id ?: "" }.ifEmpty { return@combine SelectStatusUiState(0, false) })
            )
        }.stateIn(viewModelScope, whileUiSubscribed, SelectStatusUiState(0, false))

    val mediaList get() = _onlineMovieList.value

    val movieListPager = combine(
        combine(edit, added) { edit, added ->
            edit to added
        }.flatMapLatest { (edit, _) ->
            if (edit) {
                // The factory reads the list's current value when it builds a source, so the pages
                // reflect the list as it stood when edit or added last changed.
                Pager(PagingConfig(pageSize = 20)) {
                    CustomListPagingSource(
                        _onlineMovieList.value
                    )
                }.flow
            } else {
                // Outside edit mode the flow is empty, so no pages are shown.
                flowOf()
            }
        },
        selectMovieList
    ) { data, selectId ->
        // Marks the items whose imdb_id is selected, so a selection change reruns this mapping
        // over the cached pages without rebuilding the pager.
        MovieListSelectionMapper()(data, selectId)
    }.cachedIn(viewModelScope)

    /**
     * The list is set before edit so that it is already in place when a change of edit rebuilds
     * the pager. If edit keeps its old value, the StateFlow does not emit and the pager is not
     * rebuilt.
     */
    fun toggleEdit(edit: Boolean, list: List<IMDBInfo>) {
        _onlineMovieList.update {
            list
        }
        _edit.update {
            edit
        }
    }

    fun onTitleChanged(title: String) {
        this.title = title
    }

    fun onIntroductionChanged(introduction: String) {
        this.introduction = introduction
    }

    fun switchReverse() {
        // This only flips the flag exposed as reverseSort; the paging flow in this class does not
        // read it.
        _reverseSort.update { !it }
    }

    /**
     * Items whose imdb_id is null stay in the list, because null is never an element of the String
     * selection set.
     */
    fun removeSelectItems() {
        _onlineMovieList.update { old ->
            old.toList().filter {
                it.imdb_id !in selectMovieList.value
            }
        }
        // Flipping added after the list change is what makes the pager rebuild from the shortened
        // list; each flip is a new value, so every removal emits.
        added.update { !it }
        // The selection is cleared because the ids it held are no longer in the list.
        selectMovieList.update {
            mutableSetOf()
        }
    }

    /**
     * The choice comes from the derived state: if everything is selected, the selection is
     * cleared; otherwise it becomes every id in the list, with null mapped to "".
     */
    fun toggleSelectAll() {
        if (selectStatusUiState.value.selectAll) {
            selectMovieList.update { mutableSetOf() }
        } else {
            selectMovieList.update {
                _onlineMovieList.value.map { it.imdb_id ?: "" }.toMutableSet()
            }
        }
    }

    fun toggleItemSelect(item: IMDBInfo) {
        viewModelScope.launch {
            selectMovieList.update { oldSelectMovieList ->
                val mutableSet = oldSelectMovieList.toMutableSet()
                val id = item.imdb_id ?: ""
                // The item's own select2 flag, as rendered, decides whether to remove or add,
                // rather than a lookup in the current set.
                if (item.select2) {
                    mutableSet.remove(id)
                } else {
                    mutableSet.add(id)
                }
                mutableSet
            }
        }
    }

    /**
     * This replaces the whole list and flips added so the pager rebuilds from it. The pager shows
     * it only while edit mode is on.
     */
    fun addMedia(list: List<IMDBInfo>) {
        _onlineMovieList.update {
            list
        }
        added.update {
            !it
        }
    }

    internal fun getImageSize(file: File): Pair<Int, Int> {
        val imgSize = FileUtils.getImgSize(file)
        // The first two entries from FileUtils.getImgSize are passed on as the two size arguments
        // of Api.createMovieList.
        return imgSize[0] to imgSize[1]
    }

    internal fun getMovieListIds(list: List<IMDBInfo>): List<String> {
        return list.map {
            // A null imdb_id is sent as "".
            it.imdb_id ?: ""
        }.toList()
    }

    fun createMovieList(list: List<IMDBInfo>, success: () -> Unit) {
        // A blank title stops here, before loading is set or any request starts.
        if (title.isBlank()) {
            ToastUtils.showShort("Title cannot be empty")
            return
        }
        execute {
            // Create path: a local image with a fid uses the fid, a local image without a fid is
            // copied and uploaded, and no local image uses coverFid even if it is blank.
            if (movieList == null) {
                if (coverUri.isNotBlank()) {
                    if (coverFid.isNotBlank()) {
                        createMovieList(
                            list,
                            coverFid,
                            title,
                            introduction
                        )
                    } else {
                        // The picked image is copied to a cache file with a timestamped name. If
                        // the copy returns null, cover!! throws inside the execute block and the
                        // finally block skips the delete.
                        val cover = UriUtils.copyUri2Cache(
                            Uri.parse(coverUri),
                            "${System.currentTimeMillis()}.jpg"
                        )
                        try {
                            createMovieList(
                                list,
                                cover!!,
                                title,
                                introduction
                            )
                        } finally {
                            // The cache copy is deleted once the upload returns or throws.
                            cover?.delete()
                        }
                    }
                } else {
                    createMovieList(
                        list,
                        coverFid,
                        title,
                        introduction
                    )
                }
            } else {
                // Edit path: an existing fid wins over a newly picked image, and with neither set
                // the list is saved with no cover argument.
                if (coverFid.isNotBlank()) {
                    editMovieList(
                        list,
                        movieList.id,
                        coverFid,
                        title,
                        introduction
                    )
                } else if (coverUri.isNotBlank()) {
                    val cover = UriUtils.copyUri2Cache(
                        Uri.parse(coverUri),
                        "${System.currentTimeMillis()}.jpg"
                    )
                    try {
                        editMovieList(
                            list,
                            movieList.id,
                            cover!!,
                            title,
                            introduction
                        )
                    } finally {
                        cover?.delete()
                    }
                } else {
                    editMovieList(
                        list,
                        movieList.id,
                        title,
                        introduction
                    )
                }
                // The edit path ends with the list id as the block's result, while the create path
                // ends with the create call's result.
                movieList.id
            }
        }.onStart {
            loading = true
        }.onSuccess {
            if (movieList != null) {
                ToastUtils.showShort("Save successfully")
            } else {
                ToastUtils.showShort("Create successfully")
            }
            // The shared refresh signal is sent before success() runs, so other screens can reload
            // the lists.
            MovieListRefreshState.refresh()
            success()
        }.onError {
            ToastUtils.showShort(it.message)
        }.onFinally {
            // onFinally clears loading whether the call succeeded or failed.
            loading = false
        }
    }

    /**
     * Each editMovieList overload moves the repository call to IO; they differ only in the cover
     * they send: a file, a fid or none.
     */
    private suspend fun editMovieList(list: List<IMDBInfo>, id: String, file: File, name: String, desc: String) {
        withContext(Dispatchers.IO) {
            theaterHomeRepository.editMovieList(id, file, name, desc, list)
        }
    }

    private suspend fun editMovieList(list: List<IMDBInfo>, id: String, coverFid: String, name: String, desc: String) {
        withContext(Dispatchers.IO) {
            theaterHomeRepository.editMovieList(id, coverFid, name, desc, list)
        }
    }

    private suspend fun editMovieList(list: List<IMDBInfo>, id: String, name: String, desc: String) {
        withContext(Dispatchers.IO) {
            theaterHomeRepository.editMovieList(id, name, desc, list)
        }
    }

    // Uploads the cover image together with the list data and returns the "fid" of the response
    private suspend fun createMovieList(list: List<IMDBInfo>, file: File, name: String, desc: String): String {
        return withContext(Dispatchers.IO) {
            // The size is read from the cached file here on IO, before the upload request is
            // built.
            val pair = getImageSize(file)
            val map = Api.createMovieList(name, desc, getMovieListIds(list), pair.first, pair.second)
            // If the response has no "fid" entry, "" is returned.
            map.requestUpload<HashMap<String, String>>(file, "playlist_cover")["fid"] ?: ""
        }
    }

    /**
     * Creating with a cover fid goes through the repository, and its result is returned as is.
     */
    private suspend fun createMovieList(list: List<IMDBInfo>, coverFid: String, name: String, desc: String): String {
        return withContext(Dispatchers.IO) {
            theaterHomeRepository.createMovieList(coverFid, name, desc, list)
        }
    }
}
