/*
 * Reads local book files: chapter lists and chapter text, cover paths, and EPUB image streams.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.core.database.model.BookChapter
import java.io.InputStream

interface LocalBookPlatformPort {
    fun getContent(book: Book, chapter: BookChapter): String
    fun getChapterList(book: Book): List<BookChapter>
    fun getCoverPath(bookPath: String): String?
    fun ensureUmdCover(book: Book): String
    /**
     * Returns String? here, while the UMD variant declares a non-null String.
     */
    fun ensureEpubCover(book: Book): String?
    fun ensurePdfCover(book: Book): String?
    fun openEpubImageStream(book: Book, imagePath: String): InputStream?
}
