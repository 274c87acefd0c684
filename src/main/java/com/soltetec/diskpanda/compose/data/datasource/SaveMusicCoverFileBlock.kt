/*
 * Adds the given file to a body request under formName when passed to a request call as its
 * configuration block.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.request.BodyRequest
import java.io.File

internal class SaveMusicCoverFileBlock(
    private val formName: String,
    private val file: File,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param(formName, file)
    }
}
