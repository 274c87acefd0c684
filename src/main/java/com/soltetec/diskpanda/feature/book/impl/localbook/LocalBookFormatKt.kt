/*
 * Maps a book to a LocalBookFormat by checking how its local file name ends; names that match no
 * check fall back to TEXT.
 */
@file:JvmName("LocalBookFormatKt")

package com.soltetec.diskpanda.feature.book.impl.localbook

import com.soltetec.diskpanda.core.common.isAzw3File
import com.soltetec.diskpanda.core.common.isAzwFile
import com.soltetec.diskpanda.core.common.isMobiFile
import com.soltetec.diskpanda.core.database.model.Book

import java.io.File

// Falls back to the file name of the book URL when the original name is blank.
fun Book.localFileName(): String =
    originName.takeUnless { it.isBlank() } ?: File(bookUrl).name

fun resolveLocalBookFormat(book: Book): LocalBookFormat {
    // For example, a blank originName and bookUrl "/books/Novel.PDF" give "Novel.PDF", which
    // resolves to PDF.
    val fileName = book.localFileName()

    return when {
        // MOBI, AZW and AZW3 names also resolve to EPUB; the first matching branch wins.
        fileName.endsWith(".epub", ignoreCase = true) ||
            isMobiFile(fileName) ||
            isAzwFile(fileName) ||
            isAzw3File(fileName) -> LocalBookFormat.EPUB

        fileName.endsWith(".umd", ignoreCase = true) -> LocalBookFormat.UMD

        fileName.endsWith(".pdf", ignoreCase = true) -> LocalBookFormat.PDF

        else -> LocalBookFormat.TEXT
    }
}
