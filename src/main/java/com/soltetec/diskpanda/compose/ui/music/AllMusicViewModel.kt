/*
 * Backs a music library screen that pages music files from local DAOs, kept in sync with the
 * server by remote mediators, and lets the user sort, search, multi-select and remove them. Search
 * and refresh triggers rebuild a pager for the current sort type. The selected-id set is then
 * overlaid on each item as isSelected, and the result is cached in viewModelScope. Edit mode and
 * selection counts live in _uiState, which is exposed through uiState. Removal and file-info
 * lookups toggle the shared loading flag around their requests.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.model.FileAndParentInfo
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.remote.AllMusicSortByFolderRemoteMediator
import com.soltetec.diskpanda.compose.paging.remote.AllMusicsRemoteMediator
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.db.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.db.entity.toMusicFileEntity
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.doRequestResponse
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class AllMusicViewModel @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    internal val musicFileDao: MusicFileDao,
    internal val musicFileSortByFolderDao: MusicFileSortByFolderDao,
    private val userDataStoreManager: UserDataStoreManager,
    transferStatusRepository: TransferStatusRepository,
) : ViewModel() {
    // Loading state for page
    var loading by mutableStateOf(false)

    // Keyword of search
    var searchKeyword by mutableStateOf("")

    private val _search = MutableStateFlow(false)
    val search: StateFlow<Boolean> = _search.asStateFlow()

    /**
     * @return true: already query
     */
    fun isSearch() = _search.value

    /**
     * Query content has changed
     */
    fun onSearchQueryChanged(keyword: String) {
        searchKeyword = keyword
        // A non-empty keyword never sets the search flag; only onSearchTriggered turns it on,
        // while clearing the text turns it off.
        if (keyword.isEmpty()) {
            _search.value = false
        }
    }

    /**
     * Trigger search
     */
    fun onSearchTriggered() {
        _search.value = true
    }

    /**
     * Ids of the selected files
     */
    private val selectedItems = MutableStateFlow<Set<Long>>(mutableSetOf())

    /**
     * Get select files id
     */
    fun getSelectFids() = selectedItems.value.toList()

    /**
     * Get current SortType
     */
    fun getSortType() = _sortType.value

    /**
     * Toggle selection status of item
     */
    fun toggleItemSelect(musicFile: MusicFileEntity, totalNum: Int) {
        // musicFile.isSelected is the value before this tap, taken from the overlay in files, so
        // it decides both add/remove and the count step. For example, selectNum 2 and tapping an
        // unselected item gives 3.
        val isEdit = _uiState.value.edit
        if (isEdit) {
            // Update selected items list
            viewModelScope.launch {
                selectedItems.update { selected ->
                    selected.toMutableSet().apply {
                        if (!musicFile.isSelected) {
                            add(musicFile.fid)
                        } else {
                            remove(musicFile.fid)
                        }
                    }
                }
                _uiState.update {
                    val selectNum = it.selectState.selectNum
                    // selectAll compares the updated id set's size with totalNum, so it becomes
                    // true once every one of totalNum items is selected.
                    it.copy(selectState = it.selectState.copy(
                        selectNum = if (musicFile.isSelected) selectNum - 1 else selectNum + 1,
                        selectAll = selectedItems.value.size == totalNum
                    ))
                }
            }
        } else {
            // Same update as the edit branch, except that the first selection also switches the
            // screen into edit mode.
            viewModelScope.launch {
                selectedItems.update { selected ->
                    selected.toMutableSet().apply {
                        if (!musicFile.isSelected) {
                            add(musicFile.fid)
                        } else {
                            remove(musicFile.fid)
                        }
                    }
                }
                _uiState.update {
                    val selectNum = it.selectState.selectNum
                    it.copy(
                        edit = true, selectState = it.selectState.copy(
                            selectNum = if (musicFile.isSelected) selectNum - 1 else selectNum + 1,
                            selectAll = selectedItems.value.size == totalNum
                        )
                    )
                }
            }
        }
    }

    /**
     * Clear all select items
     */
    fun cancelEdit() {
        // Runs synchronously, unlike the toggles, so selection and edit mode are cleared before
        // this call returns.
        selectedItems.value = mutableSetOf()
        _uiState.update {
            it.copy(selectState = it.selectState.copy(selectNum = 0, selectAll = false), edit = false)
        }
    }

    /**
     * If all items are selected, clear the selection
     * Otherwise, select all items in list
     */
    fun toggleSelectAll(list: List<MusicFileEntity>) {
        viewModelScope.launch {
            // Chooses the branch from the stored selectAll flag, not from comparing the set with
            // list.
            if (_uiState.value.selectState.selectAll) {
                _uiState.update {
                    it.copy(selectState = it.selectState.copy(selectNum = 0, selectAll = false))
                }
                selectedItems.update { mutableSetOf() }
            } else {
                // selectNum is set to list.size and the id set is replaced by the list's fids, so
                // only items in the passed list become selected.
                _uiState.update {
                    it.copy(
                        selectState = it.selectState.copy(
                            selectNum = list.size,
                            selectAll = true,
                        )
                    )
                }
                selectedItems.update {
                    list.map { it.fid }.toMutableSet()
                }
            }
        }
    }

    /**
     * Sort type
     */
    private val _sortType = MutableStateFlow<AllMusicSortType>(AllMusicSortType.DEFAULT)
    val sortType = _sortType.asStateFlow()

    /**
     * Transfer files or not
     */
    val transfer = transferStatusRepository.transferStatus.stateIn(viewModelScope, whileUiSubscribed, false)

    /**
     * Ui state
     */
    internal val _uiState = MutableStateFlow(
        AllMusicUiState(0, 0, 0, emptyList(), SelectStatusUiState(0, false), false, false)
    )

    /**
     * The nested combines emit the latest _uiState again whenever the data store, the search flag
     * or the sort type emits. The other values are discarded, so the result is always the current
     * _uiState. The flow is started lazily on first collection.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = combine(
        combine(
            combine(
                userDataStoreManager.currentDataStore.flatMapLatest { _uiState }, _search
            ) { state, _ ->
                state
            }, _sortType
        ) { state, _ ->
            state
        },
        _sortType.flatMapLatest { _uiState }
    ) { _, state ->
        state
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = AllMusicUiState(0, 0, 0, emptyList(), SelectStatusUiState(0, false), false, false)
    )


    /**
     * True until the first page has been requested
     */
    internal var first = true
    /**
     * Passed unchanged to getDefaultPagingConfig for both pagers.
     */
    private val pageSize = 99999

    /**
     * A counter that refresh() increments; every value change makes files build a new pager.
     */
    internal val _refresh = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    val files = combine(
        _search, _refresh
    ) { search, refresh ->
        Pair(search, refresh)
    }.flatMapLatest {
        // Remote data is fetched on the first load and on every refresh
        val refresh = first || it.second != 0
        // Once the first pager has been built, remote refresh depends only on the counter. After
        // one refresh() it stays non-zero, so later rebuilds triggered by search also refresh. For
        // example, calling refresh() twice gives a counter of 2, which means refresh is true.
        first = false
        // The sort type is read here, not combined, so changeSort takes effect on the next search
        // or refresh emission.
        if (_sortType.value == AllMusicSortType.ByFolder) {
            getMusicSortByFolderPager(refresh)
        } else {
            getDefaultPager(_sortType.value, refresh)
        }
    }.combine(selectedItems) { files, ids ->
        files.map { file ->
            file.run {
                // Marks each item selected when its fid is in the current id set, so a selection
                // change re-emits the list without rebuilding the pager.
                copy(isSelected = ids.contains(file.fid))
            }
        }
    }.cachedIn(viewModelScope)

    /**
     * The mediator writes into musicFileDao, and the sort type only decides which DAO query pages
     * the rows back out.
     */
    internal fun getDefaultPager(sortType: AllMusicSortType, refresh: Boolean): Flow<PagingData<MusicFileEntity>> = Pager(config = getDefaultPagingConfig(pageSize), remoteMediator = AllMusicsRemoteMediator(
        "added", "asc", musicFileDao, refresh, userDataStoreManager
    ), pagingSourceFactory = {
        when (sortType) {
            AllMusicSortType.ByAlbum -> musicFileDao.getAllOrderByAlbumPagingSource()
            AllMusicSortType.ByArtist -> musicFileDao.getAllOrderByArtistPagingSource()
            AllMusicSortType.ByDateAdded -> musicFileDao.getPagingSource()
            AllMusicSortType.ByName -> musicFileDao.getAllOrderByTitlePagingSource()
            AllMusicSortType.ByFolder -> musicFileDao.getPagingSource()
        }
    }).flow.cachedIn(viewModelScope)

    /**
     * Folder sorting uses its own DAO and mediator; mapping each row with toMusicFileEntity gives
     * both pagers the same item type.
     */
    internal fun getMusicSortByFolderPager(refresh: Boolean): Flow<PagingData<MusicFileEntity>> = Pager(
        config = getDefaultPagingConfig(pageSize),
        remoteMediator = AllMusicSortByFolderRemoteMediator(refresh, musicFileSortByFolderDao),
        pagingSourceFactory = { musicFileSortByFolderDao.getFilesPagingSource() }
    ).flow.map {
        it.map { entity ->
            entity.toMusicFileEntity()
        }
    }.cachedIn(viewModelScope)

    /**
     * For refresh page data
     */
    fun refresh() {
        // Each increment makes files rebuild its pager with remote refresh enabled.
        _refresh.value++
    }

    /**
     * Change sort
     */
    fun changeSort(sortType: AllMusicSortType) {
        // Only updates the flow; uiState re-emits at once, while files picks up the new sort type
        // on its next rebuild.
        _sortType.value = sortType
    }

    /**
     * Remove selected items from music library
     */
    fun removeSelectItems(success: () -> Unit) {
        // Sends the currently selected ids as one request, and loading covers the request from
        // start to finish.
        execute {
            val map = Api.removeFilesFromMusic(selectedItems.value.toList())
            map.doRequestResponse<Any>()
        }.onStart {
            loading = true
        }.onSuccess {
            // Code 0 calls the success callback. DiskPandaResultCode.CODE_301 keeps edit mode and
            // sets transferState. Any other code shows the response message in a toast.
            when (it.code) {
                0 -> {
                    success()
                }

                DiskPandaResultCode.CODE_301 -> {
                    _uiState.update {
                        it.copy(edit = true, transferState = true)
                    }
                }

                else -> {
                    ToastUtils.showShort(it.msg)
                }
            }
        }.onFinally {
            loading = false
        }
    }

    /**
     * View music file info
     */
    fun getFileInfo(fid: String, success: (FileAndParentInfo) -> Unit) {
        viewModelScope.launch {
            try {
                // loading is reset on both the success and the failure path, before the callback
                // or the toast runs.
                loading = true
                val fileInfo = fileCommonDataSource.getFileAndParentInfo(fid)
                loading = false
                success(fileInfo)
            } catch (e: Exception) {
                loading = false
                // The toast includes the exception message; a failure is not passed on to success.
                ToastUtils.showShort("Load failed:${e.message}")
            }
        }
    }
}
