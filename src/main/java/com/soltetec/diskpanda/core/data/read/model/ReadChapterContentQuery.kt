/*
 * Describes which chapter to load and from what kind of source: sourceType decides which optional
 * fields matter, and each companion factory sets only the fields its type uses, leaving the rest
 * at their defaults.
 */
package com.soltetec.diskpanda.core.data.read.model

/**
 * sort is the only field, besides sourceType, that every factory sets; novel stays 0 unless the
 * EPUB factory supplies it.
 */
data class ReadChapterContentQuery(
    val sourceType: ReadChapterSourceType,
    val sort: Int,
    val fid: String? = null,
    val ossFid: String? = null,
    val novel: Int = 0,
    val chapterPath: String? = null,
    val bookId: String? = null,
    val sourceId: String? = null,
) {
    companion object {
        fun txt(
            fid: String?,
            sort: Int,
        ): ReadChapterContentQuery = ReadChapterContentQuery(
            sourceType = ReadChapterSourceType.TXT,
            sort = sort,
            fid = fid,
        )

        /**
         * Only this factory requires non-null identifiers, and only it fills novel and
         * chapterPath; txt and novel accept null ids.
         */
        fun epub(
            ossFid: String,
            sort: Int,
            novel: Int,
            chapterPath: String,
        ): ReadChapterContentQuery = ReadChapterContentQuery(
            sourceType = ReadChapterSourceType.EPUB,
            sort = sort,
            ossFid = ossFid,
            novel = novel,
            chapterPath = chapterPath,
        )

        fun novel(
            bookId: String?,
            sourceId: String?,
            sort: Int,
        ): ReadChapterContentQuery = ReadChapterContentQuery(
            sourceType = ReadChapterSourceType.NOVEL,
            sort = sort,
            bookId = bookId,
            sourceId = sourceId,
        )
    }
}
