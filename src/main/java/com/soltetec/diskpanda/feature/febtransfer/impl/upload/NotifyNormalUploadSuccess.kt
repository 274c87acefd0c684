/*
 * Reports a normal upload success to the listener with the given destination path.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

internal fun UploadTask.notifyNormalUploadSuccess(destinationPath: String) {
    taskListener.onUploadSuccess(path, parentId, destinationPath)
}
