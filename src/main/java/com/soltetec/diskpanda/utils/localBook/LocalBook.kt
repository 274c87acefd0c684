package com.soltetec.diskpanda.utils.localBook

import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.core.database.model.BookChapter
import com.soltetec.diskpanda.http.MD5Util
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.EncodingDetect
import java.io.File
import java.nio.charset.Charset

/**
 * Reads a book file kept on the device. EPUB files (Mobi/AZW arrive here already converted) are
 * split along their spine; any other file is read as one chapter of plain text.
 */
object LocalBook {

    /** Where the cover image of the book at [bookPath] is kept, whether or not it exists yet. */
    @JvmStatic
    fun getCoverPath(bookPath: String): String =
        Constant.DIR_READ_IMG_CACHE + File.separator + "covers" + File.separator +
            MD5Util.md5(bookPath.toByteArray()) + ".jpg"

    @JvmStatic
    fun getChapterList(book: Book): ArrayList<BookChapter> {
        if (isEpub(book)) return EpubFile.getChapterList(book)
        val file = File(book.bookUrl)
        val chapter = BookChapter(
            url = book.bookUrl,
            title = book.originName.ifBlank { file.nameWithoutExtension },
            bookUrl = book.bookUrl,
            index = 0,
        )
        return arrayListOf(chapter)
    }

    @JvmStatic
    fun getContent(book: Book, chapter: BookChapter): String {
        if (isEpub(book)) return EpubFile.getContent(book, chapter)
        val file = File(book.bookUrl)
        if (!file.isFile) return ""
        val bytes = file.readBytes()
        return String(bytes, Charset.forName(EncodingDetect.getEncode(bytes)))
    }

    private fun isEpub(book: Book): Boolean =
        book.bookUrl.endsWith(".epub", ignoreCase = true) ||
            book.originName.endsWith(".epub", ignoreCase = true)
}
