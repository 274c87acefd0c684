/*
 * Carries one link record as a value type; each String field defaults to null and each Int to 0,
 * so it can be built with no arguments.
 */
package com.soltetec.diskpanda.model

data class MsgLinkInfo(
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
