/*
 * Unshares a file for the share feature. createScope reads the file id fields from a file model
 * JSON with Gson. The scope's unshareFile then sends the resolved id and the keep-copies value to
 * the repository, and asks the shared file list to refresh.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.share.repository.UnshareRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFileListRefreshPort
import com.soltetec.diskpanda.feature.share.api.bridge.UnSharedStore
import javax.inject.Inject

internal class UnSharedStoreImpl @Inject constructor(
    private val unshareRepository: UnshareRepository,
    private val shareFileListRefreshPort: ShareFileListRefreshPort,
    private val gson: Gson,
) : UnSharedStore {

    override fun createScope(fileModelJson: String?): UnSharedStore.Scope = ScopeImpl(fileModelJson.orEmpty())

    data class FilePreviewJson(
        val fid: String? = null,
        val fid_org: String? = null,
    )

    inner class ScopeImpl(
        fileModelJson: String,
    ) : UnSharedStore.Scope {
        // Only fid and fid_org are read from the JSON. Gson skips any other keys.
        private val file =
            gson.fromJson(fileModelJson, FilePreviewJson::class.java)

        override suspend fun unshareFile(keepCopies: Int) {
            unshareRepository.unshareFile(
                keepCopies,
                getRealFid(file.fid, file.fid_org),
            )
            // The file list refresh is sent only after unshareFile completes without throwing.
            shareFileListRefreshPort.notifyFileListRefresh()
        }
    }
}
