/*
 * Helpers that copy a stored download record into a preview model and sort a preview model into a
 * FileShareType, with isIdEmpty treating null, blank or "0" ids as absent.
 */
package com.soltetec.diskpanda.compose.util

import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * True for null, blank or the literal "0"; for example "0" and "  " count as empty, "10" does not.
 */
fun String?.isIdEmpty() = this.isNullOrBlank() || this == "0"

/**
 * Only these fields are copied onto a new model; every other field keeps its FilePreviewModel
 * default.
 */
fun DownloadFile.toFilePreviewModel(): FilePreviewModel {
    return FilePreviewModel().also {
        it.file_name = fileName
        it.fid = fid
        it.parent_id = parentId
        it.localPath = localPath
        it.downloadStatus = status
        it.file_size = size
        it.thumb = thumb
        it.share_fid = shareFid
        it.from_uid = fromUid
        it.oss_fid = oss_fid
    }
}

/**
 * is_shared == 1 is checked first, so a shared file with read_only == 1 still gives SHARED; with
 * is_shared 0 and fid_org "0" the result is EMPTY.
 */
fun FilePreviewModel.toShareType(): FileShareType {
    return if (is_shared == 1) {
        FileShareType.SHARED
    } else {
        if (fid_org.isIdEmpty()) {
            FileShareType.EMPTY
        } else {
            if (read_only == 1) {//1是只读
                FileShareType.COLLABORATE_NO_PERMISSION
            } else {
                FileShareType.COLLABORATE
            }
        }
    }
}
