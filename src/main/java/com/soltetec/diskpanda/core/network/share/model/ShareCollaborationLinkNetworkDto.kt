/*
 * Describes one share link: nullable string fields, Long expire and add_time defaulting to 0L, and
 * an Int read_only flag.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareCollaborationLinkNetworkDto(
    val uid: String? = null,
    val fid: String? = null,
    val password: String? = null,
    val file_name: String? = null,
    val key: String? = null,
    val url: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val expire: Long = 0L,
    val add_time: Long = 0L,
    val read_only: Int = 0
)
