/*
 * Bundles the optional listeners a playback dialog can call back into, covering quality choice,
 * subtitle translation, font and colour, file selection, audio track choice and delay, and player
 * settings, as separately assignable nullable vars. clear() sets every one of them back to null,
 * so one instance can be filled, handed out and emptied again.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.listener.PlayerSettingListener
import com.bradetro.videoplayer.listener.SubtitleColorTarget
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectFilter
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectHandler
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackQualitySelectListener

class VideoPlaybackDialogCallbacks {
    var onQualitySelected: PlaybackQualitySelectListener? = null
    var onTranslateSubtitles: ((List<Subtitle>) -> Unit)? = null
    var onSubtitleFontSelected: ((String) -> Unit)? = null
    /**
     * Takes the colour target being changed together with its new colour value.
     */
    var onSubtitleColorSelected: ((SubtitleColorTarget, Int) -> Unit)? = null
    var fileSelectFilter: PlaybackFileSelectFilter? = null
    var fileSelectListener: PlaybackFileSelectHandler? = null
    var lastSaidSubtitleOnSelected: ((Subtitle) -> Unit)? = null
    var lastSaidSubtitleOnDismiss: (() -> Unit)? = null
    var playerSettingListener: PlayerSettingListener? = null
    /**
     * Called with the chosen track and the callback that dismisses the overlay.
     */
    var inPlayerAudioTrackOnSelect: ((position: Any?, previousPosition: Any?) -> Unit)? = null
    var inPlayerAudioTrackOnDelayAdjust: (() -> Unit)? = null

    /**
     * Must name each var above; a callback added to the class but left out here keeps its
     * reference after clearing.
     */
    fun clear() {
        onQualitySelected = null
        onTranslateSubtitles = null
        onSubtitleFontSelected = null
        onSubtitleColorSelected = null
        fileSelectFilter = null
        fileSelectListener = null
        lastSaidSubtitleOnSelected = null
        lastSaidSubtitleOnDismiss = null
        playerSettingListener = null
        inPlayerAudioTrackOnSelect = null
        inPlayerAudioTrackOnDelayAdjust = null
    }
}
