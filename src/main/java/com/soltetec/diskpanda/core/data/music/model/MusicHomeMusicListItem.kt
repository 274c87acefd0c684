/*
 * Holds one music home section whose entries are MusicList values under a title, passing total,
 * haveMore, type and serviceType to BaseMusicHomeItem.
 */
package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.MusicHomeType
import com.soltetec.diskpanda.model.MusicList

/**
 * The type parameter defaults to NEW_ADDED unless the caller passes another value.
 */
class MusicHomeMusicListItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
    override val serviceType: String,
    val list: List<MusicList>,
    val title: String,
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
