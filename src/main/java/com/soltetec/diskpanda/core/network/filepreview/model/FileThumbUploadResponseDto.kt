package com.soltetec.diskpanda.core.network.filepreview.model

// 上传封面结果
data class FileThumbUploadResponseDto(val img: String? = null)
