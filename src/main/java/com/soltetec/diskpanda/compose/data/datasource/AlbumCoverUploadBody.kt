/*
 * Fills the body for the encrypted upload. It adds the encoded data string, fixed app, platform,
 * version and channel fields, and the file under the caller's form name.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.request.BodyRequest
import java.io.File

class AlbumCoverUploadBody(private val data: String, private val formName: String, private val file: File) : (BodyRequest) -> Unit {

    override fun invoke(body: BodyRequest) {
        body.param("data", data)
        body.param("appid", 27)
        body.param("platform", "android")
        body.param("version", 164)
        body.param("medium", "internationalWeb")
        body.param(formName, file) // 上传文件
    }

}
