package com.soltetec.diskpanda.feature.file.api.model

import com.soltetec.diskpanda.core.model.FileShareType
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.isShareFile
import com.soltetec.diskpanda.core.model.resolveFileShareType

val FileItemDto.usefulFid: String
    get() = getRealFid(fid, fidOrg)

val FileItemDto.usefulUid: String
    get() = getRealUid(uid, fromUid)

val FileItemDto.isShareFile: Boolean
    get() = isShareFile(fidOrg, isShared)

// Shown for items inside a shared folder, or for a shared item at the root.
fun FileItemDto.shouldShowShareHeader(): Boolean {
    // "0" and blank both mean no shared parent, so only a real fid marks the item as inside a
    // shared folder.
    val hasShareParent = !fidOrg.isBlank() && fidOrg != "0"
    // Disjoint from hasShareParent, so a shared item with a real parent is covered by that flag
    // instead.
    val isSharedRoot = isShared && (fidOrg.isBlank() || fidOrg == "0")
    return hasShareParent || isSharedRoot
}

fun FileItemDto.toShareType(): FileShareType =
    resolveFileShareType(
        fidOrg,
        isShared,
        readOnly
    )

/**
 * Only true, 1, "1" or "true" in any case count as set; null, other types and other values give
 * false, and 1.9 also counts because toInt truncates.
 */
fun jsonFlagFromValue(value: Any?): Boolean {
    when (value) {
        is Boolean -> return value
        is Number -> return value.toInt() == 1
        is String -> return value.equals("true", ignoreCase = true) || value == "1"
    }
    return false
}
