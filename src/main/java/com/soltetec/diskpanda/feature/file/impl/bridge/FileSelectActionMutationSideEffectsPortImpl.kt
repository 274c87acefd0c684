/*
 * Applies UI and shared-state effects after a delete or mark-watched operation succeeds. Both
 * handlers switch to the main dispatcher and show a short toast first. A delete then reloads user
 * info, triggers a file-list refresh and removes the fids from FileState. A mark-watched publishes
 * a MarkWatchedState change.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.FileState
import com.soltetec.diskpanda.core.common.MarkWatchedState
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionMutationSideEffectsPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FileSelectActionMutationSideEffectsPortImpl @Inject constructor(
    private val toastPlatformPort: FileSelectActionToastPlatformPort,
    private val userProfilePlatformPort: AccountUserProfilePlatformPort,
) : FileSelectActionMutationSideEffectsPort {

    override suspend fun onDeleteSuccess(fidList: List<String>) {
        withContext(Dispatchers.Main) {
            toastPlatformPort.showShort("Deleted successfully")
            userProfilePlatformPort.reloadUserInfo()
            FileListRefreshState.triggerRefresh()
            FileState.removeFiles(fidList)
        }
    }

    override suspend fun onMarkWatchSuccess(fids: List<String>, over: Int) {
        withContext(Dispatchers.Main) {
            toastPlatformPort.showShort("Marked")
            // ArrayList(fids) copies the ids, so the published state does not share the caller's
            // list.
            FileState.fileChanged(MarkWatchedState(ArrayList(fids), over))
        }
    }
}
