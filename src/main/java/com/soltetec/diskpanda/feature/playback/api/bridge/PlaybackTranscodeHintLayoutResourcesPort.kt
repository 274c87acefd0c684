/*
 * Supplies the transcode hint layout and view ids in one call.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface PlaybackTranscodeHintLayoutResourcesPort {
    fun resources(): PlaybackTranscodeHintLayoutResources
}
