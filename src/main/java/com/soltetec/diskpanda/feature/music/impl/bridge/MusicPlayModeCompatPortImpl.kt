/*
 * Lets callers of MusicPlayModeCompatPort convert between play-mode names and repeat-mode
 * integers; both directions delegate to MusicPlayModeCompatMapping, and the class adds no state or
 * logic of its own.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayModeCompatPort
import com.soltetec.diskpanda.feature.music.impl.internal.MusicPlayModeCompatMapping
import javax.inject.Inject

internal class MusicPlayModeCompatPortImpl @Inject constructor() : MusicPlayModeCompatPort {
    override fun modeNameToRepeatMode(modeName: String): Int {
        return MusicPlayModeCompatMapping.modeNameToRepeatMode(modeName)
    }

    override fun repeatModeToModeName(repeatMode: Int): String {
        return MusicPlayModeCompatMapping.repeatModeToModeName(repeatMode)
    }
}
