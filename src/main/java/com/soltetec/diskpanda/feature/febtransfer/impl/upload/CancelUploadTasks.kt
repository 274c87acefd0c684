/*
 * Cancels stored upload tasks one by one. For each task it releases the queue entry, deletes any
 * recorded cached local copy, removes the repository row and notifies the listener.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.database.model.UploadFile

import java.io.File

internal fun cancelUploadTasks(
    uploadFiles: List<UploadFile>,
    uploadCoordinator: UploadCoordinator
) {
    try {
        uploadFiles.forEach { uploadFile ->
            val uriString = uploadFile.uriPath
            val nasPath = uploadFile.parentId
            // A null uriPath or parentId throws here and abandons the remaining tasks.
            uploadCoordinator.uploadQueue.release(uriString!!, nasPath!!)
            uploadCoordinator.uploadFileRepository.findUploadTask(uriString, nasPath)
                ?.localPath
                ?.takeIf { !it.isBlank() }
                ?.let { localPath -> uploadCoordinator.checkDeleteCacheFile(File(localPath)) }
            uploadCoordinator.uploadFileRepository.remove(uriString, nasPath)
            uploadCoordinator.listener.onCancel(uriString, nasPath)
        }
    } finally {
        // This runs even when a task throws, but that exception still propagates, so startNextTask
        // is skipped.
        uploadCoordinator.skipProceedCallCount.decrementAndGet()
    }
    uploadCoordinator.startNextTask()
}
