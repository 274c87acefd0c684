/*
 * Suspend callbacks that receive the fids affected by a delete or a mark-watch.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

interface FileSelectActionMutationSideEffectsPort {
    suspend fun onDeleteSuccess(fidList: List<String>)
    suspend fun onMarkWatchSuccess(fids: List<String>, over: Int)
}
