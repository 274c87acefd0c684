/*
 * Builds per-share scopes that fetch one shared-link listing and expose it as display-ready
 * values. createScope binds a share key and password into a ScopeImpl, and load must run before
 * the properties mean anything. Every property reads the single cached response and falls back to
 * an empty string, an empty list or zero while it is null. The file list formats positive add
 * times through the time port, and saveArgs turns the non-blank fids into a save request.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.data.share.model.OpenShareQueryEntry
import com.soltetec.diskpanda.core.data.share.repository.OpenShareRepository
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareFileItem
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareStore
import com.soltetec.diskpanda.feature.share.api.bridge.ShareAppInfoPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareTimeFormatPort
import javax.inject.Inject

class OpenShareStoreImpl @Inject constructor(
    private val openShareRepository: OpenShareRepository,
    private val shareAppInfoPort: ShareAppInfoPort,
    private val shareTimeFormatPort: ShareTimeFormatPort,
) : OpenShareStore {

    override fun createScope(shareKey: String, pwd: String): OpenShareStore.Scope =
        ScopeImpl(shareKey, pwd)

    /**
     * The inner class reaches the outer instance's repository and ports, so each scope shares them
     * while keeping its own response.
     */
    inner class ScopeImpl(
        private val shareKey: String,
        private val pwd: String,
    ) : OpenShareStore.Scope {
        private var response: OpenShareQueryEntry? = null

        // If the query throws, runCatching returns a failed Result and the assignment never runs,
        // so response keeps its previous value, which is null on a first load.
        override suspend fun load(): Result<Unit> = runCatching {
            response = openShareRepository.queryShareFile(shareKey, pwd)
        }

        // The list is rebuilt from response on every access rather than cached.
        override val files: List<OpenShareFileItem>
            get() = (response?.files ?: emptyList()).map { f ->
                OpenShareFileItem(
                    fid = f.fid,
                    fileName = f.fileName,
                    isDir = f.isDir,
                    addTimeLabel = if (f.addTimeSeconds > 0) {
                        // Seconds become milliseconds for the formatter, so 1700 is passed as
                        // 1700000; a time of zero or less gives an empty label.
                        shareTimeFormatPort.formatFileTime(f.addTimeSeconds * 1000L)
                    } else {
                        ""
                    },
                    thumb = f.thumb,
                )
            }

        override val sharerName: String get() = response?.sharerName ?: ""
        override val sharerAvatar: String get() = response?.sharerAvatar ?: ""
        override val shareType: Int get() = response?.shareType ?: 0
        override val saveButtonLabel: String get() = "Save to my ${shareAppInfoPort.appDisplayName}"
        // Before a load, shareType reads 0, so this stays false.
        override val dismissOnSaveSuccess: Boolean get() = shareType != 0

        override val saveArgs: AddShareSaveArgs?
            get() {
                val fids = (response?.files ?: emptyList())
                    .map { it.fid }
                    .filter { it.isNotBlank() }
                // No files, or only blank fids, gives null, so no save request can be built.
                if (fids.isEmpty()) return null
                return AddShareSaveArgs(
                    isFolder = false,
                    shareKey = shareKey,
                    pwd = pwd,
                    fids = fids,
                )
            }
    }
}
