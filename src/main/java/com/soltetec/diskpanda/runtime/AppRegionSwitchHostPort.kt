/*
 * Switches the user's region by stopping music playback on the UI thread and then applying the
 * region's deployment channel.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.utils.tool.ThreadUtils
import com.soltetec.diskpanda.feature.login.api.bridge.RegionSwitchHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.service.MusicService
import javax.inject.Inject

class AppRegionSwitchHostPort @Inject constructor(
    private val musicPlaybackConnectionHostPort: MusicPlaybackConnectionHostPort,
    private val deploymentChannelApplicator: DeploymentChannelApplicator,
) : RegionSwitchHostPort {
    override fun switchRegion(region: String) {
        // The connection is stopped only if it reports being initialized. Each MusicService call
        // is skipped when no service instance exists.
        ThreadUtils.runOnUiThread(Runnable {
            if (musicPlaybackConnectionHostPort.isInitialized()) {
                musicPlaybackConnectionHostPort.stop()
            }
            MusicService.instance?.stopMusic()
            MusicService.instance?.notifyRefresh()
        })
        // This runs directly on the calling thread, after the stop block has been handed to
        // ThreadUtils.runOnUiThread.
        deploymentChannelApplicator.applyForUserRegion(region)
    }
}
