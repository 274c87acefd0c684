/*
 * Holds one notice about a shared file, with its read flag and nested share data; every field has
 * a default, so it can be built with no arguments.
 */
package com.soltetec.diskpanda.core.model

data class ShareFileNotice(
    var uid: String? = null,
    var channel_id: String? = null,
    val id: String? = null,
    var pk: String? = null,
    val type: String? = null,
    var add_time: Long = 0L,
    var data: ShareFileData? = null,
    var is_read: Int = 0,
    val desc: String? = null,
    var viewType: Int = 0
)
