/*
 * Packs the reading session's directory parameters into a BookDirsNavKey and passes it, with the
 * caller's Context, to the injected ReadSessionNavPort, which performs the navigation; the
 * launcher keeps no state.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import android.content.Context
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort
import com.soltetec.diskpanda.feature.book.api.navigation.BookDirsNavKey
import javax.inject.Inject

class BookDirsLauncher @Inject constructor(
    private val navPort: ReadSessionNavPort,
) {
    /**
     * Each argument is copied unchanged into the key field of the same name, nothing is validated,
     * and the nullable novelId, bookId and sourceId pass through as null.
     */
    fun start(
        context: Context,
        ossFid: String,
        parentFid: String,
        fid: String,
        ownerUid: String,
        time: Long,
        currChapter: Int,
        title: String,
        novel: Int,
        novelId: String?,
        bookId: String?,
        sourceId: String?,
        txtFile: Boolean,
    ) {
        navPort.openBookDirs(
            context,
            BookDirsNavKey(
                ossFid = ossFid,
                parentFid = parentFid,
                fid = fid,
                ownerUid = ownerUid,
                time = time,
                currChapter = currChapter,
                title = title,
                novel = novel,
                novelId = novelId,
                bookId = bookId,
                sourceId = sourceId,
                txtFile = txtFile,
            ),
        )
    }
}
