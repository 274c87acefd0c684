/*
 * Implements the tickets platform bridge over Android services. Content resolver queries supply
 * attachment names and sizes, UriUtils converts uris to files, and toasts show short messages.
 * Package info gives the app version, a playback router opens videos, and the user profile store
 * provides identity fields. Every String-returning method gives an empty string rather than null.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import com.soltetec.diskpanda.core.common.UriUtils
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.impl.navigation.SimpleUrlPlaybackRouter
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class TicketPlatformBridgeImpl @Inject constructor(
    @ApplicationContext private val app: Context,
    private val playbackNavLauncherPort: PlaybackNavLauncherPort,
    private val userProfileStore: UserProfileStore,
) : TicketPlatformBridge {

    override fun resolveDisplayName(uri: Uri): String {
        return app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // Gives null when the column is missing, the cursor has no rows or the name is
                // blank, so the last path segment is used instead; use closes the cursor either
                // way. With no path segment the result is empty.
                if (nameIndex >= 0 && cursor.moveToFirst()) {
                    cursor.getString(nameIndex)?.trim().orEmpty().takeIf { it.isNotBlank() }
                } else {
                    null
                }
            }
            ?: uri.lastPathSegment?.substringAfterLast('/')?.trim()
            .orEmpty()
    }

    override fun uriToFile(uri: Uri): File? {
        return UriUtils.uri2File(app, uri)
    }

    override fun showShortToast(message: String) {
        Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
    }

    override fun getAppVersionName(): String {
        // runCatching turns a failed package lookup into null, and a null versionName also ends up
        // as an empty string.
        return runCatching { app.packageManager.getPackageInfo(app.packageName, 0).versionName }
            .getOrNull()
            .orEmpty()
    }

    /**
     * Best-effort attachment size in bytes.
     *
     * Falls back to the file descriptor's statSize when the reported size is not positive.
     */
    override fun attachmentLengthBytesFromUri(uri: Uri): Long {
        var size = UriUtils.getNameAndSize(app, uri).second
        if (size > 0) return size

        // A statSize of -1 (unknown), or a failure to open the descriptor, leaves the value from
        // UriUtils in place.
        runCatching {
            app.contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                val len = pfd.statSize
                if (len >= 0) size = len
            }
        }
        return size
    }

    override fun openVideo(context: Context, url: String) {
        // Uses the caller's context rather than the application context and passes an empty title.
        SimpleUrlPlaybackRouter.start(
            context = context,
            title = "",
            url = url,
            navLauncherPort = playbackNavLauncherPort,
        )
    }

    override fun getCurrentUid(): String {
        return userProfileStore.originalUid().orEmpty()
    }

    override fun getEmail(): String {
        return userProfileStore.currentUserInfo()?.email.orEmpty()
    }

    override fun getSelfDisplayName(): String {
        val info = userProfileStore.currentUserInfo() ?: return ""
        // A blank nickname falls through to username: nickname " " with username "abc" gives
        // "abc".
        return info.nickname?.takeIf { it.isNotBlank() } ?: info.username ?: ""
    }
}
