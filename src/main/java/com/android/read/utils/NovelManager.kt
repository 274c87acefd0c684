package com.android.read.utils

import java.io.File

/**
 * Stores and finds the chapter texts the reader has fetched, under [ReaderUtils.getChapterDir].
 */
class NovelManager private constructor() {

    /** The cached file of the chapter, or null when it was never saved. */
    fun getChapterFile(bookId: String?, sourceId: String?, chapter: Int): File? =
        ReaderUtils.getChapterFile(bookId, sourceId, chapter)

    /** Writes the chapter text to its cache file, replacing an earlier copy. */
    fun saveChapterFile2(bookId: String?, sourceId: String?, chapter: Int, content: String?) {
        val file = ReaderUtils.chapterFile(bookId, sourceId, chapter)
        file.parentFile?.mkdirs()
        file.writeText(content.orEmpty())
    }

    companion object {
        @Volatile
        private var instance: NovelManager? = null

        @JvmStatic
        fun getInstance(): NovelManager =
            instance ?: synchronized(this) {
                instance ?: NovelManager().also { instance = it }
            }
    }
}
