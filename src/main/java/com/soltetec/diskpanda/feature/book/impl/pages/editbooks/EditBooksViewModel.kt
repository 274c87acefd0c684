/*
 * Backs a screen that creates a new book group or edits an existing one, holding the title, edit
 * and add modes, a working list of books and a set of selected fids. The files flow pages either
 * the in-memory working list or the stored group from BookListStore, then marks each item selected
 * when its fid is in selectItems. toggleEdit or addBooks must run before saving, because they
 * record beforeList, which createBookGroup diffs the final list against. Failures and validation
 * errors surface as short toasts, and success is reported through the caller's callback.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.compose.paging.pagingsource.CustomListPagingSource
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.core.ui.EmptyPageSource
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore
import com.soltetec.diskpanda.feature.book.api.navigation.BookGroupNavPayload
import com.soltetec.diskpanda.feature.book.api.navigation.toBookGroup
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditBooksViewModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val bookListStore: BookListStore,
    @Assisted bookGroupPayload: BookGroupNavPayload?,
) : ViewModel() {
    /**
     * A null payload means a new group is being created; this choice picks the branch in both
     * files and createBookGroup.
     */
    private val bookGroup = bookGroupPayload?.toBookGroup()

    var loading by mutableStateOf(false)

    private val _edit = MutableStateFlow(false)
    val edit = _edit.asStateFlow()

    /**
     * Starts from the existing group's name, or empty for a new group, which createBookGroup then
     * rejects until the user types one.
     */
    var title by mutableStateOf(bookGroup?.name ?: "")

    val selectItems = MutableStateFlow<Set<String>>(mutableSetOf())
    private val totalCount = MutableStateFlow(0)
    fun updateTotalCount(num: Int) {
        totalCount.update {
            num
        }
    }

    /**
     * selectAll only compares counts, so 3 selected of a total of 3 gives true, and an empty
     * selection with a total of 0 also gives true.
     */
    val selectStatusUiState = combine(
        selectItems, totalCount
    ) { selectItems, total ->
        SelectStatusUiState(
            selectNum = selectItems.size,
            selectAll = selectItems.size == total
        )
    }.stateIn(viewModelScope, whileUiSubscribed, SelectStatusUiState(0, false))

    private val currentBooks = MutableStateFlow(listOf<BookItem>())
    private val addBook = MutableStateFlow(false)
    /**
     * Snapshot of the list as it was when editing or adding began; it is the baseline for the
     * add/remove diff when saving.
     */
    private var beforeList = listOf<BookItem>()

    // While editing or adding, page through the in-memory list; otherwise through the stored group.
    @OptIn(ExperimentalCoroutinesApi::class)
    val files = combine(
        edit,
        addBook
    ) { edit, add ->
        edit || add
    }.flatMapLatest { editing ->
        if (editing) {
            // A new Pager is built for each new working list, so changes from addBooks or
            // deleteSelect show up at once.
            currentBooks.flatMapLatest { books ->
                Pager(
                    config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = { CustomListPagingSource(books) }).flow.cachedIn(viewModelScope)
            }
        } else {
            if (bookGroup == null) {
                // With no stored group to read, outside edit mode the list pages as empty.
                Pager(
                    config = PagingConfig(pageSize = 20),
                    pagingSourceFactory = {
                        EmptyPageSource<Int, BookItem>()
                    }).flow.cachedIn(viewModelScope)
            } else {
                bookListStore.getCustomBookListPager(
                    bookGroup.id,
                    "add_time desc",
                    "",
                    "",
                    ""
                ).cachedIn(viewModelScope)
            }
        }
    }.combine(
        selectItems
    ) { e, selectedItems ->
        e.map { it ->
            it.copy(
                isSelected = selectedItems.contains(it.fid)
            )
        }
    }.cachedIn(viewModelScope)

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * beforeList is captured only on the first add, so repeated adds keep the original baseline
     * rather than an already-modified list.
     */
    fun addBooks(list: List<BookItem>, currList: List<BookItem>) {
        if (!addBook.value) {
            beforeList = currList
        }
        viewModelScope.launch {
            addBook.update {
                true
            }
            currentBooks.update {
                list
            }
        }
    }

    fun createBookGroup(list: List<BookItem>, success: () -> Unit) {
        // Validation runs before any store call: an empty title is checked first, then an empty
        // list, each stopping with a toast.
        if (title.isEmpty()) {
            return showToast("Title is empty")
        }
        if (list.isEmpty()) {
            return showToast("Please select at least one file")
        }
        if (bookGroup == null) {
            viewModelScope.launch {
                try {
                    loading = true
                    val fList = list.map {
                        it.fid
                    }
                    // A new group gets every passed fid at once, and the group list is refreshed
                    // before success runs.
                    bookListStore.createBookGroup(title, fList)
                    bookListStore.refreshBookGroups()
                    success()
                } catch (e: Exception) {
                    showToast("Load failed:${e.message}")
                } finally {
                    loading = false
                }
            }
        } else {
            viewModelScope.launch {
                try {
                    loading = true
                    // Diff the selection against the list the edit started from.
                    val selectFids = list.map { it.fid }.toSet()
                    // Example: a baseline of {a,b,c} and a selection of {b,c,d} gives add {d} and
                    // remove {a}, so each store call runs only when its set is non-empty.
                    val beforeFids = beforeList.map { it.fid }.toSet()
                    val add = (selectFids - beforeFids)
                    val remove = (beforeFids - selectFids)
                    if (add.isNotEmpty()) {
                        bookListStore.addFileToBookGroup(
                            bookGroup.id, add.toList()
                        )
                    }
                    if (remove.isNotEmpty()) {
                        bookListStore.removeFileFromBookGroup(
                            bookGroup.id, remove.toList()
                        )
                    }
                    // Renaming is skipped when the title still matches the stored name.
                    if (title != bookGroup.name) {
                        bookListStore.renameBookGroup(bookGroup.id, title)
                    }
                    bookListStore.refreshBookGroups()
                    success()
                } catch (e: Exception) {
                    showToast("Load failed:${e.message}")
                } finally {
                    loading = false
                }
            }
        }
    }

    /**
     * Setting addBook switches files to page the working list, which is then filtered to drop the
     * selected fids; the selection is cleared afterwards so no stale fids remain.
     */
    fun deleteSelect() {
        addBook.value = true
        currentBooks.value = currentBooks.value.filter {
            !selectItems.value.contains(it.fid)
        }
        selectItems.value = mutableSetOf()
    }

    fun onTitleChanged(title: String) {
        this.title = title
    }

    fun toggleEdit(edit: Boolean, fileList: List<BookItem>) {
        // The baseline is taken only when entering edit from a non-edit state, so calling again
        // while already editing keeps the first snapshot.
        if (!_edit.value) {
            beforeList = fileList
        }
        currentBooks.value = fileList
        _edit.update {
            edit
        }
    }

    /**
     * The toggle direction comes from the item's displayed isSelected flag, which files derives
     * from this same set.
     */
    fun toggleSelect(model: BookItem) {
        viewModelScope.launch {
            selectItems.update {
                val mutable = it.toMutableSet()
                if (!model.isSelected) mutable.add(model.fid) else mutable.remove(model.fid)
                mutable
            }
        }
    }

    fun toggleSelectAll() {
        // Select-all takes fids from the working list only, so it reflects the in-memory copy
        // rather than the stored group.
        if (selectStatusUiState.value.selectAll) {
            selectItems.update {
                mutableSetOf()
            }
        } else {
            selectItems.update {
                currentBooks.value.map {
                    it.fid
                }.toMutableSet()
            }
        }
    }

    /**
     * Lets the navigation payload be supplied when the view model is created, while the context
     * and store are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(bookGroupPayload: BookGroupNavPayload?): EditBooksViewModel
    }
}
