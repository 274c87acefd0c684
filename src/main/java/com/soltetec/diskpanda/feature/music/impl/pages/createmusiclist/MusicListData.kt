/*
 * Music list form values: edit flag, sort direction, cover, images, title, description.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist

data class MusicListData(
    val edit: Boolean,
    val reverseSort: Boolean,
    val cover: String,
    val images: List<String>,
    val title: String,
    val desc: String,
)
