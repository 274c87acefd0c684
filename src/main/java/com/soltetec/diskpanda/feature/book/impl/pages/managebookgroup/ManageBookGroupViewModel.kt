/*
 * Keeps the list of book groups for a management screen in step with BookListStore and sends the
 * user's changes back to it. getGroupList reloads the list when the store's refresh flow emits and
 * when refresh() is called. Deleting and moving to the top call the store, then ask it for fresh
 * data. Drag moves change the in-memory list at once and start a one-second debounced save through
 * timerJob. The refresh and loading flags are Compose state for the screen, and failures show as
 * toasts.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.book.api.bridge.BookListStore
import com.soltetec.diskpanda.feature.book.api.model.BookGroup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ManageBookGroupViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bookListStore: BookListStore
) : ViewModel() {
    var refresh by mutableStateOf(false)
    var loading by mutableStateOf(false)

    private val _list = MutableStateFlow<List<BookGroup>>(emptyList())
    val list: StateFlow<List<BookGroup>> = _list.asStateFlow()

    init {
        // Listen to store refresh events
        viewModelScope.launch {
            // Each emission launches its own load, and earlier loads are not cancelled, so the
            // load that finishes last sets the list.
            bookListStore.getBookGroupsRefreshFlow().collect {
                getGroupList()
            }
        }
    }

    fun getGroupList() {
        viewModelScope.launch {
            refresh = true
            try {
                val data = bookListStore.getBookGroupList()
                _list.value = data
            } catch (e: Exception) {
                showToast("Failed to load groups: ${e.message}")
            } finally {
                // The flag clears on success and on failure; when loads overlap, the first to
                // finish clears it.
                refresh = false
            }
        }
    }
    
    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private var timerJob: Job? = null

    // Saves the current order after a short delay; a new move restarts the timer
    private fun startTimerSave() {
        // Cancelling the pending job during its delay drops that save, so a run of quick moves
        // writes only the final order.
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.IO) {
            delay(1000)
            try {
                // Orders count down from the list size, so for [A, B, C] A gets "3" and C gets
                // "1"; the values are strings.
                val sortData = _list.value.mapIndexed { index, bookGroup ->
                    mapOf(
                        "id" to bookGroup.id,
                        "display_order" to (_list.value.size - index).toString()
                    )
                }
                
                bookListStore.saveBookGroupSort(sortData)
                
                // Refresh to get updated data
                bookListStore.refreshBookGroups()
            } catch (e: Exception) {
                // Cancellation is rethrown so that a timer restarted mid-save is not reported as a
                // failure.
                if (e is CancellationException) throw e
                // A failed save shows a message and reloads the groups, so the order shown is the
                // one stored
                withContext(Dispatchers.Main) { showToast("Failed to save group order: ${e.message}") }
                bookListStore.refreshBookGroups()
            }
        }
    }

    fun deleteBookGroup(bookGroup: BookGroup) {
        viewModelScope.launch {
            loading = true
            try {
                bookListStore.deleteBookGroup(bookGroup.id)
                
                // Refresh to get updated data
                bookListStore.refreshBookGroups()
            } catch (e: Exception) {
                showToast("Failed to delete group: ${e.message}")
            } finally {
                loading = false
            }
        }
    }

    fun moveItem(fromIndex: Int, toIndex: Int) {
        // fromIndex must be in 0 until size and toIndex in 0..size-1, or this throws; moving index
        // 0 to 2 in [A, B, C] gives [B, C, A].
        val mutableList = _list.value.toMutableList()
        val item = mutableList.removeAt(fromIndex)
        mutableList.add(toIndex, item)
        // A new list instance is assigned so the StateFlow sees a changed value and emits it.
        _list.value = mutableList
        startTimerSave()
    }

    fun moveToTop(bookGroup: BookGroup) {
        viewModelScope.launch {
            loading = true
            try {
                bookListStore.moveBookGroupToTop(bookGroup.id)
                
                // Refresh to get updated data
                refresh()
            } catch (e: Exception) {
                showToast("Failed to move to top: ${e.message}")
            } finally {
                loading = false
            }
        }
    }

    fun refresh() {
        // Same as getGroupList.
        getGroupList()
    }
}
