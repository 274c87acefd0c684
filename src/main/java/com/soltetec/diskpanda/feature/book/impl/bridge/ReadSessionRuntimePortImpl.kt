/*
 * Adapts the runtime platform port to the ReadSessionRuntimePort contract that reading-session
 * code calls. Nearly every method forwards its call unchanged, and the only differences are in
 * nullability. A missing user id becomes an empty string. A null activity makes the orientation
 * lock do nothing and makes the landscape query return false. Views are non-null here before they
 * reach the platform's nullable margin setters. No state is held between calls.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionLocalFileRef
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import java.io.File
import java.io.InputStream
import javax.inject.Inject

class ReadSessionRuntimePortImpl @Inject constructor(
    private val platformPort: ReadSessionRuntimePlatformPort
) : ReadSessionRuntimePort {
    /**
     * Callers get an empty string, never null, when the platform has no original uid, so a missing
     * uid has to be detected with an emptiness check rather than a null check.
     */
    override fun currentUserOriUid(): String = platformPort.currentUserOriUid().orEmpty()

    override fun findDownloadByFid(fid: String): List<ReadSessionLocalFileRef> =
        platformPort.findDownloadByFid(fid)

    override fun findOfflineFileByUidFid(fid: String): ReadSessionLocalFileRef? =
        platformPort.findOfflineFileByUidFid(fid)

    /**
     * Whether a toast follows the copy, for example when copiedToast is empty, is decided by the
     * platform port.
     */
    override fun copyTextToClipboard(text: String, copiedToast: String) =
        platformPort.copyTextToClipboard(text, copiedToast)

    override fun showShortToast(message: String) = platformPort.showShortToast(message)

    override fun uploadBookThumb(
        lifecycleOwner: LifecycleOwner,
        fid: String,
        shareUid: String,
        file: File
    ) = platformPort.uploadBookThumb(lifecycleOwner, fid, shareUid, file)

    override fun writeFileFromStream(file: File, inputStream: InputStream) =
        platformPort.writeFileFromStream(file, inputStream)

    override fun formatAgoTime(context: Context, timestampMs: Long): String =
        platformPort.formatAgoTime(context, timestampMs)

    override fun formatTimeHm(timestampMs: Long): String = platformPort.formatTimeHm(timestampMs)

    /**
     * Without an activity there is no orientation to lock, and the screen counts as not landscape.
     */
    override fun lockScreenOrientation(activity: Activity?, locked: Boolean) {
        if (activity != null) platformPort.lockScreenOrientation(activity, locked)
    }

    /**
     * The check short-circuits on null, so the platform is queried only with a real activity, and
     * a null activity yields false instead of an exception.
     */
    override fun isScreenLandscape(activity: Activity?): Boolean =
        activity != null && platformPort.isScreenLandscape(activity)

    /**
     * The view is non-null in this signature, so the platform's null-view guard never triggers
     * through this path. The same holds for the two setters below.
     */
    override fun addViewMarginDp(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) = platformPort.addViewMarginDp(view, left, top, right, bottom)

    override fun setViewMarginDp(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) = platformPort.setViewMarginDp(view, left, top, right, bottom)

    override fun setViewMarginPx(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) = platformPort.setViewMarginPx(view, left, top, right, bottom)

    override fun screenWidthPx(): Int = platformPort.screenWidthPx()

    override fun pxToDp(px: Int): Int = platformPort.pxToDp(px)

    override fun isNetworkConnected(): Boolean = platformPort.isNetworkConnected()
}
