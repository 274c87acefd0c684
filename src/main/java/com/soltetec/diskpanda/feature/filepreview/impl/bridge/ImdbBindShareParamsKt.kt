@file:JvmName("ImdbBindShareParamsKt")
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import com.soltetec.diskpanda.core.model.idEmpty

/**
 * Empty ids become null; fromUid is only kept when a shareFid is present.
 */
internal fun resolveImdbBindShareParams(
    fromUid: String,
    shareFid: String,
): ImdbBindShareParams {
    val hasShare = !idEmpty(shareFid)
    val normalizedShare: String? = if (hasShare) shareFid else null
    val normalizedFrom: String? = if (!idEmpty(fromUid)) fromUid else null
    return ImdbBindShareParams(
        fromUid = if (normalizedShare != null) normalizedFrom else null,
        shareFid = normalizedShare,
    )
}
