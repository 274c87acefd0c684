package com.soltetec.diskpanda.feature.file.impl.bridge.cache

import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheQuery

/**
 * Order matters: a shared query is labelled "shared" even when fromUid or dirOnly is also set.
 */
private fun FileListCacheQuery.metricKind(): String =
    when {
        shareFid.isNotEmpty() -> "shared"
        fromUid.isNotEmpty() -> "from_user"
        dirOnly -> "directory_only"
        else -> "directory"
    }
