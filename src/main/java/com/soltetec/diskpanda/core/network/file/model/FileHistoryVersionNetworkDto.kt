/*
 * Describes one file version; every text field may be null, while size and dateline default to 0
 * instead.
 */
package com.soltetec.diskpanda.core.network.file.model

data class FileHistoryVersionNetworkDto(
    val fid: String? = null,
    val id: String? = null,
    val uid: String? = null,
    val channel_id: String? = null,
    val oss_fid: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val file_name: String? = null,
    val desc: String? = null,
    val file_size: Long = 0L,
    val dateline: Long = 0L
)
