/*
 * One comic page preview with file, download and thumbnail data; as a MultiItemEntity, its
 * itemType tells a multi-type list adapter which layout to use.
 */
package com.soltetec.diskpanda.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only itemType has no default, so every construction must pass it.
 */
data class ComicPreview(
    val oss_fid: String? = null,
    val path: String? = null,
    val fid: String? = null,
    val file_name: String? = null,
    val download_url: String? = null,
    val thumb_big: String? = null,
    val parent_id: String? = null,
    var thumb_height: Int = 0,
    var currIndex: Int = 0,
    var picSize: Int = 0,
    var isShowChapterHint: Boolean = false,
    var thumb_width: Int = 0,
    override val itemType: Int
) : MultiItemEntity
