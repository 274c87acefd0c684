package com.soltetec.diskpanda.model

/**
 * 专辑 fid 响应
 */
data class AlbumFidResponse(
    val fid: String? = null,
)
