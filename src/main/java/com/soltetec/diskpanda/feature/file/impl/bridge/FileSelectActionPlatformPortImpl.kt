/*
 * Exposes video-name checks, short toasts and the delete and mark-watched success handlers through
 * one port. Each call goes unchanged to the isVideoFile extension, the toast port or the mutation
 * side-effects port. The class holds no state of its own. The suspend handlers rely on the
 * side-effects port for any dispatcher switching.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionMutationSideEffectsPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import javax.inject.Inject

class FileSelectActionPlatformPortImpl @Inject constructor(
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
    private val mutationSideEffectsPort: FileSelectActionMutationSideEffectsPort,
) : FileSelectActionPlatformPort {
    override fun isVideoFile(fileName: String): Boolean = fileName.isVideoFile()

    override fun showShortToast(message: String) {
        toastPlatformPort.showShort(message)
    }

    override suspend fun onDeleteSuccess(fidList: List<String>) {
        mutationSideEffectsPort.onDeleteSuccess(fidList)
    }

    override suspend fun onMarkWatchSuccess(fids: List<String>, over: Int) {
        mutationSideEffectsPort.onMarkWatchSuccess(fids, over)
    }
}
