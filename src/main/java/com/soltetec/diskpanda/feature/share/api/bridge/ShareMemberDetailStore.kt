/*
 * Builds one member's scope from a folder id, owner uid and member JSON. The scope exposes flags
 * for what the viewer may change and suspend edits, where remark and permission updates return the
 * refreshed member item.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem

interface ShareMemberDetailStore {
    interface Scope {
        val memberItem: ShareMemberItem
        val canEditSelfRemark: Boolean
        val canChangePermission: Boolean
        val canManageMember: Boolean

        suspend fun updateRemark(remark: String): ShareMemberItem
        /**
         * readOnly is passed as an Int flag, not a Boolean.
         */
        suspend fun updatePermission(readOnly: Int): ShareMemberItem
        suspend fun removeMember(keepCopy: Boolean)
        suspend fun makeOwner()
        fun isFolderOwner(): Boolean
    }

    fun createScope(
        fid: String,
        ownerUid: String,
        memberJson: String,
    ): Scope
}
