/*
 * Describes one file update in a share, with its operator details and read flag.
 */
package com.soltetec.diskpanda.core.model

data class ShareFileUpdate(
    val fid: String? = null,
    val uid: String? = null,
    val channel_id: String? = null,
    val id: String? = null,
    val type: String? = null,
    val add_time: Long? = 0,
    val dateline: Long? = 0,
    val data: FileUpdate? = null,
    val desc: String? = null,
    val operator_avatar: String? = null,
    var is_read: Int = 0,
    val operator_today_total: Int = 0,
    val operator: Int = 0,
    val day: String? = null,
    val share_fid: String? = null
)
