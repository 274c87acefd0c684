/*
 * Carries out the host-side actions the playback feature asks for. These are the floating popup
 * player, subtitle search and WiFi subtitle upload, overlay permission, expanded controls, closing
 * the player and progress reporting. Most methods pass straight through to an injected port.
 * requestOverlayPermission shows a confirmation dialog whose confirm action opens the system
 * overlay settings. closePlaybackScreen chooses among several exit routes in a fixed order.
 * Progress is converted from milliseconds to seconds before it is submitted to the repository.
 */
package com.soltetec.diskpanda.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.avery.subtitle.model.Subtitle
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoProgressSubmitParams
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoProgressRepository
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadSubtitleRouterPort
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPopPlayerHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackHostNavigationPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackOverlayNavBridge
import com.soltetec.diskpanda.feature.playback.impl.session.EmbeddedPlaybackSessionRegistry
import com.soltetec.diskpanda.view.activity.MainActivity2
import javax.inject.Inject

class VideoPlaybackHostPortImpl @Inject constructor(
    private val videoProgressRepository: VideoProgressRepository,
    private val playbackNavLauncherPort: PlaybackNavLauncherPort,
    private val wifiUploadSubtitleRouterPort: WifiUploadSubtitleRouterPort,
    private val floatingPopPlayerHostPort: FloatingPopPlayerHostPort,
    private val playbackHostNavigationPort: PlaybackHostNavigationPort,
    private val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    private val playbackToastPlatformPort: PlaybackToastPlatformPort
) : VideoPlaybackHostPort {

    override fun showFloatingPlayer(
        playbackArgs: Bundle,
        playUrl: String,
        playPositionMs: Long,
        localPathPrefix: String,
        subtitles: List<Subtitle>,
        subtitleDelay: Int,
        audioLanguage: String,
        audioTrackUrl: String
    ) {
        floatingPopPlayerHostPort.showPopPlayer(
            playbackArgs,
            playUrl,
            playPositionMs,
            localPathPrefix,
            subtitles,
            subtitleDelay,
            audioLanguage,
            audioTrackUrl
        )
    }

    override fun openSubtitleSearch(context: Context, url: String, downloadDir: String, fid: String) {
        // The launcher port is passed along so the navigation port can start the search screen
        // through it.
        playbackHostNavigationPort.openSubtitleSearch(context, url, downloadDir, fid, playbackNavLauncherPort)
    }

    override fun canDrawOverlays(context: Context): Boolean = Settings.canDrawOverlays(context)

    override fun requestOverlayPermission(context: Context) {
        channelMsgHintRouterPort.open(
            context = context,
            message = context.getString(R.string.app_name) + " needs you to grant this permission display your video in a popup over other applications.",
            positiveText = context.getString(com.android.resources.R.string.ok),
            onConfirm = {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                    // The "package:" URI points the settings screen at this app's own overlay
                    // toggle.
                    data = Uri.parse("package:${context.packageName}")
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    playbackToastPlatformPort.showShort("Please grant this permission on manually in Settings")
                }
            },
            navigator = VideoPlaybackOverlayNavBridge.playbackNavigator
        )
    }

    override fun hideFloatingPlayer() {
        floatingPopPlayerHostPort.dismissPopPlayer()
    }

    override fun openExpandedControls(context: Context) {
        playbackHostNavigationPort.openExpandedControls(context)
    }

    override fun openWifiSubtitleUpload(context: Context, fileId: String) {
        wifiUploadSubtitleRouterPort.open(context, fileId)
    }

    /**
     * The routes are tried in priority order. A registered exit callback wins first. Next, a
     * visible Nav3 player is popped with goBack. Otherwise the host activity decides:
     * MainActivity2 tears down the embedded session and any other activity finishes. If no
     * activity can be resolved, nothing happens.
     */
    override fun closePlaybackScreen(context: Context) {
        VideoPlaybackOverlayNavBridge.exitPlayback?.let { exit ->
            exit()
            return
        }
        if (VideoPlaybackSessionStore.isNav3PlaybackVisible()) {
            context.navigationDispatchPort().goBack()
            return
        }
        when (val a = context.getActivity()) {
            is MainActivity2 -> EmbeddedPlaybackSessionRegistry.requestTeardown()
            else -> a?.finish()
        }
    }

    /**
     * Integer division truncates, so 90500 ms becomes 90 s. Duration goes before position in the
     * parameter order, with the three middle values left null.
     */
    override suspend fun reportPlaybackProgress(fileId: String, positionMs: Long, durationMs: Long) {
        videoProgressRepository.submitProgress(
            VideoProgressSubmitParams(
                fileId,
                durationMs / 1000L,
                null,
                null,
                null,
                positionMs / 1000L
            )
        )
    }
}
