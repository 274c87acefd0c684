/*
 * Forwards a request to upload a book's thumbnail file to UploadThumbHelper, passing the lifecycle
 * owner, file id, share uid and file unchanged. The helper then decides when the work runs and how
 * it is tied to that lifecycle.
 */
package com.soltetec.diskpanda.runtime

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimeUploadThumbHostPort
import com.soltetec.diskpanda.platform.UploadThumbHelper
import java.io.File
import javax.inject.Inject

class AppReadSessionRuntimeUploadThumbHostPort @Inject constructor(
    private val uploadThumbHelper: UploadThumbHelper,
) : ReadSessionRuntimeUploadThumbHostPort {

    override fun uploadBookThumb(
        lifecycleOwner: LifecycleOwner,
        fid: String,
        shareUid: String,
        file: File,
    ) {
        uploadThumbHelper.uploadThumb(lifecycleOwner, fid, shareUid, file)
    }
}
