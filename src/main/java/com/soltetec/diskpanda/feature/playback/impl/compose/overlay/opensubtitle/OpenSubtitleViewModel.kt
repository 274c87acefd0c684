/*
 * Drives an OpenSubtitles picker overlay for one title, given by imdb id, season and episode. On
 * creation it builds an ordered list of language tabs and starts a search for the first tab. Each
 * language's results live in a map inside one UiState flow, so switching back to a tab reuses a
 * finished or running search. Choosing a subtitle resolves a download link through the repository
 * and sends a one-shot event for the host to open it. A downloading flag blocks overlapping
 * downloads.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradetro.videoplayer.VideoPlayerApp
import com.bradetro.videoplayer.util.SettingUtils
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.OpenSubtitleItem
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleLanguageOption
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class OpenSubtitleViewModel @AssistedInject constructor(
    @Assisted("imdbId") private val imdbId: String,
    @Assisted("season") private val season: Int,
    @Assisted("episode") private val episode: Int,
    private val videoSubtitleRepository: VideoSubtitleRepository,
    private val openSubtitleHostPort: OpenSubtitleHostPort,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("imdbId") imdbId: String,
            @Assisted("season") season: Int,
            @Assisted("episode") episode: Int,
        ): OpenSubtitleViewModel
    }

    private val _uiState = MutableStateFlow(OpenSubtitleUiState())
    val uiState: StateFlow<OpenSubtitleUiState> = _uiState.asStateFlow()

    /**
     * With the default replay of zero, an event emitted while nothing collects is not kept for
     * later collectors.
     */
    private val _events = MutableSharedFlow<OpenSubtitleEvent>()
    val events = _events.asSharedFlow()

    /**
     * Tabs must exist before loadSubtitles runs, because the search result is stored by language
     * code and the UI picks it by tab index.
     */
    init {
        val tabs = buildLanguageTabs()
        _uiState.value = OpenSubtitleUiState(languages = tabs)
        tabs.firstOrNull()?.code?.let { loadSubtitles(it) }
    }

    /**
     * Tabs are ordered as the last-used language, then the device language, then the usual
     * languages. LinkedHashMap keeps the position of a code's first insertion, and a later write
     * with the same code only replaces the tab. So with last-used "en" and device "en" there is
     * one tab at position 0, named by Locale.
     */
    private fun buildLanguageTabs(): List<OpenSubtitleLanguageTab> {
        val map = LinkedHashMap<String, OpenSubtitleLanguageTab>()
        // The setting is stored as "code->name". A value that does not split into exactly two
        // parts adds no tab.
        SettingUtils.getLastOpenSubtitleLanguage().takeIf { it.isNotBlank() }?.let { raw ->
            val p = raw.split("->")
            if (p.size == 2) map[p[0]] = OpenSubtitleLanguageTab(p[0], p[1])
        }
        map[VideoPlayerApp.deviceLang] = OpenSubtitleLanguageTab(
            code = VideoPlayerApp.deviceLang,
            displayName = java.util.Locale(VideoPlayerApp.deviceLang).getDisplayLanguage(java.util.Locale.ENGLISH),
        )
        for (p in openSubtitleHostPort.readUsualLanguages()) {
            map[p.code] = p.toTab()
        }
        return map.values.toList()
    }

    private fun loadSubtitles(languageCode: String) {
        // Only Loaded or Loading skip the search. A missing or Error entry searches again, so
        // reselecting a failed tab retries it.
        val existing = _uiState.value.listsByLanguage[languageCode]
        if (existing is OpenSubtitleListState.Loaded || existing is OpenSubtitleListState.Loading) {
            return
        }
        viewModelScope.launch {
            _uiState.update {
                it.copy(listsByLanguage = it.listsByLanguage + (languageCode to OpenSubtitleListState.Loading))
            }
            try {
                // Only page 1 of the results is requested.
                val items = videoSubtitleRepository.searchOpenSubtitles(
                    imdbId,
                    1,
                    languageCode,
                    season,
                    episode,
                )
                _uiState.update {
                    it.copy(listsByLanguage = it.listsByLanguage + (languageCode to OpenSubtitleListState.Loaded(items)))
                }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        listsByLanguage = it.listsByLanguage +
                            (languageCode to OpenSubtitleListState.Error(e.message ?: "")),
                    )
                }
            }
        }
    }

    private fun OpenSubtitleLanguageOption.toTab() = OpenSubtitleLanguageTab(code, displayName)

    fun onLanguageSelected(index: Int) {
        val langs = _uiState.value.languages
        // An index outside the tab list, or the already selected tab, is ignored.
        if (index < 0 || index >= langs.size) return
        if (index == _uiState.value.selectedLanguageIndex) return
        _uiState.update { it.copy(selectedLanguageIndex = index) }
        loadSubtitles(langs[index].code)
    }

    fun onMoreLanguagesClick() {
        viewModelScope.launch {
            _events.emit(OpenSubtitleEvent.ShowExtendedLanguagePicker(imdbId))
        }
    }

    fun onSubtitleClick(item: OpenSubtitleItem, languageDisplayName: String) {
        // A second tap during a download is dropped rather than queued.
        if (_uiState.value.isDownloading) return
        viewModelScope.launch {
            _uiState.update { it.copy(isDownloading = true) }
            try {
                // Only the item's first file is downloaded. If the item has no files, an empty id
                // is passed on.
                val fileId = item.files?.firstOrNull()?.file_id ?: ""
                val download = videoSubtitleRepository.fetchOpenSubtitleDownload(fileId)
                val ext = getFileExtension(download.file_name ?: "")
                // The title joins the first file's name with the extension of the downloaded
                // file's name.
                val title = "${item.files?.firstOrNull()?.file_name ?: ""}.$ext"
                _events.emit(
                    OpenSubtitleEvent.OpenTranscode(
                        download.link ?: "",
                        languageDisplayName,
                        item.language ?: "",
                        title
                    ),
                )
            } catch (e: Exception) {
                _events.emit(OpenSubtitleEvent.ShowToast("Load failed:${e.message}"))
            } finally {
                // The flag is cleared in finally, so a failed download still unlocks further
                // clicks.
                _uiState.update { it.copy(isDownloading = false) }
            }
        }
    }
}
