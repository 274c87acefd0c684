package com.soltetec.diskpanda.utils

import com.drake.net.request.BodyRequest
import java.io.File

/**
 * Body of an upload whose parameters travel encrypted: the encoded parameters go in "data" and
 * the file in the form part named formName, as in netUploadApiDeferred.
 */
fun netUploadEncryptedDataBlock(data: String, formName: String, file: File): (BodyRequest) -> Unit = {
    it.param("data", data)
    it.param(formName, file)
}

/**
 * Body of an upload whose parameters travel in the query string: only the file, in the form part
 * named formName.
 */
fun netUploadFileOnlyBlock(formName: String, file: File): (BodyRequest) -> Unit = {
    it.param(formName, file)
}
