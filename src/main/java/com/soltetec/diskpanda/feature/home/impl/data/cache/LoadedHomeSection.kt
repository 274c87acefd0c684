package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionFileItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity

/**
 * One home section as fetched by a [HomeSectionLoader]: the section row with its file, media and
 * item rows, ready to be written in one transaction.
 */
internal data class LoadedHomeSection(
    val row: SectionCacheEntity,
    val files: List<FileCacheEntity>,
    val media: List<MediaCacheEntity>,
    val fileItems: List<SectionFileItemEntity>,
    val mediaItems: List<SectionMediaItemEntity>
)
