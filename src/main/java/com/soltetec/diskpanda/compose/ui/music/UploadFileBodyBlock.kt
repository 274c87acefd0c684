/*
 * A request-body block that adds only one file, under the given form name, with no text fields.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.request.BodyRequest
import java.io.File

class UploadFileBodyBlock(
    private val formName: String,
    private val file: File,
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param(formName, file)
    }
}
