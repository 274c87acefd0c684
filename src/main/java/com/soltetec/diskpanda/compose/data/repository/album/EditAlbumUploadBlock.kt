/*
 * Fills an upload request body in a fixed order. The data text and the platform text each go
 * through a helper that also takes a number and a second field name. Then come a fixed medium
 * value and finally the file under formName.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.RequestParamHelpers
import com.drake.net.request.BodyRequest
import java.io.File

internal class EditAlbumUploadBlock(
    private val data: String,
    private val formName: String,
    private val file: File
) : Function1<BodyRequest, Unit> {

    override fun invoke(post: BodyRequest) {
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
        post.param(formName, file)
    }
}
