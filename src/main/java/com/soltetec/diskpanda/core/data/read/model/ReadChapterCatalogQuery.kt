/*
 * Describes which chapter catalog to load and the keys it needs, tagged by source type.
 */
package com.soltetec.diskpanda.core.data.read.model

/**
 * novelId is the only nullable key, and it is null unless set.
 */
data class ReadChapterCatalogQuery(
    val sourceType: ReadChapterCatalogSourceType,
    val fid: String,
    val ossFid: String = "",
    val updateTime: Long = 0L,
    val novel: Int = 0,
    val novelId: String? = null
) {
    /**
     * Each factory fills only the fields its source type uses and leaves the rest at their
     * defaults: txt sets fid, novel sets novelId, and epub sets ossFid, updateTime and novel.
     */
    companion object {
        fun txt(fid: String): ReadChapterCatalogQuery {
            return ReadChapterCatalogQuery(
                sourceType = ReadChapterCatalogSourceType.TXT,
                fid = fid
            )
        }

        fun novel(novelId: String): ReadChapterCatalogQuery {
            return ReadChapterCatalogQuery(
                sourceType = ReadChapterCatalogSourceType.NOVEL,
                fid = "",
                novelId = novelId
            )
        }

        fun epub(
            ossFid: String,
            updateTime: Long,
            novel: Int
        ): ReadChapterCatalogQuery {
            return ReadChapterCatalogQuery(
                sourceType = ReadChapterCatalogSourceType.EPUB,
                fid = "",
                ossFid = ossFid,
                updateTime = updateTime,
                novel = novel
            )
        }
    }
}
