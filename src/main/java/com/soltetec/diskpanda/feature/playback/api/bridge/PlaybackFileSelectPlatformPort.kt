/*
 * Declares the same two Navigator-driven openers as PlaybackFileSelectPort, one for audio track
 * selection and one for subtitle selection.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface PlaybackFileSelectPlatformPort {
    /**
     * shareFid and fromUid may be null, but parentId may not.
     */
    fun openAudioTrackFileSelect(
        navigator: Navigator,
        parentId: String,
        shareFid: String?,
        fromUid: String?,
    )

    fun openSubtitleFileSelect(navigator: Navigator)
}
