/*
 * Drives a screen that replaces text in one music info field across the files the store reports
 * for a keyword. User actions update a private UI state, which is combined with the store's file
 * list into the exposed state. Preview asks the store which files the replace would touch and
 * keeps them as replaceList. Confirm applies the replace to exactly that list, so a preview must
 * come first. One-off outcomes go out as events through a channel, and loading is a Compose flag
 * set around the apply call.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReplaceMusicInfoViewModel @AssistedInject constructor(
    @Assisted private val keyword: String,
    private val store: ReplaceMusicInfoStore
) : ViewModel() {
    var loading by mutableStateOf(false)
        private set

    /**
     * A buffered channel lets sends from launched coroutines complete before the UI collects, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val channel = Channel<ReplaceMusicInfoEvent>(Channel.BUFFERED)
    val eventChannelFlow = channel.receiveAsFlow()

    private val _uiState = MutableStateFlow(ReplaceMusicInfoUiState.DEFAULT)
    /**
     * Whenever either source emits, the store's list overwrites the files field, and Eagerly
     * starts collecting as soon as the view model is created.
     */
    val state = combine(
        store.observeMusicFiles(keyword),
        _uiState,
    ) { newList, uiState ->
        uiState.copy(
            files = newList
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ReplaceMusicInfoUiState.DEFAULT
    )

    fun dismissLoading() {
        loading = false
    }

    private fun replaceInfo() {
        val replaceList = _uiState.value.replaceList
        // The list is empty when Confirm comes before any preview, after CancelPreview, or after
        // every file was deleted; then only NoMatchFiles is sent and the store is not called.
        if (replaceList.isEmpty()) {
            viewModelScope.launch {
                channel.send(ReplaceMusicInfoEvent.NoMatchFiles)
            }
            return
        }
        viewModelScope.launch {
            loading = true
            val uiState = _uiState.value
            runCatching {
                store.applyReplace(
                    type = uiState.musicInfoType,
                    queryText = uiState.queryText,
                    replaceText = uiState.replaceText,
                    replaceList = replaceList,
                )
            }.onSuccess {
                channel.send(ReplaceMusicInfoEvent.ReplaceSuccess)
            }.onFailure {
                // A failure with no message is still reported, with an empty string.
                channel.send(ReplaceMusicInfoEvent.ReplaceFailed(it.message ?: ""))
            }
            // Reached after either outcome; dismissLoading lets the UI clear the flag on its own.
            loading = false
        }
    }

    private fun searchFileToPreview() {
        // The query text is checked before the replace text, so at most one of these events is
        // sent per call.
        if (_uiState.value.queryText.isEmpty()) {
            viewModelScope.launch {
                channel.send(ReplaceMusicInfoEvent.QueryTextEmpty)
            }
            return
        }
        if (_uiState.value.replaceText.isEmpty()) {
            viewModelScope.launch {
                channel.send(ReplaceMusicInfoEvent.ReplaceTextEmpty)
            }
            return
        }
        viewModelScope.launch {
            val uiState = _uiState.value
            runCatching {
                store.findReplacePreview(
                    type = uiState.musicInfoType,
                    queryText = uiState.queryText,
                    replaceText = uiState.replaceText,
                )
            }.onSuccess { files ->
                _uiState.update {
                    it.copy(
                        preview = true,
                        replaceList = files
                    )
                }
            }.onFailure {
                channel.send(ReplaceMusicInfoEvent.ReplaceFailed(it.message ?: ""))
            }
        }
    }

    fun onAction(action: ReplaceMusicInfoAction) {
        when (action) {
            is ReplaceMusicInfoAction.OnQueryTextChange -> {
                _uiState.update { it.copy(queryText = action.text) }
            }

            is ReplaceMusicInfoAction.OnReplaceTextChange -> {
                _uiState.update { it.copy(replaceText = action.text) }
            }

            is ReplaceMusicInfoAction.SwitchType -> {
                _uiState.update { it.copy(musicInfoType = action.type) }
            }

            is ReplaceMusicInfoAction.DeleteReplaceFile -> {
                _uiState.update {
                    val newList = it.replaceList.toMutableList()
                    // Only the first element equal to the file is removed.
                    newList.remove(action.file)
                    it.copy(replaceList = newList)
                }
            }

            ReplaceMusicInfoAction.Confirm -> replaceInfo()
            ReplaceMusicInfoAction.Preview -> searchFileToPreview()
            // Reruns the search with the current texts and type, which restores any files removed
            // from the preview.
            ReplaceMusicInfoAction.SearchAgain -> searchFileToPreview()
            // Clearing the list means a later Confirm sends NoMatchFiles until a new preview runs.
            ReplaceMusicInfoAction.CancelPreview -> _uiState.update { it.copy(preview = false, replaceList = listOf()) }
            ReplaceMusicInfoAction.Back -> {}
        }
    }

    /**
     * Supplies the keyword at creation, while the store comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(keyword: String): ReplaceMusicInfoViewModel
    }
}
