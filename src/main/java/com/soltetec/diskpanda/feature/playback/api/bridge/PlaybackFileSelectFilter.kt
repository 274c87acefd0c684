/*
 * Declares a Boolean check that decides whether one PlaybackFileSelectItem is allowed, given the
 * share context passed with it.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackFileSelectFilter {
    fun allowFile(
        file: PlaybackFileSelectItem,
        shareFid: String,
        shareUid: String,
        parentIsShared: Int,
    ): Boolean
}
