/*
 * Reads and writes the share permission rules of one file through ShareRulesRepository.
 * createScope parses the optional preview JSON once, with null treated as an empty string. Every
 * load or save then rebuilds a preview entry from that parsed value and resolves the file id with
 * getRealFid. Saving also signals a members refresh. ScopeImpl is an inner class, so it reaches
 * the outer store's injected session and refresh ports.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.data.share.model.ShareRulesWriteEntry
import com.soltetec.diskpanda.core.data.share.repository.ShareRulesRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersRefreshPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRulesStore
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort
import com.soltetec.diskpanda.feature.share.api.model.ShareRulesData
import javax.inject.Inject

/**
 * 内部使用 [ShareRulesRepository] 实现。
 */
class ShareRulesStoreImpl @Inject constructor(
    private val shareRulesRepository: ShareRulesRepository,
    private val shareUserSessionPort: ShareUserSessionPort,
    private val shareMembersRefreshPort: ShareMembersRefreshPort,
) : ShareRulesStore {

    override fun createScope(filePreviewJson: String?): ShareRulesStore.Scope =
        ScopeImpl(filePreviewJson.orEmpty())

    inner class ScopeImpl(
        filePreviewJson: String,
    ) : ShareRulesStore.Scope {
        // The JSON is parsed once, when the scope is built, and is reused by every later call.
        private val file: ShareFilePreviewJson = filePreviewJson.parseShareFilePreviewJson()

        override suspend fun loadRules(): ShareRulesData {
            val entry = file.toPreviewEntry()
            val fidForRules = entry.fid.getRealFid(entry.fidOrg)
            val uidForRules = shareUserSessionPort.currentUid.getRealUid(entry.fromUid)
            // The third fetch argument is the current uid only when fidOrg is "0" and isShared is
            // 0; in every other case it is null.
            val isPublicForRules = if (entry.fidOrg == "0" && entry.isShared == 0) {
                shareUserSessionPort.currentUid
            } else {
                null
            }
            // The five repository flags are copied field for field into ShareRulesData.
            val e = shareRulesRepository.fetchRules(fidForRules, uidForRules, isPublicForRules)
            return ShareRulesData(
                allowCopy = e.allowCopy,
                allowDelete = e.allowDelete,
                allowDownload = e.allowDownload,
                allowComment = e.allowComment,
                hideLocation = e.hideLocation,
            )
        }

        override suspend fun saveRules(
            allowCopy: Int,
            allowDelete: Int,
            allowDownload: Int,
            allowComment: Int,
            hideLocation: Int,
        ) {
            val entry = file.toPreviewEntry()
            val fid = entry.fid.getRealFid(entry.fidOrg)
            // If getRealFid yields a blank id, the raw entry.fid is saved instead; for example, a
            // resolved "" falls back to the entry's own fid.
            val fidToSave = if (fid.isBlank()) entry.fid else fid
            shareRulesRepository.saveRules(
                fid = fidToSave,
                rules = ShareRulesWriteEntry(
                    allowCopy = allowCopy,
                    allowDelete = allowDelete,
                    allowDownload = allowDownload,
                    allowComment = allowComment,
                    hideLocation = hideLocation,
                ),
            )
            // The refresh runs only after saveRules returns normally, so a save that throws
            // notifies nobody.
            shareMembersRefreshPort.notifyShareMembersRefresh()
        }
    }
}
