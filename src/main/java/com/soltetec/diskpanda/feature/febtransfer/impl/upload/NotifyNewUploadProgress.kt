/*
 * Reports upload progress to the listener, with the current uploadSize and a fixed final argument
 * of 0L.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

internal fun UploadTask.notifyNewUploadProgress() {
    taskListener.onProgress(uploadSize, path, parentId, 0L)
}
