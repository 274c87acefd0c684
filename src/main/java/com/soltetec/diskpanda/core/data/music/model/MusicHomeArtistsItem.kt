package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * 艺人
 */
class MusicHomeArtistsItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.ARTISTS,
    override val serviceType: String,
    val list:List<MusicArtist>,
    val title:String
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
