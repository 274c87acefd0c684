package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.data.cache.PageCacheRefreshResult
import com.soltetec.diskpanda.feature.home.api.bridge.isMediaType
import com.soltetec.diskpanda.feature.home.api.bridge.isRecommendType
import com.soltetec.diskpanda.feature.home.api.bridge.isTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeDirectoryType
import com.soltetec.diskpanda.model.HomeDirectory

private fun HomeDirectory.contentKind(): String {
    val typeName = typeName()
    // Order matters: the media, theater and recommend checks win over the type name. Unsupported
    // type names fall back to NORMAL.
    return when {
        isMediaType() -> "MEDIA"
        isTheaterType() -> "THEATER"
        isRecommendType() -> "RECOMMEND"
        typeName in HomeSectionContentKind.supported -> typeName
        else -> "NORMAL"
    }
}

/**
 * One-to-one mapping onto the metric result enum.
 */
private fun HomeRefreshResult.toMetricResult(): PageCacheRefreshResult =
    when (this) {
        HomeRefreshResult.Success -> PageCacheRefreshResult.SUCCESS
        is HomeRefreshResult.Partial -> PageCacheRefreshResult.PARTIAL
        is HomeRefreshResult.Failure -> PageCacheRefreshResult.FAILURE
    }

/**
 * The uid comes from the caller, not the DTO. The fifth constructor argument is always 0L.
 */
internal fun HomeDirectoryCacheDto.toModel(uid: String): HomeDirectory =
    HomeDirectory(
        id,
        uid,
        fid,
        fileName,
        0L,
        enable,
    )

private fun HomeDirectory.typeName(): String = toHomeDirectoryType().name
