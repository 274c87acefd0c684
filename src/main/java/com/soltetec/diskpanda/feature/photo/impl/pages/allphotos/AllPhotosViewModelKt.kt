/*
 * Maps each photo time type to the page-cache query kind under which image first-frame metrics are
 * recorded; the exhaustive when fails compilation if a new type goes unmapped.
 */
@file:JvmName("AllPhotosViewModelKt")
package com.soltetec.diskpanda.feature.photo.impl.pages.allphotos

import com.soltetec.diskpanda.core.data.cache.PageCacheQueryKind
import com.soltetec.diskpanda.core.model.PhotoTimeType

internal fun PhotoTimeType.imageMetricKind(): PageCacheQueryKind =
    when (this) {
        PhotoTimeType.DAY -> PageCacheQueryKind.PHOTO_IMAGE_DAY
        PhotoTimeType.MONTH -> PageCacheQueryKind.PHOTO_IMAGE_MONTH
        PhotoTimeType.YEAR -> PageCacheQueryKind.PHOTO_IMAGE_YEAR
    }
