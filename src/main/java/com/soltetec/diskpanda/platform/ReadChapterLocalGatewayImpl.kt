/*
 * Resolves a local book file to its database record and serves its chapter catalog, chapter text
 * and epub images, with all work on the IO dispatcher. resolveLocalBookFile creates or syncs the
 * Book row for the file. For Mobi, Azw and Azw3 files it switches to an epub copy in the read
 * image cache dir, converting the file on first open. The catalog and download-content paths both
 * go through that resolution, so their chapters are keyed by the resolved file's path. Chapter
 * lists are cached in BookChapterLocalDataSource and are filled from LocalBookPlatformPort only
 * when the cache is empty.
 */
package com.soltetec.diskpanda.platform

import com.longluo.ebookreader.libs.LibMobi
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.isAzw3File
import com.soltetec.diskpanda.core.common.isAzwFile
import com.soltetec.diskpanda.core.common.isMobiFile
import com.soltetec.diskpanda.core.data.read.gateway.ReadChapterLocalGateway
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogParams
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogResult
import com.soltetec.diskpanda.core.data.read.model.LocalChapterSummary
import com.soltetec.diskpanda.core.data.read.source.BookChapterLocalDataSource
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.dao.findBook
import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.feature.book.api.bridge.LocalBookPlatformPort
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ReadChapterLocalGatewayImpl @Inject constructor(
    private val bookChapterLocalDataSource: BookChapterLocalDataSource,
    private val appStoragePaths: AppStoragePaths,
    private val localBookPlatformPort: LocalBookPlatformPort,
) : ReadChapterLocalGateway {

    /**
     * What resolution produced: the record and the file actually read. convertedEpubPath is set
     * only when this call ran the conversion branch, and stays null when the epub already existed
     * or the file is another format.
     */
    data class ResolvedLocalBook(
        val book: Book,
        val file: File,
        val convertedEpubPath: String?,
    )

    /**
     * Looks the file up by its joined path. An unknown file gets a new local record, and a known
     * one is brought in line with the file, before any Mobi redirection.
     */
    private fun resolveLocalBookFile(localPath: String, fileName: String): ResolvedLocalBook {
        var file = File(localPath, fileName)
        var book = findBook(file.path)
        if (book == null){
            // type 256 marks a local book
            book = Book(bookUrl = file.path, originName = file.name,
                coverUrl = localBookPlatformPort.getCoverPath(file.path), type = 256)
            getAppDb().bookDao.insert(book)
        } else{
            syncLocalBookRecord(book, file)
        }
        var convertedEpubPath: String? = null
        if (file.name.isMobiFile() || file.name.isAzwFile() || file.name.isAzw3File()) {
            // Mobi/Azw books are read through a converted epub copy in the image cache dir
            val mobiConverted = File(appStoragePaths.readImgCacheDir(), FileIoUtils.getFileNameNoExtension(file) + ".epub")
            // Conversion runs only while no epub exists at the final path, so later opens take the
            // else branch.
            if (!mobiConverted.exists()) {
                val tempEpubPath = mobiConverted.path + ".tmp"
                // Registers the temp file for removal when the JVM exits.
                File(tempEpubPath).deleteOnExit()
                // Only a finished conversion is moved to the final path; a failed one is tried
                // again on the next open.
                if (LibMobi.convertToEpub(file.path, tempEpubPath) == 0) {
                    FileIoUtils.rename(tempEpubPath, FileIoUtils.getFileNameNoExtension(file) + ".epub")
                }
                // From here on, the returned record and file point at the epub path rather than
                // the original file.
                book = Book(bookUrl = mobiConverted.path, originName = mobiConverted.name,
                    coverUrl = localBookPlatformPort.getCoverPath(mobiConverted.path), type = 256)
                convertedEpubPath = mobiConverted.path
                file = mobiConverted
                getAppDb().bookDao.insert(book)
            } else {
                // The epub already exists, so its own record is reused, or created if it was never
                // stored.
                file = mobiConverted
                book = findBook(file.path)
                if (book == null) {
                    book = Book(
                        bookUrl = file.path,
                        originName = file.name,
                        coverUrl = localBookPlatformPort.getCoverPath(file.path),
                        type = 256,
                    )
                    getAppDb().bookDao.insert(book)
                }
            }
        }
        return ResolvedLocalBook(
            book = book,
            file = file,
            convertedEpubPath = convertedEpubPath,
        )
    }

    /** The record of this path in the device database, or null. */
    private fun findBook(bookUrl: String): Book? = getAppDb().bookDao.findBook(bookUrl)

    /**
     * Aligns the stored name, path and local-type bit with the file. The database is written only
     * when a field changed, so reopening an unchanged book costs no update.
     */
    private fun syncLocalBookRecord(book: Book, file: File) {
        var updated = false
        if (book.originName != file.name) {
            book.originName = file.name
            updated = true
        }
        if (book.bookUrl != file.path) {
            book.bookUrl = file.path
            updated = true
        }
        // 0x100 is 256, the same local marker given to new records. OR-ing it in keeps any other
        // type bits, e.g. type 2 becomes 258.
        if ((book.type and 0x100) == 0) {
            book.type = book.type or 0x100
            updated = true
        }
        if (updated) {
            getAppDb().bookDao.update(book)
        }
    }

    override suspend fun hasLocalBook(bookUrl: String): Boolean =
        withContext(Dispatchers.IO) {
            findBook(bookUrl) != null
        }

    /**
     * Reads only the cached chapter list, so it is empty until a catalog has been loaded.
     */
    override suspend fun listLocalChapterSummaries(bookUrl: String): List<LocalChapterSummary> =
        withContext(Dispatchers.IO) {
            bookChapterLocalDataSource.getChapterList(bookUrl).map { chapter ->
                LocalChapterSummary(index = chapter.index, title = chapter.title)
            }
        }

    override suspend fun loadLocalChapterCatalog(params: LocalBookCatalogParams): LocalBookCatalogResult =
        withContext(Dispatchers.IO) {
            val resolved = resolveLocalBookFile(params.localPath, params.fileName)
            val bookUrl = resolved.file.path
            // Dropping the cached chapters makes the empty check below reparse the file.
            if (params.forceRefresh) {
                bookChapterLocalDataSource.deleteByBook(bookUrl)
            }
            var chapters = bookChapterLocalDataSource.getChapterList(bookUrl)
            if (chapters.isEmpty()) {
                chapters = localBookPlatformPort.getChapterList(resolved.book)
                // The book record is written back after the port builds its chapter list, and the
                // chapters are then cached for later calls.
                getAppDb().bookDao.update(resolved.book)
                bookChapterLocalDataSource.insertList(chapters)
            }
            // bookUrl comes from the record, which for converted books is the epub path.
            LocalBookCatalogResult(
                bookUrl = resolved.book.bookUrl,
                chapters = chapters.map { chapter ->
                    LocalChapterSummary(index = chapter.index, title = chapter.title)
                },
                convertedEpubPath = resolved.convertedEpubPath,
            )
        }

    override suspend fun openEpubImageStream(bookUrl: String, imagePath: String): InputStream? =
        withContext(Dispatchers.IO) {
            // An unknown URL returns null without asking the port.
            val book = findBook(bookUrl) ?: return@withContext null
            localBookPlatformPort.openEpubImageStream(book, imagePath)
        }

    override suspend fun readLocalChapterContentForDownload(
        localPath: String,
        fileName: String,
        chapterIndex: Int,
    ): String =
        withContext(Dispatchers.IO) {
            val resolved = resolveLocalBookFile(localPath, fileName)
            // chapterIndex is 1-based while stored indexes start at 0: 1 maps to 0, 5 to 4, and 0
            // or negatives clamp to 0.
            val chapterDbIndex = (chapterIndex - 1).coerceAtLeast(0)
            // Missing record or chapter yields an empty string, not an error.
            val book = findBook(resolved.file.path) ?: return@withContext ""
            val chapter = bookChapterLocalDataSource.getChapter(book.bookUrl, chapterDbIndex)
                ?: return@withContext ""
            val content = localBookPlatformPort.getContent(book, chapter)
            // Null or blank content falls back to the chapter title, so a found chapter always
            // yields some text.
            if (!content.isNullOrBlank()) content else chapter.title
        }
}
