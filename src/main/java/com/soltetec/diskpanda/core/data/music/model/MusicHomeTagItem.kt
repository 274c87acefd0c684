/*
 * Holds a tag section that lists MusicBrowseTag entries under a title.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.MusicBrowseTag
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * The type parameter defaults to TAG, and total, haveMore, type and serviceType are passed
 * unchanged to BaseMusicHomeItem.
 */
class MusicHomeTagItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.TAG,
    override val serviceType: String,
    val list: List<MusicBrowseTag>,
    val title: String,
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
