package com.soltetec.diskpanda.core.database.dao.photocache

import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity

/**
 * A cached file row together with its time bucket label.
 */
data class PhotoCachedFileRow(
  val file: FileCacheEntity,
  val timeBucket: String?,
)
