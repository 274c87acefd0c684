package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/** 上传项 DTO */
data class UploadingItemDto(
    val uriPath: String?,
    val parentId: String?,
    val fileName: String?,
    val thumb: String?,
    val uploadStatus: UploadStatusDto,
    val select: Boolean = false,
    val shareFileId: String? = null,
    val fromUid: String? = null,
    val parentPath: String? = null,
    val parentLocalPath: String? = null,
)
