/*
 * Generates a cover image for a local PDF or EPUB and uploads it as the thumbnail for the given
 * remote ids. Cover extraction runs on the main dispatcher through LocalBookPlatformPort, then the
 * upload runs on IO through FileMoreInfoThumbUploadPort, inside the caller's lifecycle scope.
 */
package com.soltetec.diskpanda.platform

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.common.isEpubFile
import com.soltetec.diskpanda.core.common.isPdf
import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.feature.book.api.bridge.LocalBookPlatformPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FileMoreInfoThumbUploadPort
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadThumbHelper @Inject constructor(
    private val fileMoreInfoThumbUploadPort: FileMoreInfoThumbUploadPort,
    private val localBookPlatformPort: LocalBookPlatformPort
) {
    /**
     * Returns at once; the work continues in a coroutine that is cancelled when lifecycleOwner's
     * lifecycle ends.
     */
    fun uploadThumb(lifecycleOwner: LifecycleOwner, fid: String?, shareFid: String?, file: File) {
        // A missing source file launches nothing.
        if (!file.exists()) {
            return
        }
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Files that are neither PDF nor EPUB yield null and skip the upload.
            val coverFile = when {
                file.path.isPdf() -> {
                    val book = Book(bookUrl = file.path, coverUrl = localBookPlatformPort.getCoverPath(file.path), originName = file.name, type = 256)
                    File(localBookPlatformPort.ensurePdfCover(book))
                }
                file.path.isEpubFile() -> {
                    val book = Book(bookUrl = file.path, coverUrl = localBookPlatformPort.getCoverPath(file.path), originName = file.name, type = 256)
                    File(localBookPlatformPort.ensureEpubCover(book))
                }
                else -> {
                    null
                }
            }
            // Uploads only when the produced cover path points to an existing file.
            if (coverFile != null && coverFile.exists()) {

                // Upload errors are caught and logged, so they never escape the coroutine; the
                // result is discarded.
                runCatching {
                    val result = withContext(Dispatchers.IO) {
                        // Null ids are passed as empty strings.
                        fileMoreInfoThumbUploadPort.uploadCoverThumb(
                            fid = fid.orEmpty(),
                            shareFid = shareFid.orEmpty(),
                            coverFile = coverFile
                        )
                    }
                    result
                }.onFailure {
                    LogUtils.logD("")
                }
            }
        }
    }

}
