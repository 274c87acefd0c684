package com.soltetec.diskpanda.utils

import com.drake.net.request.BodyRequest
import java.io.File

/**
 * Upload block for the encrypted POST: the encrypted parameters as "data", then the file under
 * formName.
 */
class NetUploadEncryptedPostBlock(
    private val data: String,
    private val formName: String,
    private val file: File
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("data", data)
        request.param(formName, file)
    }
}
