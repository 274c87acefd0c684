/*
 * Narrow contract for uploading a book thumbnail, with the same signature as uploadBookThumb in
 * ReadSessionRuntimePort.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import androidx.lifecycle.LifecycleOwner
import java.io.File

interface ReadSessionRuntimeUploadThumbHostPort {
    fun uploadBookThumb(lifecycleOwner: LifecycleOwner, fid: String, shareUid: String, file: File)
}
