package com.soltetec.diskpanda.feature.tickets.api.bridge

import android.content.Context
import android.net.Uri
import java.io.File

interface TicketPlatformBridge {
    fun openVideo(context: Context, url: String)
    fun showShortToast(message: String)
    /**
     * Returns null when the URI cannot be turned into a file, so callers must handle a missing
     * attachment.
     */
    fun uriToFile(uri: Uri): File?
    fun resolveDisplayName(uri: Uri): String

    fun attachmentLengthBytesFromUri(uri: Uri): Long
    /**
     * Null means no user is signed in.
     */
    val currentUid: String?
    val email: String?
    val selfDisplayName: String
    val appVersionName: String
}
