/*
 * Carries one shared-link record, with owner, file, password, access flag and time fields, as a
 * value object that Android can pass between components through Parcelable.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writing and reading from the constructor properties, so any field
 * added there is carried automatically.
 */
@Parcelize
@Immutable
data class SharedLink(
    var uid: String? = null,
    var fid: String? = null,
    val password: String? = null,
    var file_name: String? = null,
    val id: String? = null,
    val key: String? = null,
    val url: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val link: String? = null,
    val share_link:String? = null,
    val thumb: String? = null,
    val thumb_big: String? = null,
    val read_only: Int = 0,
    var is_dir: Int = 0,
    val type: Int = 0,
    val expire: Long = 0L,
    val add_time: Long = 0L,
    val timeFormat: String? ="",
    val expiredTime: String? ="",
    val select: Boolean = false,
) : Parcelable
