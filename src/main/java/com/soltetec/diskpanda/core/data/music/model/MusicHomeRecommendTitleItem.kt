/*
 * Holds a recommend header with a title, a thumb string and a dataType string, together with one
 * file and a flat fileList of files.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * Unlike the list items, type has no default here, so each caller must supply it along with
 * serviceType, total and haveMore.
 */
class MusicHomeRecommendTitleItem(
    override val type: MusicHomeType,
    override val serviceType: String,
    override val total: Int,
    override val haveMore: Boolean,
    val dataType: String,
    val title: String,
    val thumb:String,
    val file: FilePreviewModel,
    val fileList: List<FilePreviewModel>
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
