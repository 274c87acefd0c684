/*
 * Holds one family member's account fields in a Parcelable data class; defaults turn any missing
 * value into null or zero.
 */
package com.soltetec.diskpanda.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMember(
    val is_master: Int? = null,
    val uid: String? = null,
    val avatar: String? = null,
    val username: String? = null,
    val quota: Long = 0L,
    val update_time: Long = 0L,
    val quota_used: Long = 0L,
    var usedSpace: String? = null,
    val email: String? = null,
    val status: Int = 0,
) : Parcelable
