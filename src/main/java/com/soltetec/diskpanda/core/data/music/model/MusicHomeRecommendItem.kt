/*
 * Holds a recommend section made of one file plus rows of further files under a title, where list
 * is List<List<FilePreviewModel>>.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * The type parameter defaults to RECENT unless the caller passes another value, and the shared
 * fields go to BaseMusicHomeItem.
 */
class MusicHomeRecommendItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.RECENT,
    override val serviceType: String,
    val title: String,
    val file: FilePreviewModel,
    val list:List<List<FilePreviewModel>>
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
