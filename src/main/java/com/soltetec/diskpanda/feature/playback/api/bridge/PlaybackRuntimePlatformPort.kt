/*
 * Gathers the host services the playback runtime calls behind one interface, covering locale,
 * toasts and browser, time formatting, network state, subtitle and cache directories, content-URI
 * copies, icons and margins, offline downloads and VIP status. Every member is a direct host call,
 * with no order required between them.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.io.File

/**
 * Concrete platform bridge for playback runtime features.
 */
interface PlaybackRuntimePlatformPort {
    fun mediaDeviceLanguageTag(): String?
    fun openBrowser(url: String?)
    /**
     * The result is an Int, so any fractional dp is lost in the conversion.
     */
    fun pxToDp(px: Int): Int
    fun formatPlaybackTime(durationMs: Long): String?
    fun showShortToast(message: String?)
    fun stopNetworkSpeedTest()
    fun startNetworkSpeedTest(lifecycleOwner: LifecycleOwner)
    /**
     * Control comes back only through the two callbacks, onRetry for another attempt and onExit
     * for leaving.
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
    fun hasOfflineDownload(fileId: String): Boolean
    fun offlinePathPrefix(): String?
    fun trafficLowCloseIconRes(): Int
    fun trafficLowBannerIconRes(): Int
    fun isVip(): Boolean
}
