/*
 * Holds a recent section whose files are split into RecentDataGroup values, each pairing a time
 * label with its files.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.MusicHomeType

/**
 * The type parameter defaults to RECENT, and the shared fields go to BaseMusicHomeItem.
 */
class MusicHomeRecentItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.RECENT,
    override val serviceType: String,
    val list: List<RecentDataGroup>,
    val title: String,
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
