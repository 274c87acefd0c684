/*
 * Reports a failed upload to the listener, passing an empty message when the exception has none,
 * and shows a short toast.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

internal fun UploadTask.notifyNewUploadFailed(error: Exception) {
    taskListener.onFailed(path, parentId, error.message ?: "")
    toastPlatformPort.showShort("Upload failed:${error.message}")
}
