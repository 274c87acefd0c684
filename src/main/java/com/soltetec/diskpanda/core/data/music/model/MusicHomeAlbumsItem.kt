package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * 专辑
 */
class MusicHomeAlbumsItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.NEW_ADDED,
    override val serviceType: String,
    val list:List<MusicAlbum>,
    val title:String
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
