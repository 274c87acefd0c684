/*
 * Request block that adds the given file as a form part named formName.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.request.BodyRequest
import java.io.File

internal class EditAlbumFileBlock(
    private val formName: String,
    private val file: File
) : Function1<BodyRequest, Unit> {

    override fun invoke(post: BodyRequest) {
        post.param(formName, file)
    }
}
