/*
 * Opens an item from the files screen by passing the Android context, the nav key's id and the
 * item's fid to FebTransferRootNavBindings.openFebTransferFile.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import android.content.Context
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesItem
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.FebTransferFilesNavKey

/**
 * Reads only key.id and item.fid; no other field of either argument is used.
 */
internal suspend fun openFilesEntryFile(
    bindings: FebTransferRootNavBindings,
    context: Context,
    key: FebTransferFilesNavKey,
    item: FebTransferFilesItem
) {
    // Called inside this suspend function, so openFebTransferFile may itself suspend.
    bindings.openFebTransferFile(
        context,
        key.id,
        item.fid
    )
}
