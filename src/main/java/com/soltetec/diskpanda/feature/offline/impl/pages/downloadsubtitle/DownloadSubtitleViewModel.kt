/*
 * Holds the state of a subtitle download screen: it fetches languages for the nav key's fid and
 * ownerUid from DownloadSubtitleStore, lets the user pick a language and select subtitles, then
 * downloads the selection. All screen state sits in one StateFlow of Result, and each user edit
 * goes through updateSuccess, which applies a pure companion function only while that state is
 * Success. Toasts and the dismiss request travel as one-shot events through a channel. After a
 * successful download the languages are fetched again and the selection is cleared.
 */
package com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleStore
import com.soltetec.diskpanda.feature.offline.api.navigation.DownloadSubtitleNavKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DownloadSubtitleViewModel
@AssistedInject
constructor(
    @Assisted private val navKey: DownloadSubtitleNavKey,
    private val store: DownloadSubtitleStore,
) : ViewModel() {

    @AssistedFactory interface Factory { fun create(navKey: DownloadSubtitleNavKey): DownloadSubtitleViewModel }

    private val _loadState = MutableStateFlow<Result<DownloadSubtitleUiState>>(Result.Loading)
    val loadState: StateFlow<Result<DownloadSubtitleUiState>> = _loadState.asStateFlow()

    // receiveAsFlow hands each event to a single collector, and the buffer lets sends finish
    // before the screen starts collecting.
    private val eventChannel = Channel<DownloadSubtitleEvent>(Channel.BUFFERED)
    val events: Flow<DownloadSubtitleEvent> = eventChannel.receiveAsFlow()

    init { loadSubtitles() }

    fun onLanguageSelected(language: String) {
        updateSuccess { selectLanguage(language, it) }
    }

    fun onSubtitleToggle(sid: String) {
        updateSuccess { toggleSubtitle(sid, it) }
    }

    fun onSelectAllClick() {
        updateSuccess { selectAllSubtitles(it) }
    }

    fun retry() { loadSubtitles() }

    fun onDownloadClick() {
        // The download uses this snapshot's language and subtitles, so edits made while it runs do
        // not change what is sent.
        val data = (_loadState.value as? Result.Success)?.data
        if (data == null || data.selectedCount <= 0) return
        viewModelScope.launch {
            updateSuccess { markDownloading(it) }
            runCatching {
                store.downloadSelected(navKey.fid, navKey.ownerUid, data.selectedLanguage, data.subtitles)
            }
                .onSuccess {
                    store.notifyOfflineFilesChanged()
                    // The refetch runs in its own coroutine, and its result replaces the whole
                    // state, including the selection cleared below.
                    refreshCompleted()
                    emitToast("Download successfully")
                    updateSuccess { deselectAllSubtitles(it) }
                }
                .onFailure {
                    // Only the downloading flag is reset, so the selection stays for another
                    // attempt.
                    updateSuccess { clearDownloadState(it) }
                    emitToast("Download failed:${it.message}")
                }
        }
    }

    private fun loadSubtitles() {
        viewModelScope.launch {
            _loadState.value = Result.Loading
            runCatching { store.fetchLanguages(navKey.fid, navKey.ownerUid) }
                .onSuccess { langs ->
                    if (langs.isEmpty()) { emitToast("NO SUBTITLES"); dismiss(); return@launch }
                    val first = langs.first()
                    _loadState.value = Result.Success(DownloadSubtitleUiState(langs, first.language, first.subtitles))
                }
                .onFailure { _loadState.value = Result.Error(it) }
        }
    }

    // Reloads the languages after a download, keeping the current language when one is selected.
    private fun refreshCompleted() {
        viewModelScope.launch {
            // A failed refetch is ignored, so the state from before the refetch stays.
            runCatching { store.fetchLanguages(navKey.fid, navKey.ownerUid) }
                .onSuccess { langs ->
                    val cur = (_loadState.value as? Result.Success)?.data
                    // The current language, for example "en", is kept. A blank language, or a
                    // state that is not Success, falls back to the first fetched language. An
                    // empty list gives "" and no subtitles. A kept language that is missing from
                    // the new list also gives no subtitles.
                    val lang = cur?.selectedLanguage?.takeIf { it.isNotBlank() } ?: langs.firstOrNull()?.language ?: ""
                    val subs = langs.find { it.language == lang }?.subtitles ?: emptyList()
                    _loadState.value = Result.Success(DownloadSubtitleUiState(langs, lang, subs))
                }
        }
    }

    // Does nothing while the state is Loading or Error, so edits made then are dropped.
    private fun updateSuccess(transform: (DownloadSubtitleUiState) -> DownloadSubtitleUiState) {
        (_loadState.value as? Result.Success)?.data?.let { _loadState.value = Result.Success(transform(it)) }
    }

    private fun dismiss() {
        viewModelScope.launch { eventChannel.send(DownloadSubtitleEvent.Dismiss) }
    }

    private fun emitToast(message: String) {
        viewModelScope.launch { eventChannel.send(DownloadSubtitleEvent.Toast(message)) }
    }

    companion object {
        /**
         * An unknown language is still stored as the selection, with an empty subtitle list and a
         * count of 0.
         */
        private fun selectLanguage(language: String, state: DownloadSubtitleUiState): DownloadSubtitleUiState {
            val langData = state.languages.find { it.language == language }
            val subs = langData?.subtitles ?: emptyList()
            return state.copy(selectedLanguage = language, subtitles = subs, selectedCount = subs.count { it.selected })
        }

        private fun toggleSubtitle(sid: String, state: DownloadSubtitleUiState): DownloadSubtitleUiState {
            val subs = state.subtitles.map {
                // Completed subtitles cannot be toggled.
                if (it.sid == sid && !it.complete) it.copy(selected = !it.selected) else it
            }
            return state.copy(subtitles = subs, selectedCount = subs.count { it.selected })
        }

        @JvmStatic
        @JvmName("selectAllSubtitles")
        internal fun selectAllSubtitles(state: DownloadSubtitleUiState): DownloadSubtitleUiState {
            val available = state.subtitles.filter { !it.complete }
            // The count is compared with the subtitles that are not complete. With three
            // subtitles, one of them complete, a count of 2 deselects the other two and gives 0. A
            // count of 1 selects both and gives 2.
            val allSelected = state.selectedCount == available.size && available.isNotEmpty()
            val subs = state.subtitles.map {
                if (!it.complete) it.copy(selected = !allSelected) else it
            }
            return state.copy(subtitles = subs, selectedCount = subs.count { it.selected })
        }

        @JvmStatic
        @JvmName("markDownloading")
        internal fun markDownloading(state: DownloadSubtitleUiState): DownloadSubtitleUiState =
            state.copy(isDownloading = true)

        @JvmStatic
        @JvmName("clearDownloadState")
        internal fun clearDownloadState(state: DownloadSubtitleUiState): DownloadSubtitleUiState =
            state.copy(isDownloading = false)

        /**
         * Clears the flag on every subtitle, complete ones included, and also ends the downloading
         * state.
         */
        @JvmStatic
        @JvmName("deselectAllSubtitles")
        internal fun deselectAllSubtitles(state: DownloadSubtitleUiState): DownloadSubtitleUiState =
            state.copy(
                subtitles = state.subtitles.map { it.copy(selected = false) },
                isDownloading = false,
                selectedCount = 0,
            )
    }
}
