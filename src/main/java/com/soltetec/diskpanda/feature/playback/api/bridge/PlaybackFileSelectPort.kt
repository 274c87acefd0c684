/*
 * Declares two Navigator-driven openers: one for audio track selection, scoped by parentId and
 * optional share ids, and one for subtitles.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface PlaybackFileSelectPort {
    fun openAudioTrackFileSelect(navigator: Navigator, parentId: String, shareFid: String?, fromUid: String?)

    fun openSubtitleFileSelect(navigator: Navigator)
}
