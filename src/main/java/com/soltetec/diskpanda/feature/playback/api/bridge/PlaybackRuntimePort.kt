package com.soltetec.diskpanda.feature.playback.api.bridge

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.io.File

/**
 * Mirror of the platform runtime port, with the same signatures, for the playback side.
 */
interface PlaybackRuntimePort {
    /**
     * Null when no language tag is available.
     */
    fun mediaDeviceLanguageTag(): String?
    fun openBrowser(url: String?)
    fun pxToDp(px: Int): Int
    fun formatPlaybackTime(durationMs: Long): String?
    fun showShortToast(message: String?)
    fun stopNetworkSpeedTest()
    fun startNetworkSpeedTest(lifecycleOwner: LifecycleOwner)
    /**
     * The dialog ends in either onRetry or onExit.
     */
    fun showLoadFailedRetryDialog(activity: Activity, message: String, onRetry: () -> Unit, onExit: () -> Unit)
    fun isNetworkConnected(): Boolean
    fun currentUserOriUid(): String
    fun webDownloadSubtitleDirectory(fileId: String): File
    fun cacheDirectory(): File?
    fun resolveCastSubtitlePath(remoteUrl: String): String?
    fun copyContentUriToDirectory(uri: Uri, targetDirectory: File): File?
    fun getWhiteQualityIconRes(quality: String): Int
    fun setViewMarginDp(view: View, left: Int, top: Int, right: Int, bottom: Int)
    /**
     * Offline availability is checked per file id.
     */
    fun hasOfflineDownload(fileId: String): Boolean
    fun offlinePathPrefix(): String?
    fun trafficLowCloseIconRes(): Int
    fun trafficLowBannerIconRes(): Int
    fun isVip(): Boolean
    /** Poster of the title matched to the playing video; null when none is known. */
    var posterUrl: String?
    /** True while a cast load is under way, so subtitle searches wait until it settles. */
    val shouldDeferSubtitleSearchForCast: Boolean
}
