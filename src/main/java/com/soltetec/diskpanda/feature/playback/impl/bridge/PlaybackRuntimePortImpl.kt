/*
 * Feature-facing runtime port for playback. It forwards almost every call unchanged to
 * PlaybackRuntimePlatformPort, which does the Android work. It adds two members of its own. The
 * first is a mutable poster URL held in this instance. The second is a read-only flag that mirrors
 * CastQueueSessionState.loadInFlight. Callers therefore depend only on this interface, while the
 * platform binding decides how each service is reached.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.impl.cast.CastQueueSessionState
import java.io.File
import javax.inject.Inject

/**
 * Apart from posterUrl and shouldDeferSubtitleSearchForCast, every member forwards to the platform
 * port. Any change in behaviour belongs in PlaybackRuntimePlatformPortImpl.
 */
internal class PlaybackRuntimePortImpl @Inject constructor(
    private val playbackRuntimePlatformPort: PlaybackRuntimePlatformPort,
) : PlaybackRuntimePort {
    override fun currentUserOriUid(): String = playbackRuntimePlatformPort.currentUserOriUid()

    override fun offlinePathPrefix(): String? = playbackRuntimePlatformPort.offlinePathPrefix()

    override fun mediaDeviceLanguageTag(): String? = playbackRuntimePlatformPort.mediaDeviceLanguageTag()

    override fun cacheDirectory(): File? = playbackRuntimePlatformPort.cacheDirectory()

    override fun webDownloadSubtitleDirectory(fileId: String): File =
        playbackRuntimePlatformPort.webDownloadSubtitleDirectory(fileId)

    override fun hasOfflineDownload(fileId: String): Boolean = playbackRuntimePlatformPort.hasOfflineDownload(fileId)

    override fun getWhiteQualityIconRes(quality: String): Int = playbackRuntimePlatformPort.getWhiteQualityIconRes(quality)

    override fun isNetworkConnected(): Boolean = playbackRuntimePlatformPort.isNetworkConnected()

    override fun formatPlaybackTime(durationMs: Long): String? = playbackRuntimePlatformPort.formatPlaybackTime(durationMs)

    override fun openBrowser(url: String?) {
        playbackRuntimePlatformPort.openBrowser(url)
    }

    /**
     * The Activity is passed through so the platform port can open the dialog on it, rather than
     * on the application context.
     */
    override fun showLoadFailedRetryDialog(
        activity: Activity,
        message: String,
        onRetry: () -> Unit,
        onExit: () -> Unit,
    ) {
        playbackRuntimePlatformPort.showLoadFailedRetryDialog(activity, message, onRetry, onExit)
    }

    override fun showShortToast(message: String?) {
        playbackRuntimePlatformPort.showShortToast(message)
    }

    override fun resolveCastSubtitlePath(remoteUrl: String): String? =
        playbackRuntimePlatformPort.resolveCastSubtitlePath(remoteUrl)

    override fun copyContentUriToDirectory(uri: Uri, targetDirectory: File): File? =
        playbackRuntimePlatformPort.copyContentUriToDirectory(uri, targetDirectory)

    override fun pxToDp(px: Int): Int = playbackRuntimePlatformPort.pxToDp(px)

    override fun setViewMarginDp(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        playbackRuntimePlatformPort.setViewMarginDp(view, left, top, right, bottom)
    }

    /**
     * Start and stop are passed on separately. This class does not track whether a test is
     * running, so the caller must balance the two calls.
     */
    override fun startNetworkSpeedTest(lifecycleOwner: LifecycleOwner) {
        playbackRuntimePlatformPort.startNetworkSpeedTest(lifecycleOwner)
    }

    override fun stopNetworkSpeedTest() {
        playbackRuntimePlatformPort.stopNetworkSpeedTest()
    }

    override fun trafficLowBannerIconRes(): Int = playbackRuntimePlatformPort.trafficLowBannerIconRes()

    override fun trafficLowCloseIconRes(): Int = playbackRuntimePlatformPort.trafficLowCloseIconRes()

    override fun isVip(): Boolean = playbackRuntimePlatformPort.isVip()

    @Volatile
    override var posterUrl: String? = null

    /**
     * Read fresh from CastQueueSessionState.loadInFlight on each access, with nothing cached. The
     * result changes as soon as the cast queue state changes.
     */
    override val shouldDeferSubtitleSearchForCast: Boolean
        get() = CastQueueSessionState.loadInFlight
}
