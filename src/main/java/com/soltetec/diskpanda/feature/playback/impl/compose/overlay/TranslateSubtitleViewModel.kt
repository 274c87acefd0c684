/*
 * Drives a subtitle translation dialog: it picks initial source and target languages from the
 * session and the device, starts a translation as soon as both are set, and streams translated
 * cues from the repository into a StateFlow. Initialisation runs buildInitialState, then
 * maybeTranslate, translateSubtitle and a collector that feeds each stream event to
 * applyStreamEvent, with failures routed to finishAsError. The picker methods set
 * languagePickerTarget, and onLanguageChosen writes the choice and tries again. At most one
 * translation job runs, because each new start cancels the previous one. onConfirm hands the
 * current subtitles out through a one-shot event.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.di.IoDispatcher
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.model.TranslateSubtitleStreamEvent
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleExtendedLanguageOption
import com.soltetec.diskpanda.feature.playback.api.bridge.OpenSubtitleHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import java.util.Locale
import java.util.concurrent.CancellationException

// ── ViewModel ──────────────────────────────────────────────────────

/**
 * 字幕翻译 ViewModel。
 */
class TranslateSubtitleViewModel @AssistedInject constructor(
    @Assisted private val session: VideoPlaybackDialogSessionStore.TranslateSubtitleSession,
    private val videoSubtitleRepository: VideoSubtitleRepository,
    private val openSubtitleHostPort: OpenSubtitleHostPort,
    private val runtimePort: PlaybackRuntimePort,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Only the session is supplied at creation; the other constructor parameters come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(session: VideoPlaybackDialogSessionStore.TranslateSubtitleSession): TranslateSubtitleViewModel
    }

    /**
     * Property initialisers and init run in textual order, so this state exists before init calls
     * maybeTranslate.
     */
    private val _uiState = MutableStateFlow(buildInitialState())
    val uiState: StateFlow<TranslateSubtitleUiState> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each event to a single collector, and send can suspend once the buffer
     * is full, which is why callers launch a coroutine to send.
     */
    private val _events = Channel<TranslateSubtitleEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * This must stay declared above init: if it came after, its null initialiser would run after
     * init and overwrite the job started there.
     */
    private var translateJob: Job? = null

    init {
        maybeTranslate()
    }

    fun onFromLanguageClick() {
        _uiState.update { it.copy(languagePickerTarget = TranslateLanguagePickerTarget.FROM) }
    }

    fun onToLanguageClick() {
        _uiState.update { it.copy(languagePickerTarget = TranslateLanguagePickerTarget.TO) }
    }

    /**
     * Does nothing when no picker is open. Only the TO branch stores a display name, and both
     * branches clear haveTranslated so the new pair is translated afresh.
     */
    fun onLanguageChosen(code: String, displayName: String) {
        val target = _uiState.value.languagePickerTarget ?: return
        _uiState.update { current ->
            when (target) {
                TranslateLanguagePickerTarget.FROM -> current.copy(
                    fromLanguageCode = code,
                    languagePickerTarget = null,
                    haveTranslated = false
                )

                TranslateLanguagePickerTarget.TO -> current.copy(
                    toLanguageCode = code,
                    toLanguageName = displayName,
                    languagePickerTarget = null,
                    haveTranslated = false
                )
            }
        }
        maybeTranslate()
    }

    fun dismissLanguagePicker() {
        _uiState.update { it.copy(languagePickerTarget = null) }
    }

    /**
     * The snapshot is taken before cancelling, so a running translation is stopped and whatever
     * cues had arrived are confirmed. Without a translation these are still the session's original
     * subtitles.
     */
    fun onConfirm() {
        val state = _uiState.value
        if (state.subtitles.isEmpty()) return
        translateJob?.cancel()
        viewModelScope.launch {
            _events.send(TranslateSubtitleEvent.Confirm(state.subtitles.toList()))
        }
    }

    /**
     * Meta only sets the total. Cues appends its batch to the list, dropping cues whose conversion
     * gives null. Done marks the translation finished.
     */
    private fun applyStreamEvent(event: TranslateSubtitleStreamEvent) {
        when (event) {
            is TranslateSubtitleStreamEvent.Meta -> {
                _uiState.update { current ->
                    current.copy(
                        progressTotal = event.total
                    )
                }
            }

            is TranslateSubtitleStreamEvent.Cues -> {
                val subtitleBatch = event.cues.mapNotNull { cue ->
                    cue.toSubtitleOrNull(session.subtitles)
                }
                _uiState.update { current ->
                    current.copy(
                        subtitles = current.subtitles + subtitleBatch,
                        progressDone = event.done,
                        progressTotal = event.total
                    )
                }
            }

            is TranslateSubtitleStreamEvent.Done -> {
                _uiState.update { current ->
                    current.copy(
                        isTranslating = false,
                        haveTranslated = true,
                        progressDone = event.done,
                        progressTotal = event.total
                    )
                }
            }

            is TranslateSubtitleStreamEvent.Error -> {
                finishAsError(event.message)
            }
        }
    }

    /**
     * For example, source "en" with device "zh-CN" preselects en→zh-CN and starts translating.
     * Source "zh" with device "zh-CN" counts as equal, so no target is set. An empty source with
     * device "fr" gives FROM null and TO "fr". When both are empty they compare equal, so neither
     * side is set.
     */
    private fun buildInitialState(): TranslateSubtitleUiState {
        val languages = openSubtitleHostPort.readAllLanguages()
        // A null device tag becomes "", which yields a blank target that maybeTranslate refuses.
        val currentLanguage = runtimePort.mediaDeviceLanguageTag().orEmpty()
        val sourceLanguage = resolveTranslateSourceLanguage(
            currentLanguage = session.fromLanguage,
            originLanguage = session.originLanguage
        ).orEmpty()
        if (!equalsLanguages(
                fromLanguage = sourceLanguage,
                toLanguage = currentLanguage
            )
        ) {
            if (sourceLanguage.isNotEmpty()) {
                return TranslateSubtitleUiState(
                    fromLanguageCode = sourceLanguage,
                    toLanguageCode = currentLanguage,
                    toLanguageName = resolveLanguageDisplayName(currentLanguage, languages),
                    subtitles = session.subtitles.toList(),
                    languages = languages
                )
            }
            return TranslateSubtitleUiState(
                fromLanguageCode = null,
                toLanguageCode = currentLanguage,
                toLanguageName = resolveLanguageDisplayName(currentLanguage, languages),
                subtitles = session.subtitles.toList(),
                languages = languages
            )
        }
        // Source and device language are the same: no target language preselected
        return TranslateSubtitleUiState(
            fromLanguageCode = sourceLanguage.takeIf { it.isNotBlank() },
            toLanguageCode = null,
            toLanguageName = "",
            subtitles = session.subtitles.toList(),
            languages = languages
        )
    }

    /**
     * Only "zh" is treated as matching "zh-CN", and only in that direction. "zh-CN" against "zh"
     * falls through to the exact, case-sensitive comparison and is not equal. Likewise "en"
     * against "en-US" is not equal.
     */
    private fun equalsLanguages(fromLanguage: String, toLanguage: String): Boolean {
        if (fromLanguage.equals("zh", ignoreCase = true)) {
            return toLanguage.equals("zh-CN", ignoreCase = true)
        }
        return fromLanguage == toLanguage
    }

    /**
     * Both codes must be non-blank. Otherwise the user has to pick the missing side first.
     */
    private fun maybeTranslate() {
        val state = _uiState.value
        if (state.fromLanguageCode.isNullOrBlank() || state.toLanguageCode.isNullOrBlank()) return
        translateSubtitle()
    }

    private fun resolveLanguageDisplayName(
        code: String,
        languages: List<OpenSubtitleExtendedLanguageOption>
    ): String {
        // This falls back to the JVM locale name in English when the code is not in the list. For
        // example, "fr" gives "French".
        return languages.firstOrNull { it.code == code }?.displayName
            ?: Locale(code).getDisplayLanguage(Locale.ENGLISH)
    }

    /**
     * Nothing starts if either language or the resolved sid is blank. The stored target name is
     * used when present, and is resolved from the code otherwise.
     */
    private fun translateSubtitle() {
        val state = _uiState.value
        val fromLang = state.fromLanguageCode.orEmpty()
        val toLang = state.toLanguageCode.orEmpty()
        val sid = resolveTranslateSourceSid(
            currentSid = session.sid,
            originSid = session.originSid
        ).orEmpty()
        if (fromLang.isBlank() || toLang.isBlank() || sid.isBlank()) return

        val toLangName = state.toLanguageName.takeIf { it.isNotBlank() }
            ?: resolveLanguageDisplayName(toLang, state.languages)

        translateJob?.cancel()
        translateJob = viewModelScope.launch {
            // The list is cleared before streaming, so the original subtitles leave the state
            // while cues arrive.
            _uiState.update { current ->
                current.copy(
                    subtitles = emptyList(),
                    isTranslating = true,
                    haveTranslated = false,
                    progressDone = 0,
                    progressTotal = 0
                )
            }
            // The CancellationException is rethrown so that cancelling the job, whether by a newer
            // translation or by onConfirm, ends the coroutine instead of being shown as a failure.
            try {
                videoSubtitleRepository.translateSubtitleStream(
                    from = fromLang,
                    to = toLang,
                    sid = sid,
                    language = toLangName
                ).collect { event ->
                    applyStreamEvent(event)
                }
                // Stream ended without a Done event
                if (_uiState.value.isTranslating) {
                    // No Done event arrived, so the flag is still set, and the run is reported as
                    // a failure with no message.
                    finishAsError("")
                }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                finishAsError(cause.message.orEmpty())
            }
        }
    }

    /**
     * A blank message gives "Translate failed", while "timeout" gives "Translate failed:timeout".
     * Cues received before the failure are kept, and haveTranslated reflects whether any arrived.
     */
    private fun finishAsError(message: String) {
        val suffix = message.takeIf { it.isNotBlank() }
        runtimePort.showShortToast(
            if (suffix == null) "Translate failed" else "Translate failed:$suffix"
        )
        _uiState.update { current ->
            current.copy(isTranslating = false, haveTranslated = current.subtitles.isNotEmpty())
        }
    }
}

/**
 * The origin language is preferred when it is non-blank. For example, origin "" with current "en"
 * returns "en", and null with null returns null.
 */
fun resolveTranslateSourceLanguage(currentLanguage: String?, originLanguage: String?): String? {
    return originLanguage?.takeIf { it.isNotBlank() } ?: currentLanguage
}

/**
 * Applies the same rule to subtitle ids: a non-blank originSid wins, and currentSid is used
 * otherwise.
 */
fun resolveTranslateSourceSid(currentSid: String?, originSid: String?): String? {
    return originSid?.takeIf { it.isNotBlank() } ?: currentSid
}
