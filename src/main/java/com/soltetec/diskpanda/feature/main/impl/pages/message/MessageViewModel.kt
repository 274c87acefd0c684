/*
 * Exposes a paged message stream from MessageStore that reloads when a counter flow changes, and
 * runs mark-all-read and user-search calls while toggling a loading flag. All reloads go through
 * refresh(): manual calls, a successful mark-all-read and every store.externalRefresh emission.
 * Failures and missing users are reported through the store's show methods, not returned.
 */
package com.soltetec.diskpanda.feature.main.impl.pages.message

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.main.api.bridge.MessageSearchUserDto
import com.soltetec.diskpanda.feature.main.api.bridge.MessageStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class MessageViewModel @Inject constructor(private val store: MessageStore) : ViewModel() {

    /**
     * Only changes matter: refresh increments it because StateFlow drops equal values and would
     * not emit again.
     */
    private val refreshTrigger = MutableStateFlow(0)
    /**
     * cachedIn keeps loaded pages in viewModelScope, so new collectors share them instead of
     * paging again.
     */
    val messages = store.messages(refreshTrigger)
        .cachedIn(viewModelScope)

    var loading by mutableStateOf(false)

    init {
        viewModelScope.launch {
            store.externalRefresh.collect { refresh() }
        }
    }

    fun markAllRead() {
        viewModelScope.launch {
            loading = true
            val result = store.markAllRead()
            if (result.isSuccess) refresh()
            result.exceptionOrNull()?.let { store.showLoadFailed(it.message) }
            loading = false
        }
    }

    fun refresh() {
        refreshTrigger.value += 1
    }

    fun searchUser(username: String, onChatReady: (MessageSearchUserDto) -> Unit) {
        viewModelScope.launch {
            loading = true
            val result = store.searchUser(username)
            // Cleared before branching, so the callback and every message run with loading already
            // off.
            loading = false
            if (result.isSuccess) {
                val user = result.getOrNull()
                if (user != null) {
                    // A search that finds the signed-in user's own uid ends silently, with no
                    // callback and no message.
                    if (user.uid != store.currentUserId()) {
                        onChatReady(user)
                    }
                } else {
                    store.showNoUserFound()
                }
            } else {
                store.showLoadFailed(result.exceptionOrNull()?.message)
            }
        }
    }
}
