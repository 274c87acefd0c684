package com.soltetec.diskpanda.feature.playback.impl

import com.bradetro.videoplayer.listener.PlayerSettingListener
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectFilter
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectHandler
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackQualitySelectListener

/**
 * Holds the listeners for one playback dialog session; every slot is nullable and unset until
 * assigned.
 */
class VideoPlaybackDialogCallbacks {
    var onQualitySelected: PlaybackQualitySelectListener? = null
    var onTranslateSubtitles: ((List<String>) -> Unit)? = null
    var onSubtitleFontSelected: ((String) -> Unit)? = null
    var onSubtitleColorSelected: ((Int, Int) -> Unit)? = null
    var fileSelectFilter: PlaybackFileSelectFilter? = null
    var fileSelectListener: PlaybackFileSelectHandler? = null
    var lastSaidSubtitleOnSelected: ((String?) -> Unit)? = null
    var lastSaidSubtitleOnDismiss: (() -> Unit)? = null
    var playerSettingListener: PlayerSettingListener? = null
    /**
     * Called with the chosen track id and an offset in milliseconds.
     */
    var inPlayerAudioTrackOnSelect: ((audioTrackId: Long, deltaMs: Long) -> Unit)? = null
    var inPlayerAudioTrackOnDelayAdjust: (() -> Unit)? = null

    /**
     * Drops every listener reference so a dismissed dialog no longer reaches its owner; add any
     * new slot here too.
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
