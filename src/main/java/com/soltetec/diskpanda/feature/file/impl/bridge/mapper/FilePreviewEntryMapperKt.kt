/*
 * Turns paged network responses for file lists and share lists into PageData of FilePreviewModel.
 * The total is kept, and each entry is converted with its own toFilePreviewModel.
 */
@file:JvmName("FilePreviewEntryMapperKt")
package com.soltetec.diskpanda.feature.file.impl.bridge.mapper

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.network.file.model.FileListPageResponseDto
import com.soltetec.diskpanda.core.network.file.model.ShareFileListPageResponseDto
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel

/**
 * A null file_list gives an empty list, while total is passed through unchanged.
 */
internal fun FileListPageResponseDto.toPageData(): PageData<FilePreviewModel> {
    return PageData(
        total = total,
        list = (file_list ?: emptyList()).map { it.toFilePreviewModel() },
    )
}

internal fun ShareFileListPageResponseDto.toPageData(): PageData<FilePreviewModel> {
    return PageData(
        total = total,
        list = (share_list ?: emptyList()).map { it.toFilePreviewModel() },
    )
}
