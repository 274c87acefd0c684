/*
 * Creates a scope for one shared file from its model JSON and two uids. It then serves settings
 * writes, a member summary, a rules preview and a paged member list filtered by an optional
 * keyword. refreshNotification emits when that list should reload. clear has an empty default, so
 * an implementation overrides it only if its scope holds something to release.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem
import com.soltetec.diskpanda.feature.share.api.model.ShareMembersSummary
import com.soltetec.diskpanda.feature.share.api.model.ShareRulesData
import kotlinx.coroutines.flow.Flow

interface ShareMembersStore {
    interface Scope {
        fun isShared(): Boolean
        val settingsEnabled: Boolean
        val readOnly: Boolean
        val fidForApi: String
        val fromUidForApi: String
        val fileFid: String

        suspend fun setHideMemberEmail(enabled: Boolean)
        suspend fun setShareFilePermission(permission: Int)
        suspend fun getShareMembersSummary(): ShareMembersSummary
        suspend fun fetchFileShareRulesForPreview(): ShareRulesData

        fun shareMembersPager(keyword: String?): Flow<PagingData<ShareMemberItem>>
        val refreshNotification: Flow<Unit>
        fun clear() {}
    }

    fun createScope(
        fileModelJson: String,
        ownerUid: String,
        fromUid: String,
    ): Scope
}
