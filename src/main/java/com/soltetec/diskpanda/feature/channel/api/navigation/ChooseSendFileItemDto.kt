/*
 * Serializable record of one file entry: name, add time, an Int read-only flag, several ids (three
 * of them nullable) and an icon resource id.
 */
package com.soltetec.diskpanda.feature.channel.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ChooseSendFileItemDto(
    val fileName: String,
    val addTime: Long,
    val readOnly: Int,
    val fid: String,
    val fidOrg: String?,
    val uid: String?,
    val fromUid: String?,
    val iconResId: Int,
)
