/*
 * Fills a body request with the data and platform text through addTextAndNumberParams, along with
 * the numbers and names it is given. It then sets a fixed medium field and adds the file last
 * under formName.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.request.BodyRequest
import java.io.File

internal class SaveMusicCoverUploadBlock(
    private val data: String,
    private val formName: String,
    private val file: File,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
        request.param(formName, file)
    }
}
