/*
 * Gives the share feature a per-file view of members, rules and settings, backed by the share
 * repositories. createScope builds a ScopeImpl from a serialized file model, and the scope parses
 * it once and derives the ids used for API calls. The scope forwards fetch, paging and setting
 * calls to the repositories and converts their results to api models. Each scope subscribes to
 * members-refresh events when it is built, so callers must call clear to dispose of that
 * subscription.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.share.repository.ShareMembersRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareRulesRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersStore
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshEventsPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshSubscription
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem
import com.soltetec.diskpanda.feature.share.api.model.ShareMembersSummary
import com.soltetec.diskpanda.feature.share.api.model.ShareRulesData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ShareMembersStoreImpl @Inject constructor(
    private val shareMembersRepository: ShareMembersRepository,
    private val shareRulesRepository: ShareRulesRepository,
    private val shareUserSessionPort: ShareUserSessionPort,
    private val shareRefreshEventsPort: ShareRefreshEventsPort,
) : ShareMembersStore {

    override fun createScope(
        fileModelJson: String,
        ownerUid: String,
        fromUid: String,
    ): ShareMembersStore.Scope = ScopeImpl(
        fileModelJson = fileModelJson,
        ownerUid = ownerUid,
        fromUid = fromUid,
    )

    inner class ScopeImpl(
        fileModelJson: String,
        private val ownerUid: String,
        fromUid: String,
    ) : ShareMembersStore.Scope {
        // Parsing runs eagerly in the constructor, so a malformed fileModelJson fails when the
        // scope is created rather than on first use.
        private val file = fileModelJson.parseShareFilePreviewJson()
        private val preview = file.toPreviewEntry()

        override fun clear() {
            refreshSubscription.dispose()
        }

        // Both API ids are computed once at construction and read the session uid at that moment,
        // while settingsEnabled re-reads it on every access.
        override val fidForApi: String = getRealFid(preview.fid, preview.fidOrg)
        override val fromUidForApi: String = getRealUid(getCurrentUid(), fromUid)

        override val fileFid: String get() = preview.fid
        override val readOnly: Boolean get() = preview.readOnly == 1
        override val settingsEnabled: Boolean get() = ownerUid == getCurrentUid()
        override fun isShared(): Boolean = preview.isShared == 1

        // With extraBufferCapacity 1, tryEmit never suspends the port's callback; while one signal
        // is still buffered for a slow collector, further ones are dropped.
        private val _refreshNotification = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        override val refreshNotification: Flow<Unit> = _refreshNotification.asSharedFlow()

        // This is declared after _refreshNotification so that the callback captures an initialized
        // flow even if the port invokes it during registration.
        private val refreshSubscription: ShareRefreshSubscription = shareRefreshEventsPort.observeMembersRefresh {
            _refreshNotification.tryEmit(Unit)
        }

        override suspend fun fetchFileShareRulesForPreview(): ShareRulesData {
            // The current uid is sent as creator only when fidOrg is "0" and isShared is 0; any
            // other combination passes null. The from-uid here comes from the preview, not from
            // the constructor's fromUid.
            val createUid = if (preview.fidOrg == "0" && preview.isShared == 0) getCurrentUid() else null
            val rules = shareRulesRepository.fetchRules(
                fidForApi,
                getRealUid(getCurrentUid(), preview.fromUid),
                createUid,
            )
            return ShareRulesData(
                allowCopy = rules.allowCopy,
                allowDelete = rules.allowDelete,
                allowDownload = rules.allowDownload,
                allowComment = rules.allowComment,
                hideLocation = rules.hideLocation,
            )
        }

        override suspend fun getShareMembersSummary(): ShareMembersSummary {
            val summary = shareMembersRepository.getShareMembersSummary(fidForApi, fromUidForApi)
            return ShareMembersSummary(
                total = summary.total,
                hideEmail = summary.hideEmail,
            )
        }

        // Each emitted page is mapped item by item, and a null keyword is passed straight to the
        // repository.
        override fun shareMembersPager(keyword: String?): Flow<PagingData<ShareMemberItem>> =
            shareMembersRepository.shareMembersPager(fidForApi, fromUidForApi, keyword).map { pagingData ->
                pagingData.map { it.toShareMemberItem() }
            }

        override suspend fun setShareFilePermission(permission: Int) {
            shareMembersRepository.setShareFilePermission(fidForApi, permission)
        }

        override suspend fun setHideMemberEmail(enabled: Boolean) {
            // This sends preview.fid rather than fidForApi and encodes the flag as 1 or 0.
            shareMembersRepository.setHideMemberEmail(preview.fid, if (enabled) 1 else 0)
        }

        private fun getCurrentUid(): String = shareUserSessionPort.currentUid
    }
}
