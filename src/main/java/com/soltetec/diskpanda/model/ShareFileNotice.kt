/*
 * Describes one notice about a shared file, with its channel, time, read flag and file data.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class ShareFileNotice (
    var uid: String? = null,
    // 频道 id
    var channel_id: String? = null,
    val id: String? = null,
    var pk: String? = null,
    val type: String? = null,
    var add_time: Long = 0,
    // 分享文件的数据
    var data: ShareFileData? = null,

    var is_read: Int = 0,
    val desc: String? = null,

    var viewType: Int = 0,
) : Parcelable
