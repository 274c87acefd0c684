package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.request.BodyRequest
import java.io.File

/**
 * Adds only the file to the upload request body.
 */
class AlbumUploadFileBlock(
    private val formName: String,
    private val file: File,
) : (BodyRequest) -> Unit {
    /**
     * Unlike AlbumUploadBodyBlock, no data or client fields are added, only the file under
     * formName.
     */
    override fun invoke(post: BodyRequest) {
        post.param(formName, file)
    }
}
