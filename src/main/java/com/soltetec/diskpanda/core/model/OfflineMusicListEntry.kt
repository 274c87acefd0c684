/*
 * Describes an offline music list: optional desc, cover, username and avatar, a music count, an
 * image list, and the Int fields customCover and top.
 */
package com.soltetec.diskpanda.core.model

data class OfflineMusicListEntry(
    val id: String,
    val name: String,
    val desc: String?,
    val cover: String?,
    val username: String?,
    val avatar: String?,
    val musicCount: Int,
    val images: List<String>,
    val customCover: Int,
    val top: Int
)
