/*
 * Fills a body request with form parameters and a file, for use as a Net request config block.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.request.BodyRequest
import java.io.File

class EditMovieListUploadConfig(private val data: String, private val formName: String, private val file: File) :
    (BodyRequest) -> Unit {

    /**
     * The helper calls, medium and then the file are added in this order, with the file under the
     * caller's formName.
     */
    override fun invoke(request: BodyRequest) {
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
        request.param(formName, file)
    }
}
