/*
 * Reports a finished add-to-account step to the task listener as an upload success.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

internal fun UploadTask.notifyFileToAccountSuccess(uploadPath: String) {
    taskListener.onUploadSuccess(path, parentId, uploadPath)
}
