/*
 * Serializable navigation key for the share members screen; the file model travels as JSON text
 * beside plain uid and integer fields.
 */
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ShareMembersNavKey(
    val fileModelJson: String,
    val ownerUid: String,
    val fromUid: String,
    val invitePermission: Int,
    val totalCount: Int,
) : DiskPandaNavKey
