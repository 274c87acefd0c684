/*
 * Stores the subtitle agent string from the login splash in the video player's global
 * VideoPlayerInstance, replacing any earlier value for every later reader.
 */
package com.soltetec.diskpanda.runtime

import com.bradetro.videoplayer.VideoPlayerInstance
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashOpenSubtitleAgentHostPort
import javax.inject.Inject

class AppLoginSplashOpenSubtitleAgentHostPort @Inject constructor() : LoginSplashOpenSubtitleAgentHostPort {
    override fun updateOpenSubtitleAgent(agent: String) {
        VideoPlayerInstance.openSubtitleAgent = agent
    }
}
