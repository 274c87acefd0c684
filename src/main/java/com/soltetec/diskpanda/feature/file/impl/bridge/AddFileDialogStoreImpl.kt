/*
 * Runs the add-file dialog's create actions against the repository and turns their outcome into an
 * AddFileDialogResult instead of throwing. A successful create also triggers a file-list refresh
 * through the host port, and failures become an Error carrying the exception message. The flavour,
 * VIP and edit calls forward to the host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.repository.file.AddFileDialogRepository
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogResult
import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogStore
import javax.inject.Inject

class AddFileDialogStoreImpl @Inject constructor(
    private val addFileDialogRepository: AddFileDialogRepository,
    private val addFileDialogHostPort: AddFileDialogHostPort,
) : AddFileDialogStore {
    override suspend fun createAudioList(
        parentId: String?,
        fid: String?,
        fromUid: String?,
    ): AddFileDialogResult =
        try {
            // The uid is normalized only when fid is non-blank. For example, fid "" with fromUid
            // "5" gives null, so "" is sent, while fid "a" with fromUid "0" also gives "" after
            // normalization.
            val safeUid =
                fromUid
                    .takeIf { !fid.isNullOrBlank() }
                    ?.let(addFileDialogHostPort::normalizeAudioListFromUid)
            // Null parentId and fid become "" here, so the repository always receives non-null
            // strings.
            val audioListId = addFileDialogRepository.createAudioList(parentId.orEmpty(), fid.orEmpty(), safeUid.orEmpty())
            // Runs only after createAudioList returns; if it throws, control jumps to the catch
            // and no refresh happens.
            addFileDialogHostPort.notifyFileListRefresh()
            AddFileDialogResult.SuccessCreateAudioList(audioListId)
        } catch (e: Throwable) {
            AddFileDialogResult.Error(e.message ?: "Unknown error")
        }

    override suspend fun createFolder(
        parentId: String?,
        name: String?,
        fid: String?,
        fromUid: String?,
    ): AddFileDialogResult =
        runCatching {
            // Unlike createAudioList, fromUid is passed as given, with null mapped to "", and is
            // never normalized.
            addFileDialogRepository.createFolder(parentId.orEmpty(), name.orEmpty(), fid.orEmpty(), fromUid.orEmpty())
        }.fold(
            onSuccess = {
                addFileDialogHostPort.notifyFileListRefresh()
                AddFileDialogResult.Success
            },
            onFailure = { e -> AddFileDialogResult.Error(e.message ?: "Unknown error") },
        )

    override fun isFebBox(): Boolean = addFileDialogHostPort.isFebBox()

    override fun isVip(): Boolean = addFileDialogHostPort.isVip()

    override fun triggerEdit(requestId: String) {
        addFileDialogHostPort.triggerEdit(requestId)
    }
}
