/*
 * Request block that only attaches the file as the form part formName, adding no parameters or
 * caching.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.request.BodyRequest
import java.io.File

class NetUploadFileConfig(private val formName: String,
    private val file: File) :
    (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.param(formName, file)
    }
}
