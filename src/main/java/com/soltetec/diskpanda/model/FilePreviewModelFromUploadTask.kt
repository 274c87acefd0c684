package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.db.entity.UploadFile

/**
 * Builds the list row of an upload task (db entity), called like a constructor:
 * FilePreviewModel(task, uploadStatus, thumb). Same fields as [filePreviewModelFromUpload].
 */
fun FilePreviewModel(uploadFile: UploadFile, uploadStatus: Int, thumb: String?): FilePreviewModel {
    return FilePreviewModel().also { model ->
        model.file_name = uploadFile.fileName
        model.fid = uploadFile.fid
        model.file_size = uploadFile.size
        model.uploadingSize = uploadFile.uploadSize
        model.path = uploadFile.uriPath
        model.localPath = uploadFile.localPath
        model.uploadStatus = uploadStatus
        // viewType 2 marks this model as an upload row, unlike models built from server entries.
        model.viewType = 2
        model.thumb = thumb
        model.parent_id = uploadFile.parentId
    }
}
