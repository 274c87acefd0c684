/*
 * Registers an already stored file, named by ossFid, with the account, along with up to three PNG
 * thumbnails made from one thumbnail path. After registration succeeds, it records status 3 and
 * deletes the temporary thumbnails. It then drops the upload record, checks the cache file and
 * schedules a profile refresh. Last, it notifies the listener on the main thread and releases the
 * task. Any exception other than cancellation goes to handleSaveFileError, so none of these later
 * steps run.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.network.file.model.FileUploadRegistrationRequest
import com.soltetec.diskpanda.core.network.file.model.FileUploadThumbPart
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UploadTask.runAddFileToAccount(thumb: String, ossFid: String) {
    val deleteFile = mutableListOf<File>()
    try {
        val partList = mutableListOf<FileUploadThumbPart>()
        val thumbFile = File(thumb)
        // A missing or empty thumbnail file means no parts are sent, and registration still goes
        // ahead with an empty list.
        if (thumbFile.exists() && thumbFile.length() > 0) {
            val path200 = getSizeThumb(File(thumb), 200)
            val t200 = File(path200)
            if (t200.exists()) {
                partList.add(
                    FileUploadThumbPart(
                        mediaType = "image/png",
                        file = t200,
                        formName = "thumb"
                    )
                )
            }
            val path100 = getSizeThumb(File(thumb), 100)
            val t100 = File(path100)
            if (t100.exists()) {
                partList.add(
                    FileUploadThumbPart(
                        mediaType = "image/png",
                        file = t100,
                        formName = "thumb_small"
                    )
                )
            }
            // The 200 and 100 files are queued for deletion even if they were never created;
            // File.delete on a missing file just returns false.
            deleteFile.add(File(thumb))
            deleteFile.add(t200)
            deleteFile.add(t100)
            partList.add(
                FileUploadThumbPart(
                    mediaType = "image/png",
                    file = File(thumb),
                    formName = "thumb_big"
                )
            )
        }
        normalizeParentPaths()
        // For example, parentPath "/docs" and parentLocalPath "a" give "/docs/a" on a platform
        // whose separator is "/".
        val path = parentPath + File.separator + parentLocalPath
        uploadNetworkSupport.registerUploadedFileWithThumbs(
            request = FileUploadRegistrationRequest(
                fileName = file.name,
                size = file.length(),
                hash = info.hash,
                hashType = hashType,
                ossFid = ossFid,
                // a fixed parent id is sent when a local parent path is set
                parentId = if (parentLocalPath?.isBlank() == false) "99999999" else parentId,
                fid = this.fid,
                fromUid = this.fromUid,
                parentPath = path,
                createTime = this.createTime,
                modifiedTime = this.modifiedTime
            ),
            thumbs = partList
        )
        // The status is written only after the server call returns, so a failed registration
        // leaves the earlier status in place.
        uploadFileRepository.updateStatus(this.path, this.parentId, 3)
        for (deleteF in deleteFile) {
            deleteF.delete()
        }
        File(thumb).delete()
        uploadFileRepository.remove(this.path, this.parentId)
        checkDeleteCacheFile(file)
        userProfileRefresher.scheduleRefresh()
        withContext(Dispatchers.Main) {
            // The listener receives the combined parent path built above, not this.path.
            notifyFileToAccountSuccess(path)
        }
        release()

    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops as it should instead of being handled as
        // a save error.
        if (e is CancellationException) throw e
        e.printStackTrace()
        handleSaveFileError(e)
    }
}
