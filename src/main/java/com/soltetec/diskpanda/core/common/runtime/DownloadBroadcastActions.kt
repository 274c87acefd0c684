/*
 * Builds broadcast intent action names by prefixing the given application id, so actions stay
 * unique per app. For example, "com.example" yields "com.example.DOWNLOAD_FILE_STARTED".
 */
package com.soltetec.diskpanda.core.common.runtime

object DownloadBroadcastActions {
    /**
     * JvmStatic lets Java callers call each builder as a plain static method.
     */
    @JvmStatic
    fun downloadFileStarted(applicationId: String): String = "$applicationId.DOWNLOAD_FILE_STARTED"

    @JvmStatic
    fun downloadFileProgress(applicationId: String): String = "$applicationId.DOWNLOAD_FILE_PROGRESS"

    @JvmStatic
    fun downloadFileFailure(applicationId: String): String = "$applicationId.DOWNLOAD_FILE_FAILURE"

    @JvmStatic
    fun downloadFileComplete(applicationId: String): String = "$applicationId.DOWNLOAD_FILE_COMPLETE"

    @JvmStatic
    fun downloadFile(applicationId: String): String = "$applicationId.ACTION_DOWNLOAD_FILE"
}
