package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.RequestParamHelpers
import com.drake.net.request.BodyRequest
import java.io.File

/**
 * Fills the upload request body with the album data, client info and the file.
 */
class AlbumUploadBodyBlock(
    private val data: String,
    private val formName: String,
    private val file: File,
) : (BodyRequest) -> Unit {
    /**
     * Parameter order sets field order in the body; the file is added last, after the metadata
     * fields.
     */
    override fun invoke(post: BodyRequest) {
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        // Sent as a fixed value on every upload.
        post.param("medium", "internationalWeb")
        post.param(formName, file)
    }
}
