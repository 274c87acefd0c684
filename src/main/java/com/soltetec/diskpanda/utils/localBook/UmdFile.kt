package com.soltetec.diskpanda.utils.localBook

import com.soltetec.diskpanda.db.entity.Book
import java.io.File

/**
 * UMD books: the record only gets its name from the file; no cover is read from the file, so the
 * cover path the callers return stays without an image.
 */
object UmdFile {

    @JvmStatic
    fun upBookInfo(book: Book) {
        if (book.name.isBlank()) book.name = File(book.bookUrl).nameWithoutExtension
    }
}
