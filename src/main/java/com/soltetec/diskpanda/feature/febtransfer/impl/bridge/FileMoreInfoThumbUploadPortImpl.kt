/*
 * Uploads a file's cover thumbnail as one multipart request, tagged with the file's fid and share
 * fid.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FileMoreInfoThumbUploadPort
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.LegacyMultipartUploadSupport
import java.io.File
import javax.inject.Inject

class FileMoreInfoThumbUploadPortImpl @Inject constructor(
    private val multipartUpload: LegacyMultipartUploadSupport,
) : FileMoreInfoThumbUploadPort {
    override suspend fun uploadCoverThumb(fid: String, shareFid: String, coverFile: File) {
        // Both IDs are sent as plain form fields, unchanged.
        val params = hashMapOf<String, Any?>(
            Pair("fid", fid),
            Pair("share_fid", shareFid),
        )
        // The image goes under the form field file_img with a fixed image/jpg media type, whatever
        // the actual file format. The decoded response is discarded.
        multipartUpload.uploadSingleFileBean(
            data = params,
            module = "file_more_info_thumb_upload",
            mediaType = "image/jpg",
            file = coverFile,
            formName = "file_img",
            responseType = HashMap::class.java,
        )
    }
}
