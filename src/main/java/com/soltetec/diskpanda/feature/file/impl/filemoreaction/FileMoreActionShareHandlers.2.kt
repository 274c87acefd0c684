package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.core.model.getRealUid

/**
 * Resolves the owner uid of the file: the model's `from_uid` is used when present,
 * otherwise the context's [FileMoreActionHandlerContext.fromUid].
 */
internal fun FileMoreActionHandlerContext.resolveOwnerUid(): String = getRealUid(
    fileModel.uid,
    fileModel.from_uid.orEmpty().takeIf { it.isNotBlank() } ?: fromUid,
)
