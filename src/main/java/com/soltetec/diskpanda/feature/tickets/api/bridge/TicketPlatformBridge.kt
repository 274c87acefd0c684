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
     * Values of the signed-in user and the app; the e-mail and display name are empty when unknown.
     */
    fun getCurrentUid(): String
    fun getEmail(): String
    fun getSelfDisplayName(): String
    fun getAppVersionName(): String
}
