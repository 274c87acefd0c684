package com.soltetec.diskpanda.utils.localBook

import com.soltetec.diskpanda.core.database.model.BookChapter
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile
import com.soltetec.diskpanda.core.database.model.Book as ReadBook
import com.soltetec.diskpanda.db.entity.Book

/**
 * EPUB files read through their package document (container.xml -> OPF): the title and cover for
 * the book record, the spine for the chapter list and each spine document's text as a chapter.
 */
object EpubFile {

    /** Sets the book's name from the EPUB title and writes its cover to [LocalBook.getCoverPath]. */
    @JvmStatic
    fun upBookInfo(book: Book) {
        ZipFile(book.bookUrl).use { zip ->
            val opfPath = opfPath(zip) ?: return
            val opf = readXml(zip, opfPath) ?: return
            opf.selectFirst("metadata > dc|title, metadata > title")?.text()?.takeIf { it.isNotBlank() }
                ?.let { book.name = it }
            if (book.name.isBlank()) book.name = File(book.bookUrl).nameWithoutExtension
            val coverHref = coverHref(opf) ?: return
            val entry = zip.getEntry(resolve(opfPath, coverHref)) ?: return
            val coverFile = File(LocalBook.getCoverPath(book.bookUrl))
            if (!coverFile.exists()) {
                coverFile.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input ->
                    coverFile.outputStream().use { input.copyTo(it) }
                }
            }
            book.coverUrl = coverFile.path
        }
    }

    /** One chapter per spine document, titled from the NCX table of contents where it names one. */
    @JvmStatic
    fun getChapterList(book: ReadBook): ArrayList<BookChapter> {
        val chapters = ArrayList<BookChapter>()
        ZipFile(book.bookUrl).use { zip ->
            val opfPath = opfPath(zip) ?: return chapters
            val opf = readXml(zip, opfPath) ?: return chapters
            val manifest = opf.select("manifest > item").associate { it.attr("id") to it.attr("href") }
            val titles = tocTitles(zip, opfPath, opf)
            opf.select("spine > itemref").forEach { itemRef ->
                val href = manifest[itemRef.attr("idref")] ?: return@forEach
                val path = resolve(opfPath, href)
                chapters.add(
                    BookChapter(
                        url = path,
                        title = titles[path] ?: "${chapters.size + 1}",
                        bookUrl = book.bookUrl,
                        index = chapters.size,
                    )
                )
            }
        }
        return chapters
    }

    /** The text of the chapter's document, one paragraph a line. */
    @JvmStatic
    fun getContent(book: ReadBook, chapter: BookChapter): String {
        ZipFile(book.bookUrl).use { zip ->
            val entry = zip.getEntry(chapter.url) ?: return ""
            val doc = zip.getInputStream(entry).use { Jsoup.parse(it, null, "") }
            val body = doc.body()
            val blocks = body.select("p, h1, h2, h3, h4, h5, h6, li")
            if (blocks.isEmpty()) return body.text()
            return blocks.joinToString("\n") { it.text() }
        }
    }

    /** The image stored in the archive at [path], read into memory, or null when there is none. */
    @JvmStatic
    fun getImage(book: ReadBook, path: String): InputStream? {
        ZipFile(book.bookUrl).use { zip ->
            val entry = zip.getEntry(path) ?: return null
            return ByteArrayInputStream(zip.getInputStream(entry).use { it.readBytes() })
        }
    }

    private fun opfPath(zip: ZipFile): String? =
        readXml(zip, "META-INF/container.xml")?.selectFirst("rootfile")?.attr("full-path")
            ?.takeIf { it.isNotBlank() }

    private fun readXml(zip: ZipFile, path: String): Document? {
        val entry = zip.getEntry(path) ?: return null
        return zip.getInputStream(entry).use { Jsoup.parse(it, null, "", Parser.xmlParser()) }
    }

    /** EPUB 3 marks the cover item by its properties, EPUB 2 names it in a "cover" meta. */
    private fun coverHref(opf: Document): String? {
        opf.selectFirst("manifest > item[properties~=cover-image]")?.let { return it.attr("href") }
        val coverId = opf.selectFirst("metadata > meta[name=cover]")?.attr("content") ?: return null
        return opf.select("manifest > item").firstOrNull { it.attr("id") == coverId }?.attr("href")
    }

    private fun tocTitles(zip: ZipFile, opfPath: String, opf: Document): Map<String, String> {
        val ncxHref = opf.select("manifest > item")
            .firstOrNull { it.attr("media-type") == "application/x-dtbncx+xml" }?.attr("href")
            ?: return emptyMap()
        val ncxPath = resolve(opfPath, ncxHref)
        val ncx = readXml(zip, ncxPath) ?: return emptyMap()
        val titles = HashMap<String, String>()
        ncx.select("navPoint").forEach { point ->
            val src = point.selectFirst("content")?.attr("src")?.substringBefore('#') ?: return@forEach
            val label = point.selectFirst("navLabel")?.text()?.trim().orEmpty()
            val path = resolve(ncxPath, src)
            if (label.isNotEmpty() && !titles.containsKey(path)) titles[path] = label
        }
        return titles
    }

    /** Resolves an href relative to the document at [basePath] into a path inside the archive. */
    private fun resolve(basePath: String, href: String): String {
        val parts = ArrayList(basePath.substringBeforeLast('/', "").split('/').filter { it.isNotEmpty() })
        java.net.URLDecoder.decode(href, "UTF-8").split('/').forEach { part ->
            when (part) {
                "", "." -> Unit
                ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                else -> parts.add(part)
            }
        }
        return parts.joinToString("/")
    }
}
