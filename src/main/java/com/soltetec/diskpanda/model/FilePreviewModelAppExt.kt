/*
 * Builds FilePreviewModel objects from upload and download database records, and links a model to
 * its DownloadFile. Each conversion fills only the name, id, size, path, status and thumbnail
 * fields its record supplies. All other fields keep the model's defaults.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.UploadFile

/**
 * thumb defaults to the upload record's own thumb, so callers pass it only to override that value.
 */
fun filePreviewModelFromUpload(
    uploadFile: UploadFile,
    uploadStatus: Int,
    thumb: String? = uploadFile.thumb,
): FilePreviewModel {
    return FilePreviewModel().also { model ->
        model.file_name = uploadFile.fileName
        model.fid = uploadFile.fid
        model.file_size = uploadFile.size
        model.uploadingSize = uploadFile.uploadSize
        model.path = uploadFile.uriPath
        model.localPath = uploadFile.localPath
        model.uploadStatus = uploadStatus
        model.viewType = 2
        model.thumb = thumb
        model.parent_id = uploadFile.parentId
    }
}

fun DownloadFile.toFilePreviewModel(): FilePreviewModel {
    return FilePreviewModel().also { model ->
        model.file_name = fileName
        model.fid = fid
        model.parent_id = parentId
        model.localPath = localPath
        model.downloadStatus = status
        model.file_size = size
        model.thumb = thumb
        model.share_fid = shareFid
        model.from_uid = fromUid
        model.oss_fid = oss_fid
    }
}

fun FilePreviewModel.copyWithDownloadFile(
    origin: FilePreviewModel,
    downloadFile: DownloadFile?
): FilePreviewModel {
    return copy(origin, downloadFile)
}

/**
 * Returns null when downloadFile holds anything other than a DownloadFile, because the as? cast
 * yields null in that case.
 */
var FilePreviewModel.attachedDownloadFile: DownloadFile?
    get() = downloadFile as? DownloadFile
    set(value) {
        downloadFile = value
    }
