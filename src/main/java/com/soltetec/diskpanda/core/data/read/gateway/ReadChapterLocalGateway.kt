/*
 * Declares suspend access to books stored on the device: chapter summaries, catalog loading,
 * chapter text for download, a presence check and EPUB image streams.
 */
package com.soltetec.diskpanda.core.data.read.gateway

import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogParams
import com.soltetec.diskpanda.core.data.read.model.LocalBookCatalogResult
import com.soltetec.diskpanda.core.data.read.model.LocalChapterSummary
import java.io.InputStream

interface ReadChapterLocalGateway {
    suspend fun listLocalChapterSummaries(bookUrl: String): List<LocalChapterSummary>

    /**
     * Builds the chapter catalog of the local book these params name.
     */
    suspend fun loadLocalChapterCatalog(params: LocalBookCatalogParams): LocalBookCatalogResult

    suspend fun readLocalChapterContentForDownload(
        localPath: String,
        fileName: String,
        chapterIndex: Int,
    ): String

    suspend fun hasLocalBook(bookUrl: String): Boolean

    /**
     * The result is nullable, so callers must handle getting no stream for an image path.
     */
    suspend fun openEpubImageStream(
        bookUrl: String,
        imagePath: String,
    ): InputStream?
}
