/*
 * Serializable navigation key for the share member detail screen; the member travels pre-encoded
 * as a JSON string.
 */
package com.soltetec.diskpanda.feature.share.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class ShareMemberDetailNavKey(
    val fid: String,
    val ownerUid: String,
    val memberJson: String,
) : DiskPandaNavKey
