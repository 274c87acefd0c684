/*
 * Registers a batch of URIs as pending uploads under one parent, then publishes the batch and
 * starts the next task. Each URI goes through coordinator.addUploadFile, and the File it returns
 * becomes an UploadWaitingFile; a URI that fails is logged and skipped.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import android.net.Uri
import android.util.Log

import com.soltetec.diskpanda.core.common.UploadingListRefreshState
import com.soltetec.diskpanda.core.model.UploadWaitingFile

import java.io.File
import java.util.TreeSet
import java.util.concurrent.CancellationException

internal fun addUploadFiles(
    uris: ArrayList<Uri>,
    coordinator: UploadCoordinator,
    parentId: String,
    fid: String,
    fromUid: String,
    parentPath: String?,
    parentLocalPath: String,
    cover: Boolean
) {
    val result = ArrayList<UploadWaitingFile>()

    for (uri in uris) {
        try {
            val file = coordinator.addUploadFile(uri, parentId, fid, fromUid, parentPath, parentLocalPath, cover).second
            result.add(UploadWaitingFile(Uri.fromFile(file), parentId))
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the generic catch
            // below would swallow a cancellation as a skipped file.
            throw e
        } catch (e: Exception) {
            // A file that cannot be added is skipped.
            Log.w("addUploadFiles", "Skipping upload file $uri", e)
        }
    }
    // With nothing added, urisMap, the refresh and startNextTask are all left alone.
    if (result.isEmpty()) {
        return
    }
    // This replaces any earlier set for this parent rather than merging into it, while holding the
    // coordinator's lock. toLong throws NumberFormatException for a non-numeric parentId.
    synchronized(coordinator) { coordinator.urisMap[parentId.toLong()] = TreeSet(result) }
    UploadingListRefreshState.refresh()
    coordinator.startNextTask()
}
