/*
 * Contract for a local book format parser. It builds a book's chapter list, which can fail with
 * IOException, and returns a chapter's content. It can also open an image stream by href, which
 * may be null, and it takes the Book in upBookInfo.
 */
package com.soltetec.diskpanda.feature.book.impl.localbook

import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.core.database.model.BookChapter
import java.io.IOException
import java.io.InputStream

interface BaseLocalBookParse {

    /**
     * 获取解析后的目录列表
     */
    @Throws(IOException::class)
    fun getChapterList(book: Book): ArrayList<BookChapter>

    /**
     * 获取数据
     */
    fun getContent(book: Book, chapter: BookChapter): String

    fun upBookInfo(book: Book)

    /**
     * 替换内容加载图片
     */
    fun getImage(book: Book, href: String): InputStream?
}
