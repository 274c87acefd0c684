/*
 * Platform helpers for the IMDb web flow: file-name trimming and bind result toasts.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

interface ImdbWebPlatformPort {
    fun getFileNameNoExtension(fileName: String): String

    fun showBindSuccessToast()

    fun showBindFailedToast()
}
