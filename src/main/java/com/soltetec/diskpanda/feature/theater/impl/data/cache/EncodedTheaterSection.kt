package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity

/**
 * 分区缓存输入：持有原始 Entity（row / media / mediaItems），不做任何 JSON 解码。
 * media / mediaItems 可缺省。
 */
internal data class EncodedTheaterSection(
    val row: SectionCacheEntity,
    val media: List<MediaCacheEntity> = emptyList(),
    val mediaItems: List<SectionMediaItemEntity> = emptyList(),
)
