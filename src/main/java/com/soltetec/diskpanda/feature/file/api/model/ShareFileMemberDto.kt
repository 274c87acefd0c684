/*
 * Serializable record of one member of a shared file; every field has a default, so
 * kotlinx.serialization can decode input that omits any key.
 */
package com.soltetec.diskpanda.feature.file.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ShareFileMemberDto(
    val owner: Int = 0,

    val readOnly: Int = 0,

    val uidOrg: String? = null,

    val channelId: String? = null,

    val uid: String? = null,

    val receiveTime: Long = 0,

    val avatar: String? = null,
    val email: String? = null,
    val username: String? = null,
    val userRemark: String? = null,

    val all: Boolean = false,
)
