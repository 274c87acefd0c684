/*
 * Serializable album fields carried by AlbumDetailNavKey and passed to the tab callbacks;
 * uploadingDesc is the only nullable field.
 */
package com.soltetec.diskpanda.feature.photo.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data class AlbumDetailNavPayload(
    val id: Long,
    val uid: String,
    val name: String,
    val fid: String,
    val imageCount: Long,
    val videoCount: Long,
    val thumb: String,
    val thumbSmall: String,
    val thumbBig: String,
    val remark: String,
    val uploadingDesc: String?,
)
