/*
 * Models one share-file notice with null or zero defaults, so it can be built without arguments.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class ShareFileNotice2(
    var uid: String? = null,
    var channel_id: String? = null,
    val id: String? = null,
    var pk: String? = null,
    val type: String? = null,
    var add_time: Long = 0,
    var is_read: Int = 0,//是否已读
    val desc: String? = null,
    var viewType: Int = 0

) : Parcelable
