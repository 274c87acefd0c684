/*
 * Picks the share fid for a notice snapshot by trying several sources in a fixed order, with no
 * state.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.isIdEmpty
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Pure logic for "who is the shareFid when notifying" snapshot.
 */
internal fun resolveNoticeShareFid(
    shareFid: String,
    parentShareFileInfo: FilePreviewModel?,
    currFileInfo: FilePreviewModel?,
    fallbackFid: String,
): String {
    // Each candidate is skipped when isIdEmpty holds, in this order: the given shareFid, then the
    // share parent's real fid, then the current file's real fid. fallbackFid is returned without
    // that check. For example, an empty shareFid and a null parent with a current file give the
    // current file's real fid.
    return shareFid.takeUnless { it.isIdEmpty() }
        ?: parentShareFileInfo?.let { getRealFid(it.fid, it.fid_org) }?.takeUnless { it.isIdEmpty() }
        ?: currFileInfo?.let { getRealFid(it.fid, it.fid_org) }?.takeUnless { it.isIdEmpty() }
        ?: fallbackFid
}
