/*
 * Copies a local book's EPUB cover images into the image cache directory and stores each copied
 * file's path back on its EpubCoverPos entry.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import com.android.read.reader.model.EpubCoverPos
import java.io.File

internal suspend fun ReadSessionEngine.cacheImage(bookUrl: String, epubCoverPos: List<EpubCoverPos>?) {
        if (!readSessionRepository.hasLocalBook(bookUrl)) return
        epubCoverPos?.forEach {
            val localName = ttsPort.md5Hex((it.path ?: "").toByteArray())
            // The cache name is the ttsPort.md5Hex result for the image path, then the bookid,
            // then ".jpg". A null path is treated as an empty string.
            val localFile = File(appStoragePaths.readImgCacheDir(),
                "$localName${bookResponse.bookid}.jpg")
                // If no stream is returned, that entry keeps no localFile.
                readSessionRepository.openEpubImageStream(bookUrl,it.path?:"")?.let { inputStream ->
                    runtimePort.writeFileFromStream(localFile,inputStream);
                    it.localFile = localFile.path;
            }
        }
}
