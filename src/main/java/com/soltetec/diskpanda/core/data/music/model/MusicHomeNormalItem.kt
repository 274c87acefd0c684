/*
 * Holds a home section as one flat list of FilePreviewModel entries with a title.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * The type parameter defaults to RECENT, and total, haveMore, type and serviceType are overridden
 * here and also passed to BaseMusicHomeItem.
 */
class MusicHomeNormalItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.RECENT,
    override val serviceType: String,
    val list: List<FilePreviewModel>,
    val title: String,
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
