/*
 * Sets the cover flag to 1 for every file in the given set, closes the upload dialog and asks the
 * coordinator to remove the chosen item's uri relative to that set. It then sets the same flag on
 * the chosen item and queues it as a cover upload with its share ids and both parent paths. Any
 * exception is logged and the coordinator starts its next task, so a failure does not stall the
 * queue.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.core.model.UploadWaitingFile
import kotlinx.coroutines.CoroutineScope
import java.util.TreeSet

/** Background upload started from the select dialog's choice. */
internal suspend fun CoroutineScope.runSelectDialogUpload(
    uris: TreeSet<UploadWaitingFile>,
    coordinator: UploadCoordinator,
    item: UploadWaitingFile,
    parentPath: String?,
    localPath: String?,
) {
    try {
        uris.forEach { file ->
            coordinator.uploadFileRepository.updateCover(
                file.uri.toString(),
                file.parentId,
                1
            )
        }
        coordinator.dismissUploadDialog()
        coordinator.removeFromPair(uris, item.uri)
        coordinator.uploadFileRepository.updateCover(item.uri.toString(), item.parentId, 1)
        coordinator.addUploadTask(
            uri = item.uri,
            parentId = item.parentId,
            fid = item.shareFid.orEmpty(),
            fromUid = item.shareUid.orEmpty(),
            parentPath = parentPath,
            parentLocalPath = localPath,
            cover = true
        )
    } catch (e: Exception) {
        logD(e.message ?: "")
        coordinator.startNextTask()
    }
}
