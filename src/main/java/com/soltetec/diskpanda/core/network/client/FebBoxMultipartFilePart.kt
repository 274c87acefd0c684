package com.soltetec.diskpanda.core.network.client

import java.io.File

/**
 * 上传文件参数：MIME（如 image/png）、本地文件、multipart 字段名。
 */
data class FebBoxMultipartFilePart(
    val mediaType: String,
    val file: File,
    val formName: String,
)
