/*
 * Holds a plain section header with only a title and a dataType string and no entries.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.MusicHomeType

/**
 * Here type has no default, and the shared fields pass through to BaseMusicHomeItem.
 */
class MusicHomeTitleItem(
    override val type: MusicHomeType,
    override val serviceType: String,
    override val total: Int,
    override val haveMore: Boolean,
    val title: String,
    val dataType: String,
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
