/*
 * A request-body block that fills a BodyRequest with the data text, platform and medium fields
 * plus one file under formName, for use as the block argument of the upload functions.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.request.BodyRequest
import com.drake.net.RequestParamHelpers
import java.io.File

class UploadBodyConfig(
    private val data: String,
    private val formName: String,
    private val file: File,
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
        // The file part is added after all the text fields.
        request.param(formName, file)
    }
}
