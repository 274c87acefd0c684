/*
 * Carries a channel message's link details: key, expiry, target file and thumbnails.
 */
package com.soltetec.diskpanda.core.network.channel.model

/**
 * Text fields default to null and is_dir, read_only and type default to 0.
 */
data class ChannelMsgLinkInfoDto(
    val id: String? = null,
    val uid: String? = null,
    val owner_uid: String? = null,
    val username: String? = null,
    val key: String? = null,
    val expire: String? = null,
    val fid: String? = null,
    val file_name: String? = null,
    val is_dir: Int = 0,
    val read_only: Int = 0,
    val type: Int = 0,
    val thumb: String? = null,
    val thumb_big: String? = null
)
