/*
 * Describes one shared file or folder link and keeps its source model opaque.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelSharedLink(
    val fid: String,
    val fileName: String,
    val thumb: String? = null,
    val isDir: Int = 0,
    val type: Int = 0,
    /** 原始模型 */
    val originalModel: Any? = null,
)
