package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * Detail of one family plan member, shown as passed in.
 */
@Serializable
data class FamilyMemberDetailNavKey(
    val uid: String,
    val username: String,
    val avatar: String,
    val email: String,
    val isMaster: Int,
    val updateTime: Long,
    val usedSpace: String,
    val status: Int,
) : DiskPandaNavKey
