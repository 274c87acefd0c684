/*
 * Converts network book DTOs into data-layer entries, and converts entries back into open-payload
 * and preview models. The list mapper derives a display percentage and an over flag from a
 * comma-separated progress string. While doing so it may mark the source DTO's progress as over.
 * Entries hold only booleans and non-null strings, so the reverse mappers turn flags back into 1/0
 * integers for FilePreviewModel.
 */
package com.soltetec.diskpanda.core.data.book.mapper

import com.soltetec.diskpanda.core.common.calPercent
import com.soltetec.diskpanda.core.data.book.model.BookGroupEntry
import com.soltetec.diskpanda.core.data.book.model.BookListEntry
import com.soltetec.diskpanda.core.model.FileOpenPayload
import com.soltetec.diskpanda.core.network.book.model.BookGroupDto
import com.soltetec.diskpanda.core.network.book.model.BookListItemDto
import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.Locale

fun BookGroupDto.toBookGroupEntry(): BookGroupEntry {
    return BookGroupEntry(id = id.orEmpty(), name = name.orEmpty())
}

fun List<BookListItemDto>.toBookListEntries(): List<BookListEntry> {
    return map { it.toBookListEntry() }
}

fun BookListItemDto.toBookListEntry(): BookListEntry {
    val progressDto = bookProgress
    var percentFormat = ""
    // Starts from the DTO's own over flag; the parsing below can only turn it on, never off.
    var isProgressOver = progressDto?.over == 1
    // progress is expected as three comma-separated values
    progressDto?.progress?.split(",")?.let { parts ->
        if (parts.size == 3) {
            // A non-numeric part throws here and runCatching drops it, leaving percentFormat empty
            // and the over flag as read.
            runCatching {
                val startPage = parts[0].toInt()
                val process = parts[1].toDouble()
                val currentPage = parts[2].toInt()
                val shouldCompute = when {
                    currentPage == 1 -> {
                        // On page 1 the middle value is shown as-is with two decimals in English
                        // format, e.g. "3,42.5,1" gives "42.50%"; exactly 1.0 counts as finished.
                        if (process != 1.0) {
                            percentFormat = "${String.format(Locale.ENGLISH, "%.2f", process)}%"
                            true
                        } else {
                            percentFormat = "100%"
                            false
                        }
                    }
                    // When the two page values differ, the percentage comes from calPercent; equal
                    // pages, e.g. "5,0.3,5", mean finished and show "100%".
                    currentPage != startPage -> {
                        percentFormat = "${calPercent(startPage, currentPage)}%"
                        true
                    }
                    else -> {
                        percentFormat = "100%"
                        false
                    }
                }
                if (!shouldCompute) {
                    // Writes the over flag back into the source DTO, so anything else holding that
                    // DTO sees the change.
                    progressDto?.over = 1
                    isProgressOver = true
                }
            }
        }
    }
    return BookListEntry(
        fid = fid.orEmpty(),
        fileName = fileName.orEmpty(),
        parentId = parentId.orEmpty(),
        thumb = thumb.orEmpty(),
        isSelected = false,
        percentFormat = percentFormat,
        isProgressOver = isProgressOver,
        isShared = isShared == 1,
        fidOrg = fidOrg,
        readOnly = readOnly == 1,
        fileSize = fileSize
    )
}

fun BookListEntry.toFileOpenPayload(): FileOpenPayload {
    return FileOpenPayload(
        fid = fid,
        fileName = fileName,
        isDir = false,
        parentId = parentId.ifBlank { "0" },
        fidOrg = fidOrg.orEmpty(),
        fileSize = fileSize
    )
}

fun BookListEntry.toFilePreviewModel(): FilePreviewModel = FilePreviewModel().apply {
    fid = this@toFilePreviewModel.fid
    file_name = this@toFilePreviewModel.fileName
    parent_id = this@toFilePreviewModel.parentId
    thumb = this@toFilePreviewModel.thumb
    selected = this@toFilePreviewModel.isSelected
    percentFormat = this@toFilePreviewModel.percentFormat
    is_shared = if (this@toFilePreviewModel.isShared) 1 else 0
    fid_org = this@toFilePreviewModel.fidOrg
    read_only = if (this@toFilePreviewModel.readOnly) 1 else 0
    file_size = this@toFilePreviewModel.fileSize
    // book_progress is set only when over; otherwise it keeps whatever FilePreviewModel()
    // constructed.
    if (this@toFilePreviewModel.isProgressOver) {
        book_progress = BookProgress(over = 1)
    }
}
