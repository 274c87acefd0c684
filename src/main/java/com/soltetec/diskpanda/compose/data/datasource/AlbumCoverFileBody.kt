/*
 * Adds one file to a request body under the given form field name.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.request.BodyRequest
import java.io.File

class AlbumCoverFileBody(private val formName: String, private val file: File) : (BodyRequest) -> Unit {

    override fun invoke(body: BodyRequest) {
        body.param(formName, file) // 上传文件
    }

}
