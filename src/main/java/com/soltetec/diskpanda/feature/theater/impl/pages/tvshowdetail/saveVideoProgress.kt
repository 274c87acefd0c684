/*
 * Sends the progress held in a Success state to the store for one file, then requests a data
 * refresh. Loading is shown while the parent share info is looked up and the save runs.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getUsefulFid
import com.soltetec.diskpanda.core.model.getUsefulUid

internal suspend fun saveVideoProgress(state: TvShowDetailState, viewModel: TvShowDetailViewModel, fileDto: FilePreviewBridgeDto) {
    // Any other state type makes this cast throw before loading is set.
    state as TvShowDetailState.Success
    val progress = state.info.progress
    viewModel.setLoading(true)
    try {
        val store = viewModel.store
        // A missing fid is passed as an empty string, both here and in the save call.
        val fileAndParenFileBridge = store.getFileAndParentInfoBridge(fileDto.fid ?: "")
        val realFid = getRealFid(fileDto.fid, fileDto.fid_org)
        val maxProgress = state.info.maxProgress.toLong()
        // If this call throws, loading is cleared and no refresh is sent.
        store.saveVideoProgress(
            realFid,
            fileDto.fid ?: "",
            progress.toLong(),
            maxProgress,
            fileDto.imdbId ?: "",
            fileAndParenFileBridge.parentShareFileInfo?.getUsefulFid(),
            fileAndParenFileBridge.parentShareFileInfo?.getUsefulUid()
        )
    } finally {
        viewModel.setLoading(false)
    }
    viewModel.sendAction(TvShowDetailAction.RefreshData)
}
