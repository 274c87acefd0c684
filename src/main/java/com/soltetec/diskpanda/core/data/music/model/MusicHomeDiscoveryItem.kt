package com.soltetec.diskpanda.core.data.music.model

import com.soltetec.diskpanda.model.MusicDiscoveryData
import com.soltetec.diskpanda.model.MusicHomeType

/**
 * 发现
 */
data class MusicHomeDiscoveryItem(
    override val total: Int,
    override val haveMore: Boolean,
    override val type: MusicHomeType = MusicHomeType.DISCOVERY,
    override val serviceType: String,
    val list: List<MusicDiscoveryData>
) : BaseMusicHomeItem(
    type = type,
    serviceType = serviceType,
    total = total,
    haveMore = haveMore
)
