/*
 * Backs a screen that creates a new book group or edits an existing one passed in through
 * navigation arguments. The shown list comes from the server pager until an edit or add begins,
 * and from the locally held currentBooks after that. The selection set is merged into whichever
 * list is shown, and it is combined with the total count reported by the UI to give the selection
 * status. Before the first edit or add, toggleEdit and addBooks save the list as beforeList. On
 * save, createBookGroup either creates the group and adds the files, or renames the group and
 * sends the difference from that saved list.
 */
package com.soltetec.diskpanda.compose.ui.book

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.ramcosta.composedestinations.generated.navArgs
import com.ramcosta.composedestinations.generated.destinations.EditBooksScreenDestinationNavArgs
import com.soltetec.diskpanda.compose.data.repository.book.BooksListRepository
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class EditBooksViewModel @Inject constructor(
    booksListRepository: BooksListRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A null group means the screen is creating a group, and createBookGroup takes its create
     * branch.
     */
    internal val bookGroup: BookGroup? = savedStateHandle.navArgs<EditBooksScreenDestinationNavArgs>().bookGroup

    var loading by mutableStateOf(false)
    private val _edit = MutableStateFlow(false)
    val edit = _edit.asStateFlow()

    /**
     * Starts as the group's name, or empty when creating, and createBookGroup refuses to save
     * while it is empty.
     */
    var title by mutableStateOf(bookGroup?.name ?: "")
    val selectItems = MutableStateFlow<Set<String>>(mutableSetOf())
    private val totalCount = MutableStateFlow(0)

    /**
     * selectAll holds when the selection is at least the reported total: with a total of 5,
     * selecting 5 gives true and selecting 4 gives false. With a total of 0, any selection counts
     * as all.
     */
    val selectStatusUiState = combine(
        selectItems,
        totalCount, { selectItems, count ->
            SelectStatusUiState(
                selectNum = selectItems.size,
                selectAll = count <= selectItems.size
            )
        }
    ).stateIn(
        viewModelScope,
        whileUiSubscribed,
        initialValue = SelectStatusUiState(
            selectNum = 0,
            selectAll = false
        )
    )

    internal val currentBooks = MutableStateFlow<List<FilePreviewModel>>(emptyList())
    private val addBook = MutableStateFlow(false)

    /**
     * Holds the list as it was before the first edit or add. Save compares the final list against
     * it.
     */
    internal var beforeList = emptyList<FilePreviewModel>()

    // While editing or adding, the locally held list is shown instead of the server list
    @ExperimentalCoroutinesApi
    val files: Flow<PagingData<FilePreviewModel>> = combine(
        combine(
            edit,
            addBook,
            { edit, addBook ->
                edit to addBook
            }
        ).flatMapLatest { (edit, addBook) ->
            if (!edit && !addBook && bookGroup != null) {
                // Loads this group's books from the server, sorted by add_time descending.
                booksListRepository.getCustomBookListPager(bookGroup.id, "", "add_time desc", "", "")
            } else {
                // Wraps the local list as static paging data, emitted again on every change to
                // currentBooks.
                currentBooks.map { PagingData.from(it) }
            }
        },
        selectItems,
        { files, selectedIds ->
            markSelectedFiles(files, selectedIds)
        }
    ).cachedIn(viewModelScope)

    fun toggleSelectAll() {
        // Clears the selection when everything is already selected, otherwise selects every fid in
        // the local list, using an empty string for a null fid.
        if (selectStatusUiState.value.selectAll) selectItems.value =
            mutableSetOf() else selectItems.value = currentBooks.value.map { it.fid ?: "" }.toMutableSet()
    }

    fun updateTotalCount(num: Int) {
        // The UI must call this with the shown count, because selectAll depends on it.
        totalCount.value = num
    }

    fun toggleEdit(edit: Boolean, fileList: List<FilePreviewModel>) {
        // The list is saved only when edit mode is not already on, so toggling more than once
        // keeps the first saved list.
        if (!_edit.value) beforeList = fileList
        currentBooks.value = fileList
        _edit.value = edit
    }

    fun onTitleChanged(title: String) {
        this.title = title
    }

    /**
     * Decides from the item's selected flag, which markSelectedFiles sets, rather than from set
     * membership, so a tap flips whatever state is shown.
     */
    fun toggleSelect(model: FilePreviewModel) {
        viewModelScope.launch {
            val select = selectItems.value.toMutableSet()
            val fid = model.fid ?: ""
            if (!model.selected) {
                select.add(fid)
            } else {
                select.remove(fid)
            }
            selectItems.value = select
        }
    }

    fun deleteSelect() {
        // Setting addBook keeps the files flow on the local list, so the deletion stays visible
        // and is treated as a change on save.
        addBook.value = true
        currentBooks.value = currentBooks.value.filterNot { selectItems.value.contains(it.fid) }
        selectItems.value = mutableSetOf()
    }

    fun addBooks(list: List<FilePreviewModel>, currList: List<FilePreviewModel>) {
        // Only the first add saves the current list, so later adds still compare against the
        // original contents.
        if (!addBook.value) {
            beforeList = currList
        }
        viewModelScope.launch {
            addBook.value = true
            currentBooks.value = list
        }
    }

    /**
     * success runs only after every request in the chosen branch finishes, and loading is true
     * while they run.
     */
    fun createBookGroup(list: List<FilePreviewModel>, success: () -> Unit) {
        if (title.isEmpty()) {
            ToastUtils.showShort("Title is empty")
            return
        }
        if (list.isEmpty()) {
            ToastUtils.showShort("Please select at least one file")
            return
        }
        if (bookGroup == null) {
            execute {
                val groupReq = Api.createBooksGroup(title)
                val bookGroupRes = withContext(Dispatchers.IO) {
                    createBookGroupRequest(groupReq, null, null)
                }
                val fids = mutableListOf<String?>()
                for (model in list) {
                    fids.add(model.fid)
                }

                // The new group's id is read from the create response under book_group_id and
                // turned into a string for the add request.
                val fileReq = Api.addFileToBookGroup(bookGroupRes["book_group_id"].toString(), fids)
                withContext(Dispatchers.IO) {
                    doBookGroupRequest(fileReq, null, null)
                }
            }.onStart { loading = true }.onSuccess { success() }.onFinally { loading = false }.onError {
                ToastUtils.showShort("Create fail:${it.message}")
            }
        } else {
            execute {
                // Duplicate fids collapse into one key, so each fid is compared once.
                val selectedMap = list.associateBy { it.fid }
                val selectedFids = selectedMap.keys
                // A changed title is renamed on the server whether or not the books changed.
                if (title != bookGroup.name) {
                    withContext(Dispatchers.IO) {
                        doBookGroupRequest(Api.renameBookGroup(bookGroup.id, title), null, null)
                    }
                }
                // When nothing was edited or added, the books are left as they are, and success()
                // still runs.
                if (beforeList.isEmpty() && !_edit.value && !addBook.value) return@execute
                // Null fids stay null here and take part in the set comparison like any other
                // value.
                val beforeFids = beforeList.map { it.fid }
                // add books by diff
                val beforeSet = beforeFids.toSet()
                // Fids missing from the earlier snapshot are added, and fids of the snapshot that
                // are no longer listed are removed.
                val diff = selectedFids.filterNot { beforeSet.contains(it) }
                if (diff.isNotEmpty()) {
                    var request = Api.addFileToBookGroup(bookGroup.id, diff.toList())
                    val addBooksGroupBooksRes = withContext(Dispatchers.IO) {
                        doBookGroupRequest(request, null, null)
                    }
                }
                val removed = beforeSet.filterNot { selectedFids.contains(it) }
                if (removed.isNotEmpty()) {
                    withContext(Dispatchers.IO) {
                        doBookGroupRequest(Api.removeFileFromBookGroup(bookGroup.id, removed), null, null)
                    }
                }
            }.onStart { loading = true }
                .onSuccess { success() }
                .onFinally { loading = false }.onError {
                    ToastUtils.showShort("Update fail:${it.message}")
                }
        }
    }
}
