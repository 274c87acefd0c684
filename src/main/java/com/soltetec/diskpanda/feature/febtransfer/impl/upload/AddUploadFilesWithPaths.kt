/*
 * Works the same as addUploadFiles, except that each URI takes its local path from paths at the
 * same index instead of one shared parent local path.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import android.net.Uri
import android.util.Log

import com.soltetec.diskpanda.core.common.UploadingListRefreshState
import com.soltetec.diskpanda.core.model.UploadWaitingFile

import java.io.File
import java.util.TreeSet
import java.util.concurrent.CancellationException

internal fun addUploadFilesWithPaths(
    uris: ArrayList<Uri>,
    coordinator: UploadCoordinator,
    parentId: String,
    fid: String,
    fromUid: String,
    parentPath: String?,
    paths: ArrayList<String>,
    cover: Boolean
) {
    val result = ArrayList<UploadWaitingFile>()
    uris.forEachIndexed { index, uri ->
        try {
            // paths must have at least as many entries as uris. For index 3 with only three paths,
            // paths[index] throws IndexOutOfBoundsException, which the generic catch below turns
            // into a skipped file.
            val file = coordinator.addUploadFile(
                uri,
                parentId,
                fid,
                fromUid,
                parentPath,
                paths[index],
                cover
            ).second
            result.add(UploadWaitingFile(Uri.fromFile(file), parentId))
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled caller ends here instead of being logged as a bad file.
            throw e
        } catch (e: Exception) {
            // A file that cannot be added is skipped.
            Log.w("addUploadFilesWithPaths", "Skipping upload file $uri", e)
        }
    }
    if (result.isEmpty()) {
        return
    }
    synchronized(coordinator) { coordinator.urisMap[parentId.toLong()] = TreeSet(result) }
    UploadingListRefreshState.refresh()
    coordinator.startNextTask()
}
