/*
 * Declares how a home section is loaded from a HomeDirectory and adds extensions that derive its
 * cache-facing values. contentKind() picks one HomeSectionContentKind string, and typeName() gives
 * the enum name of the directory's type. toCacheDto() copies the directory's fields into a
 * HomeDirectoryCacheDto under a type the caller chooses.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.feature.home.api.bridge.isMediaType
import com.soltetec.diskpanda.feature.home.api.bridge.isRecommendType
import com.soltetec.diskpanda.feature.home.api.bridge.isTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeDirectoryType
import com.soltetec.diskpanda.model.HomeDirectory

internal interface HomeSectionLoader {
    suspend fun load(directory: HomeDirectory): LoadedHomeSection
}

internal fun HomeDirectory.contentKind(): String {
    val directoryType = toHomeDirectoryType()
    // Branch order matters: the media, theater and recommend checks run before the type
    // comparisons, so they win over any directory type, and unmatched types fall back to NORMAL.
    return when {
        isMediaType() -> HomeSectionContentKind.MEDIA
        isTheaterType() -> HomeSectionContentKind.THEATER
        isRecommendType() -> HomeSectionContentKind.RECOMMEND
        directoryType == HomeDirectoryType.RECENT -> HomeSectionContentKind.RECENT
        directoryType == HomeDirectoryType.STARRED -> HomeSectionContentKind.STARRED
        directoryType == HomeDirectoryType.OFFLINE -> HomeSectionContentKind.OFFLINE
        directoryType == HomeDirectoryType.SHARE -> HomeSectionContentKind.SHARE
        directoryType == HomeDirectoryType.MUSIC -> HomeSectionContentKind.MUSIC
        else -> HomeSectionContentKind.NORMAL
    }
}

/**
 * The directory's type as the enum name, as section keys and cached rows store it.
 */
internal fun HomeDirectory.typeName(): String = toHomeDirectoryType().name

/**
 * The type is passed in rather than derived from the directory, and it is stored by its enum name.
 */
internal fun HomeDirectory.toCacheDto(type: HomeDirectoryType): HomeDirectoryCacheDto =
    HomeDirectoryCacheDto(
        id = id,
        fid = fid,
        type = type.name,
        fileName = fileName,
        enable = enable
    )
