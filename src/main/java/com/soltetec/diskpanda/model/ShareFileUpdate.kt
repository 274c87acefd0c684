package com.soltetec.diskpanda.model

//分享文件信息更新通知
data class ShareFileUpdate(
    val fid: String? = null/*文件id*/,
    val uid: String? = null,
    val channel_id: String? = null,
    val id: String? = null,
    val type: String? = null/*通知类型*/,
    val add_time: Long? = 0,
    val dateline: Long? = 0,
    val data: FileUpdate? = null,
    val desc: String? = null,
    val operator_avatar: String? = null,
    var is_read: Int = 0,//是否已读
    val operator_today_total: Int = 0,
    val operator: Int = 0,
    val day: String? = null,
    val share_fid: String? = null
)
