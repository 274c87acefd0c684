/*
 * Connects the reader's LocalBookPlatformPort to the local-book file helpers for EPUB, PDF and UMD
 * files. Image streams, chapter lists, chapter content and cover paths are forwarded directly with
 * the reader's Book or path. The three cover methods first turn the Book into the upload-table
 * entity and give it to that format's upBookInfo. They then return the cover path derived from the
 * book's URL.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.core.database.model.BookChapter
import com.soltetec.diskpanda.db.entity.Book as BookEntity
import com.soltetec.diskpanda.feature.book.api.bridge.LocalBookPlatformPort
import com.soltetec.diskpanda.feature.book.impl.localbook.LocalBookBootstrap
import com.soltetec.diskpanda.model.localBook.PdfFile
import com.soltetec.diskpanda.utils.localBook.EpubFile
import com.soltetec.diskpanda.utils.localBook.LocalBook
import com.soltetec.diskpanda.utils.localBook.UmdFile
import java.io.InputStream
import javax.inject.Inject

class LocalBookPlatformPortImpl @Inject constructor(
    @Suppress("UNUSED_PARAMETER") localBookBootstrap: LocalBookBootstrap,
) : LocalBookPlatformPort {
    override fun openEpubImageStream(book: Book, imagePath: String): InputStream? =
        EpubFile.getImage(book, imagePath)

    /**
     * upBookInfo runs first. The returned path is then computed from bookUrl alone, whatever
     * upBookInfo did.
     */
    override fun ensureEpubCover(book: Book): String {
        EpubFile.upBookInfo(book.toInfoEntity())
        return LocalBook.getCoverPath(book.bookUrl)
    }

    override fun ensurePdfCover(book: Book): String {
        PdfFile.upBookInfo(book.toInfoEntity())
        return LocalBook.getCoverPath(book.bookUrl)
    }

    override fun ensureUmdCover(book: Book): String {
        UmdFile.upBookInfo(book.toInfoEntity())
        return LocalBook.getCoverPath(book.bookUrl)
    }

    override fun getContent(book: Book, chapter: BookChapter): String =
        LocalBook.getContent(book, chapter)

    override fun getChapterList(book: Book): List<BookChapter> =
        LocalBook.getChapterList(book)

    override fun getCoverPath(bookPath: String): String =
        LocalBook.getCoverPath(bookPath)

    /**
     * The file readers take a book record of the upload tables, built here from the reader's book;
     * the cover they write lands at the cover path the callers above return.
     */
    private fun Book.toInfoEntity(): BookEntity =
        BookEntity(bookUrl = bookUrl, originName = originName, coverUrl = coverUrl, type = type)
}
