/*
 * Holds seven injected music platform ports and packs them into a MusicStackNavPlatformPorts
 * bundle when asked. assembleMusicStackNavBindings then combines that bundle with a navigator and
 * a context to build the music stack's root navigation bindings. The ports are fixed at injection
 * time, while the navigator and context are supplied on each call, so one instance can produce
 * bindings for different navigators. MusicStackNavEntriesRegisterHostPortImpl calls createBindings
 * each time it registers entries.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAddAudioFilesPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverCropPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverFebBoxSelectPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverToastPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerEditInputPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionPlatformPort
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavPlatformPorts
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackRootNavBindings
import com.soltetec.diskpanda.feature.music.impl.navigation.assembleMusicStackNavBindings
import javax.inject.Inject

/**
 * No port interface is implemented, so callers such as the entries register host inject this
 * concrete class directly.
 */
class MusicStackNavBindingsHostPortImpl @Inject constructor(
    private val addAudioFilesPort: MusicAddAudioFilesPort,
    private val chooseCoverFebBoxSelectPort: MusicChooseAudioListCoverFebBoxSelectPort,
    private val chooseCoverCropPort: MusicChooseAudioListCoverCropPort,
    private val chooseCoverToastPort: MusicChooseAudioListCoverToastPlatformPort,
    private val playTimerEditInputPort: MusicPlayTimerEditInputPort,
    private val playbackConnectionPort: MusicPlaybackConnectionPlatformPort,
    private val filePreviewParsePort: MusicFilePreviewParsePlatformPort,
) {
    /**
     * Because it is internal, only this module can call it. Each call builds a new ports bundle
     * from the injected fields, and nothing is stored on this instance between calls.
     */
    internal fun createBindings(
        navigator: Navigator,
        context: Context,
    ): MusicStackRootNavBindings {
        // Named arguments map each field one-to-one onto the bundle. Adding a port therefore means
        // adding a constructor parameter here and a matching bundle argument.
        return assembleMusicStackNavBindings(
            navigator = navigator,
            context = context,
            ports =
                MusicStackNavPlatformPorts(
                    addAudioFilesPort = addAudioFilesPort,
                    chooseCoverFebBoxSelectPort = chooseCoverFebBoxSelectPort,
                    chooseCoverCropPort = chooseCoverCropPort,
                    chooseCoverToastPort = chooseCoverToastPort,
                    playTimerEditInputPort = playTimerEditInputPort,
                    playbackConnectionPort = playbackConnectionPort,
                    filePreviewParsePort = filePreviewParsePort,
                ),
        )
    }
}
