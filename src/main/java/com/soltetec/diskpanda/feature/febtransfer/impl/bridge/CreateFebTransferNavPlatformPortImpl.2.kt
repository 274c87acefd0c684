package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferSelectedFile
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Converts a selected file into the preview model used by the navigation layer; the directory flag
 * becomes 1 for true and 0 for false.
 */
internal fun CreateFebTransferSelectedFile.toPreviewModel(): FilePreviewModel =
    FilePreviewModel().also { preview ->
        preview.fid = fid
        preview.file_name = fileName
        preview.file_size = fileSize
        preview.thumb = thumb
        preview.is_dir = if (isDir) 1 else 0
    }

/**
 * Maps back to a selected file, turning null ids, names and thumbs into empty strings; only an
 * is_dir of exactly 1 counts as a directory.
 */
internal fun FilePreviewModel.toSelectedFile(): CreateFebTransferSelectedFile =
    CreateFebTransferSelectedFile(
        fid = fid ?: "",
        fileName = file_name ?: "",
        fileSize = file_size,
        thumb = thumb ?: "",
        isDir = is_dir == 1
    )
