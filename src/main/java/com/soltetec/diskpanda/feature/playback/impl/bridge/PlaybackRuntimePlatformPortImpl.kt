/*
 * Gathers the Android and app-wide services the playback runtime needs behind one port. Each
 * method calls a single collaborator: the user profile, storage paths, locale, the download
 * repository, UI helpers, the channel hint dialog router, or the speed-test, traffic-icon and
 * toast ports. Context-based helpers always get the injected application context. The only
 * exception is the retry dialog, which uses the Activity passed in. None of the methods holds any
 * state.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.CastSubtitlePathUtils
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.core.common.network.isNetworkConnected
import com.soltetec.diskpanda.core.common.px2dp
import com.soltetec.diskpanda.core.common.startBrowser
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.ui.getWhiteQualityIcon
import com.soltetec.diskpanda.core.ui.setMarginDp
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNetworkSpeedTestPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconPlatformPort
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class PlaybackRuntimePlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val userProfileStore: UserProfileStore,
    private val deviceLocaleTagProvider: DeviceLocaleTagProvider,
    private val downloadFileRepository: DownloadFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
    private val networkSpeedTestPlatformPort: PlaybackNetworkSpeedTestPlatformPort,
    private val trafficLowIconPlatformPort: PlaybackTrafficLowIconPlatformPort,
    private val toastPlatformPort: PlaybackToastPlatformPort,
) : PlaybackRuntimePlatformPort {
    /**
     * A missing original uid is returned as an empty string, not as null.
     */
    override fun currentUserOriUid(): String = userProfileStore.originalUid().orEmpty()

    override fun offlinePathPrefix(): String? = appStoragePaths.offlineRoot()

    override fun mediaDeviceLanguageTag(): String? = deviceLocaleTagProvider.deviceLanguageTag

    /**
     * The path string from AppStoragePaths is wrapped in a File as it is. Nothing checks that the
     * directory exists.
     */
    override fun cacheDirectory(): File? = File(appStoragePaths.cacheDir())

    override fun webDownloadSubtitleDirectory(fileId: String): File =
        File(appStoragePaths.webDownloadSubtitleFileDir(fileId))

    /**
     * An empty id short-circuits to false without querying the repository. Otherwise the result is
     * true when at least one download entity matches the fid.
     */
    override fun hasOfflineDownload(fileId: String): Boolean =
        !fileId.isNullOrEmpty() && downloadFileRepository.findEntitiesByFid(fileId).isNotEmpty()

    override fun getWhiteQualityIconRes(quality: String): Int = getWhiteQualityIcon(quality)

    override fun isNetworkConnected(): Boolean = appContext.isNetworkConnected()

    override fun formatPlaybackTime(durationMs: Long): String? = TimeUtils.stringForTime(durationMs)

    override fun openBrowser(url: String?) {
        // A null url returns early, so no browser launch is attempted.
        appContext.startBrowser(url ?: return)
    }

    override fun showLoadFailedRetryDialog(
        activity: Activity,
        message: String,
        onRetry: () -> Unit,
        onExit: () -> Unit,
    ) {
        // The dialog is opened as non-cancelable, so it is closed through its buttons: confirm
        // runs onRetry and cancel runs onExit. The confirm label is fixed English text rather than
        // a string resource.
        channelMsgHintRouterPort.open(
            context = activity,
            message = message,
            positiveText = "Try again",
            cancelable = false,
            onConfirm = onRetry,
            onCancel = onExit,
        )
    }

    override fun showShortToast(message: String?) {
        toastPlatformPort.showShort(message)
    }

    override fun resolveCastSubtitlePath(remoteUrl: String): String? = CastSubtitlePathUtils.getCastPath(remoteUrl)

    override fun copyContentUriToDirectory(uri: Uri, targetDirectory: File): File? =
        UriUtils.copyUri2Cache(appContext, uri, targetDirectory)

    /**
     * Conversion uses the application context's display metrics, not the metrics of any particular
     * Activity.
     */
    override fun pxToDp(px: Int): Int = px2dp(appContext, px)

    override fun setViewMarginDp(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        setMarginDp(appContext, view, left, top, right, bottom)
    }

    /**
     * Forwarded to the speed-test port, which hands the lifecycle owner to TestNetSpeedUtils.
     * Callers pair this with stopNetworkSpeedTest.
     */
    override fun startNetworkSpeedTest(lifecycleOwner: LifecycleOwner) {
        networkSpeedTestPlatformPort.startNetworkSpeedTest(lifecycleOwner)
    }

    override fun stopNetworkSpeedTest() {
        networkSpeedTestPlatformPort.stopNetworkSpeedTest()
    }

    /**
     * Both traffic-low icon ids come from the dedicated icon port, so this class does not
     * reference drawable resources directly.
     */
    override fun trafficLowBannerIconRes(): Int = trafficLowIconPlatformPort.trafficLowBannerIconRes()

    override fun trafficLowCloseIconRes(): Int = trafficLowIconPlatformPort.trafficLowCloseIconRes()

    override fun isVip(): Boolean = userProfileStore.isVip()
}
