/*
 * Saves a file mark inside a coroutine scope the caller supplies, and reports the outcome. The
 * coroutine calls onStart and then runs the repository save. On success it notifies the refresh
 * port with fid and content, shows the success feedback, then calls onSuccess. On failure it shows
 * the failure feedback and calls onFail. Because the caller owns the scope, cancelling it stops
 * the save.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.repository.file.FileMarkRepository
import com.soltetec.diskpanda.feature.file.api.bridge.CreateMarkStore
import com.soltetec.diskpanda.feature.file.api.bridge.FileMarkFeedbackPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMarkRefreshPort
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreateMarkStoreImpl @Inject constructor(
    private val fileMarkRepository: FileMarkRepository,
    private val fileMarkRefreshPort: FileMarkRefreshPort,
    private val fileMarkFeedbackPort: FileMarkFeedbackPort,
) : CreateMarkStore {
    override fun saveFileMark(
        scope: CoroutineScope,
        ownerUid: String,
        fid: String,
        content: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onFail: (Throwable) -> Unit,
    ) {
        scope.launch {
            // onStart runs inside the launched coroutine, so it can run after saveFileMark has
            // already returned.
            onStart()
            // Any exception from the repository, except cancellation, is turned into the failure
            // path.
            runCatching {
                fileMarkRepository.saveFileMark(ownerUid, fid, content)
            }.onSuccess {
                // The refresh notification is sent before the success feedback and before the
                // caller's onSuccess.
                fileMarkRefreshPort.notifyMarkSaved(fid, content)
                fileMarkFeedbackPort.showSaveSuccess()
                onSuccess()
            }.onFailure { error ->
                if (error is CancellationException) throw error
                fileMarkFeedbackPort.showSaveFailed(error)
                onFail(error)
            }
        }
    }
}
