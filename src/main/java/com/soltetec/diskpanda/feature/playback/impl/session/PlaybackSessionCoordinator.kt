/*
 * Keeps one playback session's UI state in four state flows (subtitles, audio tracks, transcoding
 * and player chrome), which callers change only through small methods. Each method uses `update`
 * to copy the current value with new fields, so concurrent changes to the same flow are not lost.
 * Each chrome request method first runs an optional callback and then sets a flag. The
 * right-dialog depth goes up on open and down on dispose. `clear` drops every callback and
 * restores all four defaults.
 */
package com.soltetec.diskpanda.feature.playback.impl.session

import com.bradetro.videoplayer.model.EncodeModel
import com.bradetro.videoplayer.model.ExternalAudio
import com.bradetro.videoplayer.model.SelectAudioTack
import com.bradetro.videoplayer.model.Subtitle

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PlaybackSessionCoordinator(
    val sessionId: String,
    val mode: PlaybackUIMode
) {
    /**
     * `preview` and `selected` are kept apart, so a subtitle can be previewed without replacing
     * the current selection.
     */
    private val _subtitleState = MutableStateFlow(SubtitleSessionState())
    val subtitleState: StateFlow<SubtitleSessionState> = _subtitleState.asStateFlow()

    private val _audioTrackState = MutableStateFlow(AudioTrackSessionState())
    val audioTrackState: StateFlow<AudioTrackSessionState> = _audioTrackState.asStateFlow()

    private val _transcodeState = MutableStateFlow(TranscodeSessionState())
    val transcodeState: StateFlow<TranscodeSessionState> = _transcodeState.asStateFlow()

    private val _chromeState = MutableStateFlow(PlayerChromeState())
    val chromeState: StateFlow<PlayerChromeState> = _chromeState.asStateFlow()

    /**
     * With no replay, collectors see only effects sent after they subscribe; up to 16 pending
     * effects are buffered for slow collectors before an emit suspends.
     */
    private val _effects = MutableSharedFlow<PlaybackSessionEffect>(extraBufferCapacity = 16)
    val effects: SharedFlow<PlaybackSessionEffect> = _effects.asSharedFlow()

    /**
     * These nullable hooks are called by the matching request or notify methods; when unset, the
     * call does nothing, and `clear` unsets them.
     */
    var onReplay: (() -> Unit)? = null
    var onReloadUrl: (() -> Unit)? = null
    var onFloatWindow: (() -> Unit)? = null
    var onAudioTrackMenu: (() -> Unit)? = null
    var onRightDialogClosed: (() -> Unit)? = null

    fun setExternalAudioTracks(tracks: List<ExternalAudio>) {
        _audioTrackState.update { it.copy(externalTracks = tracks) }
    }

    fun setActiveEngine(engine: com.bradetro.videoplayer.model.PlayerEngine) {
        _audioTrackState.update { it.copy(activeEngine = engine) }
    }

    /**
     * Replaces any earlier `pendingTrack`; `loadAudioTrackUrl` writes the same field with the same
     * value.
     */
    fun onAudioUrlLoaded(request: SelectAudioTack) {
        _audioTrackState.update { it.copy(pendingTrack = request) }
    }

    fun loadAudioTrackUrl(request: SelectAudioTack) {
        _audioTrackState.update { it.copy(pendingTrack = request) }
    }

    fun previewSubtitle(subtitle: Subtitle) {
        _subtitleState.update { it.copy(preview = subtitle) }
    }

    /**
     * Stores the pair, for example `2 to subtitle`, and leaves `preview` as it was.
     */
    fun selectSubtitle(languageIndex: Int, subtitle: Subtitle) {
        _subtitleState.update { it.copy(selected = languageIndex to subtitle) }
    }

    /**
     * Only the preview and selection are reset; `isSubtitleFontChosen` keeps its value.
     */
    fun clearSubtitle() {
        _subtitleState.update { it.copy(preview = null, selected = null) }
    }

    fun markSubtitleFontChosen() {
        _subtitleState.update { it.copy(isSubtitleFontChosen = true) }
    }

    fun setOpenSubtitleResults(results: List<com.bradetro.videoplayer.model.OpenSubtitle>) {
        _transcodeState.update { it.copy(openSubtitleResults = results) }
    }

    /**
     * `charset` defaults to null, so a call without it wipes the charset of an earlier run;
     * `encodeModels` from an earlier run stay until `resetTranscodeAfterApply`.
     */
    fun startTranscode(sourceUrl: String, charset: String? = null) {
        _transcodeState.update {
            it.copy(
                phase = TranscodePhase.Running,
                sourceUrl = sourceUrl,
                charset = charset
            )
        }
    }

    fun onTranscodeEncodeModels(models: List<EncodeModel>) {
        _transcodeState.update { it.copy(encodeModels = models) }
    }

    fun markTranscodeSucceeded() {
        _transcodeState.update { it.copy(phase = TranscodePhase.Succeeded) }
    }

    fun failTranscode() {
        _transcodeState.update { it.copy(phase = TranscodePhase.Failed) }
    }

    /**
     * Returns to Idle but keeps `sourceUrl` and `openSubtitleResults`.
     */
    fun resetTranscodeAfterApply() {
        _transcodeState.update {
            it.copy(
                phase = TranscodePhase.Idle,
                encodeModels = emptyList(),
                resultSubtitles = emptyList(),
                charset = null
            )
        }
    }

    /**
     * The callback runs before the flag is set, so it still sees the old chrome state; only
     * `clear` sets the flag back to false.
     */
    fun requestReplay() {
        onReplay?.invoke()
        _chromeState.update { it.copy(replayRequested = true) }
    }

    fun requestReloadUrl() {
        onReloadUrl?.invoke()
        _chromeState.update { it.copy(reloadUrlRequested = true) }
    }

    fun requestFloatWindow() {
        onFloatWindow?.invoke()
        _chromeState.update { it.copy(floatWindowRequested = true) }
    }

    fun requestAudioTrackMenu() {
        onAudioTrackMenu?.invoke()
    }

    /**
     * The depth counts nested right dialogs: two opens and then one dispose leave 1.
     */
    fun notifyRightDialogOpened() {
        _chromeState.update { it.copy(rightDialogDepth = it.rightDialogDepth + 1) }
    }

    /**
     * Only forwards to the callback; the depth changes on dispose, not here.
     */
    fun notifyRightDialogClosed() {
        onRightDialogClosed?.invoke()
    }

    /**
     * The floor keeps an extra dispose at depth 0 from giving -1.
     */
    fun notifyRightDialogDisposed() {
        _chromeState.update {
            it.copy(rightDialogDepth = (it.rightDialogDepth - 1).coerceAtLeast(0))
        }
    }

    /**
     * Callbacks are nulled before the states reset; each state is assigned directly because its
     * new value does not depend on the old one.
     */
    fun clear() {
        onReplay = null
        onReloadUrl = null
        onFloatWindow = null
        onAudioTrackMenu = null
        onRightDialogClosed = null
        _subtitleState.value = SubtitleSessionState()
        _audioTrackState.value = AudioTrackSessionState()
        _transcodeState.value = TranscodeSessionState()
        _chromeState.value = PlayerChromeState()
    }
}
