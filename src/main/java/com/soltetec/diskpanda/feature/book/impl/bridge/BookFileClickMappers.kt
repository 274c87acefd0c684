/*
 * Recovers a file preview model from a book list item, either by reusing the model it wraps or by
 * building one from a wrapped open payload. It also fills a fetched preview model's blank
 * thumbnail, blank progress text or zero size from the list item.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.feature.book.api.bridge.BookItem
import com.soltetec.diskpanda.model.FilePreviewModel

fun BookItem.toFilePreviewModel(): FilePreviewModel? {
    return when (val source = originalModel) {
        is FilePreviewModel -> source
        is FileOpenPayload -> FilePreviewModel().apply {
            fid = this@toFilePreviewModel.fid
            file_name = this@toFilePreviewModel.name
            thumb = this@toFilePreviewModel.thumb
            is_shared = if (this@toFilePreviewModel.isShared) 1 else 0
            percentFormat = this@toFilePreviewModel.percentFormat
            this.parent_id = source.parentId
            this.fid_org = source.fidOrg
            this.file_size = source.fileSize
        }

        else -> null
    }
}

/**
 * Mutates and returns the same model, touching only fields that are blank or zero.
 */
fun FilePreviewModel.withBookListFallback(item: BookItem): FilePreviewModel {
    if (thumb.isNullOrBlank() && !item.thumb.isBlank()) {
        thumb = item.thumb
    }
    if (percentFormat.isNullOrBlank() && !item.percentFormat.isBlank()) {
        percentFormat = item.percentFormat
    }
    val listFileSize = item.listFileSize()
    // Only an exact zero counts as missing, so a negative size is kept.
    if ((file_size == 0L) && listFileSize > 0L) {
        file_size = listFileSize
    }
    return this
}

/**
 * The size comes from the wrapped model, with 0 for any other source type, so the fallback above
 * is skipped.
 */
private fun BookItem.listFileSize(): Long {
    return when (val source = originalModel) {
        is FileOpenPayload -> source.fileSize
        is FilePreviewModel -> source.file_size
        else -> 0L
    }
}
