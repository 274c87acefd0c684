/*
 * Bundles the seven platform-side ports that music stack navigation needs into one immutable
 * value, so they travel together instead of as separate arguments. As a data class, two bundles
 * are equal when every port is equal.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import com.soltetec.diskpanda.feature.music.api.bridge.MusicAddAudioFilesPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverCropPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverFebBoxSelectPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverToastPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort

/**
 * Each property is a bridge port type from the music api package, and none has a default, so a
 * caller must supply all seven.
 */
internal data class MusicStackNavPlatformPorts(
    val addAudioFilesPort: MusicAddAudioFilesPort,
    val chooseCoverFebBoxSelectPort: MusicChooseAudioListCoverFebBoxSelectPort,
    val chooseCoverCropPort: MusicChooseAudioListCoverCropPort,
    val chooseCoverToastPort: MusicChooseAudioListCoverToastPlatformPort,
    val playTimerEditInputPort: MusicPlayTimerEditInputPort,
    val playbackConnectionPort: MusicPlaybackConnectionPlatformPort,
    val filePreviewParsePort: MusicFilePreviewParsePlatformPort,
)
