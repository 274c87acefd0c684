/*
 * Implements the runtime platform port for reading sessions by delegating to Android and app
 * services: connectivity, the stored user id, download and offline file lookups, clipboard and
 * toasts, thumbnail upload, stream-to-file writes, time formatting, orientation, view margins and
 * screen metrics. Repository results are mapped into ReadSessionLocalFileRef, and a record that
 * lacks a path or a file name is dropped rather than returned partly filled. Context-bound calls
 * use the injected application context, except where the caller passes its own Context or
 * Activity, as in ago-time formatting and orientation. The class has no mutable fields, so calls
 * may come in any order.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.network.isNetworkConnected
import com.soltetec.diskpanda.core.common.px2dp
import com.soltetec.diskpanda.core.common.screenWidth
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.ui.addMarginDp
import com.soltetec.diskpanda.core.ui.setMarginDp
import com.soltetec.diskpanda.core.ui.setMarginPx
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionLocalFileRef
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimeUploadThumbHostPort
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ReadSessionRuntimePlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val userProfileStore: UserProfileStore,
    private val downloadFileRepository: DownloadFileRepository,
    private val offlineFileRepository: OfflineFileRepository,
    private val uploadThumbHostPort: ReadSessionRuntimeUploadThumbHostPort
) : ReadSessionRuntimePlatformPort {
    override fun isNetworkConnected(): Boolean = appContext.isNetworkConnected()

    override fun currentUserOriUid(): String? = userProfileStore.originalUid()

    /**
     * Every download record that matches fid is mapped. A record with a null localPath or fileName
     * is skipped, so three matches where one has no fileName give a two-item list. No matches give
     * an empty list, never null.
     */
    override fun findDownloadByFid(fid: String): List<ReadSessionLocalFileRef> {
        return downloadFileRepository.findEntitiesByFid(fid)
            .mapNotNull { entity ->
                val localPath = entity.localPath ?: return@mapNotNull null
                val fileName = entity.fileName ?: return@mapNotNull null
                ReadSessionLocalFileRef(
                    localPath = localPath,
                    fileName = fileName
                )
            }
    }

    /**
     * Returns null when no offline record matches, or when the match has no path or no file name.
     * The returns inside the constructor arguments exit the whole function, not just the argument,
     * so no ref is ever built with a missing field.
     */
    override fun findOfflineFileByUidFid(fid: String): ReadSessionLocalFileRef? {
        val entity = offlineFileRepository.findOfflineFileByUidFid(fid) ?: return null
        return ReadSessionLocalFileRef(
            localPath = entity.path ?: return null,
            fileName = entity.fileName ?: return null
        )
    }

    /**
     * The toast is shown only after the copy and only when copiedToast is not empty; an empty one
     * copies silently.
     */
    override fun copyTextToClipboard(text: String, copiedToast: String) {
        ClipboardUtils.copyText(appContext, text)
        copiedToast.takeIf { it.isNotEmpty() }?.let { showShortToast(it) }
    }

    override fun showShortToast(message: String) {
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun uploadBookThumb(
        lifecycleOwner: LifecycleOwner,
        fid: String,
        shareUid: String,
        file: File
    ) {
        // The upload is handed to the host port unchanged, together with the lifecycle owner.
        uploadThumbHostPort.uploadBookThumb(lifecycleOwner, fid, shareUid, file)
    }

    override fun writeFileFromStream(file: File, inputStream: InputStream) {
        FileIoUtils.writeFileFromIS(file, inputStream)
    }

    override fun formatAgoTime(context: Context, timestampMs: Long): String {
        return com.soltetec.diskpanda.core.common.TimeUtils.formatAgoTime(context, timestampMs)
    }

    override fun formatTimeHm(timestampMs: Long): String = TimeUtils.formatHm(timestampMs)

    override fun lockScreenOrientation(activity: Activity, locked: Boolean) {
        com.soltetec.diskpanda.core.common.lockScreenOrientation(activity, locked)
    }

    override fun isScreenLandscape(activity: Activity): Boolean =
        com.soltetec.diskpanda.core.common.isScreenLandscape(activity)

    override fun addViewMarginDp(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // A null view is ignored, here and in the other margin setters.
        view ?: return
        // The dp variants pass the application context along with the view, while the px variant
        // below takes only the view and the raw values.
        addMarginDp(appContext, view, left, top, right, bottom)
    }

    override fun setViewMarginDp(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        view ?: return
        setMarginDp(appContext, view, left, top, right, bottom)
    }

    override fun setViewMarginPx(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        view ?: return
        setMarginPx(view, left, top, right, bottom)
    }

    /**
     * Both the screen width and the px-to-dp conversion read the application context, not any
     * particular activity.
     */
    override fun screenWidthPx(): Int = appContext.screenWidth

    override fun pxToDp(px: Int): Int = px2dp(appContext, px)
}
