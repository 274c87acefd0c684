/*
 * Parcelable subscription state; follow and follow_notice are mutable, while level_name and
 * expire_time have no defaults.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscribeInfo (
    var follow: Int = 0,
    var follow_notice: Int = 0,
    val level: Int = 0,
    val auto: Int = 0,
    val level_name: String,
    val color: String?,
    val expire_time: Long
) : Parcelable
