package com.android.read.utils

import com.blankj.utilcode.util.Utils
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.detectCharsetFromPath
import java.io.File

/**
 * Chapter cache layout of the reader: one folder per book and source, one text file per chapter.
 */
object ReaderUtils {
    private const val CHAPTER_FILE_SUFFIX = ".txt"

    /** Root folder of all cached chapters, inside the app's own cache. */
    @JvmStatic
    fun getBookCacheDir(): String =
        File(Utils.getApp().cacheDir, "book").absolutePath

    /** Folder holding the cached chapters of one book and source. */
    @JvmStatic
    fun getChapterDir(bookId: String?, sourceId: String?): String =
        File(getBookCacheDir(), "${bookId.orEmpty()}_${sourceId.orEmpty()}").absolutePath

    /** The chapter's cache file, or null when the chapter has not been stored. */
    @JvmStatic
    fun getChapterFile(bookId: String?, sourceId: String?, chapter: Int): File? {
        val file = chapterFile(bookId, sourceId, chapter)
        return if (file.isFile) file else null
    }

    /** Path of the chapter's cache file, whether it exists or not. */
    @JvmStatic
    fun chapterFile(bookId: String?, sourceId: String?, chapter: Int): File =
        File(getChapterDir(bookId, sourceId), "$chapter$CHAPTER_FILE_SUFFIX")

    @JvmStatic
    fun getCharset(filePath: String): String = detectCharsetFromPath(filePath)

    /** Deletes a file, or a folder with everything inside it. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = FileIoUtils.delete(file)
}
