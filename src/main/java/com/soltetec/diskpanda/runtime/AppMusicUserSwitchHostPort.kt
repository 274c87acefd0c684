/*
 * Stops music playback when the user switches accounts, running all of the work on the UI thread.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.utils.tool.ThreadUtils
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicUserSwitchHostPort
import com.soltetec.diskpanda.service.MusicService
import javax.inject.Inject

class AppMusicUserSwitchHostPort @Inject constructor(
    private val musicPlaybackConnectionHostPort: MusicPlaybackConnectionHostPort,
) : MusicUserSwitchHostPort {
    override fun stopMusicForUserSwitch() {
        // The connection is stopped and then disconnected only if it was initialized. The
        // service's own playback is stopped whenever an instance exists, even if the connection
        // was never set up.
        ThreadUtils.runOnUiThread {
            if (musicPlaybackConnectionHostPort.isInitialized()) {
                musicPlaybackConnectionHostPort.stop()
                musicPlaybackConnectionHostPort.disconnect()
            }
            MusicService.instance?.stopMusic()
        }
    }
}
