/*
 * Describes one member of a shared file; it is Parcelable so it can pass between Android
 * components.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class ShareFileMember (
    val owner: Int = 0,                  // 是否拥有者
    var read_only: Int = 0,              // 只读
    var uid_org: String? = null,
    var channel_id: String? = null,
    var uid: String? = null,
    val receive_time: Long = 0,
    val avatar: String? = null,
    val email: String? = null,
    var username: String? = null,
    var user_remark: String? = null,
    var all: Boolean = false,
) : Parcelable
