/*
 * Gathers the platform helpers the reader needs: toasts, network and user checks, screen size and
 * orientation, view margins in px or dp, the clipboard, local file lookup, thumb upload, time
 * formatting and stream-to-file writes.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.io.InputStream

interface ReadSessionRuntimePlatformPort {
    fun showShortToast(message: String)

    fun isNetworkConnected(): Boolean

    /**
     * Nullable, so callers must handle the case where no value is returned.
     */
    fun currentUserOriUid(): String?

    fun isScreenLandscape(activity: Activity): Boolean

    fun screenWidthPx(): Int

    fun lockScreenOrientation(
        activity: Activity,
        locked: Boolean,
    )

    fun pxToDp(px: Int): Int

    /**
     * View is nullable for all three margin calls; setViewMarginPx takes pixels, while the other
     * two take dp.
     */
    fun setViewMarginPx(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    )

    fun setViewMarginDp(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    )

    fun addViewMarginDp(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    )

    fun copyTextToClipboard(
        text: String,
        copiedToast: String,
    )

    /**
     * Download lookup returns a list that may hold several refs, while offline lookup returns at
     * most one ref or null.
     */
    fun findDownloadByFid(fid: String): List<ReadSessionLocalFileRef>

    fun findOfflineFileByUidFid(fid: String): ReadSessionLocalFileRef?

    fun uploadBookThumb(
        lifecycleOwner: LifecycleOwner,
        fid: String,
        shareUid: String,
        file: File,
    )

    fun formatTimeHm(timestampMs: Long): String

    fun formatAgoTime(
        context: Context,
        timestampMs: Long,
    ): String

    fun writeFileFromStream(
        file: File,
        inputStream: InputStream,
    )
}
