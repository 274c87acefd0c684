/*
 * Holds one shared-folder member, parsed once from JSON, and gives callers permission checks and
 * actions on that member. createScope builds an inner ScopeImpl bound to a folder id and owner
 * uid. Its checks compare against the session uid, read fresh on each access. Each action calls
 * the repository first and only then updates the local copy or sends refresh notices, so if the
 * repository call throws, state and listeners are left untouched.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.data.share.repository.ShareMemberDetailRepository
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFileListRefreshPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMemberDetailStore
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersRefreshPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort
import com.soltetec.diskpanda.feature.share.api.model.ShareMemberItem
import javax.inject.Inject

class ShareMemberDetailStoreImpl @Inject constructor(
    private val shareMemberDetailRepository: ShareMemberDetailRepository,
    private val shareUserSessionPort: ShareUserSessionPort,
    private val shareFileListRefreshPort: ShareFileListRefreshPort,
    private val shareMembersRefreshPort: ShareMembersRefreshPort,
) : ShareMemberDetailStore {

    override fun createScope(
        fid: String,
        ownerUid: String,
        memberJson: String,
    ): ShareMemberDetailStore.Scope {
        return ScopeImpl(fid = fid, ownerUid = ownerUid, memberJson = memberJson)
    }

    inner class ScopeImpl(
        private val fid: String,
        private val ownerUid: String,
        memberJson: String,
    ) : ShareMemberDetailStore.Scope {
        /**
         * Mutable so that permission and remark updates can replace it; memberItem always reads
         * the latest value.
         */
        private var member: ShareFileMemberJson = memberJson.parseShareFileMemberJson()

        /**
         * Read on each access, so the checks follow a session change without rebuilding the scope.
         */
        private val currentUid: String
            get() = shareUserSessionPort.currentUid

        /**
         * True only when the current user owns the folder, the member is someone else, and the
         * member's owner flag isn't 1; e.g. owner "a", current "a", member uid_org "b", owner 0
         * gives true.
         */
        override val canManageMember: Boolean
            get() = isFolderOwner() &&
                member.uid_org != currentUid &&
                member.owner != 1

        /**
         * Same three conditions as canManageMember in another order, so the two always agree.
         */
        override val canChangePermission: Boolean
            get() = member.owner != 1 &&
                isFolderOwner() &&
                member.uid_org != currentUid

        /**
         * True only for a non-owner viewing their own entry; the folder owner gets false even on
         * their own entry.
         */
        override val canEditSelfRemark: Boolean
            get() = member.uid_org == currentUid && ownerUid != currentUid

        override fun isFolderOwner(): Boolean
            = ownerUid == currentUid

        override val memberItem: ShareMemberItem get() {
            return member.toEntry().toShareMemberItem()
        }

        /**
         * Hands ownership to this member; a null uid_org is sent as an empty string, and both
         * refresh notices fire only after the call returns.
         */
        override suspend fun makeOwner() {
            shareMemberDetailRepository.makeOwner(
                fid = fid,
                transferUid = member.uid_org.orEmpty(),
            )
            shareFileListRefreshPort.notifyFileListRefresh()
            shareMembersRefreshPort.notifyShareMembersRefresh()
        }

        /**
         * keepCopy is sent as copy 1 or 0; afterwards only the member list is refreshed, not the
         * file list.
         */
        override suspend fun removeMember(keepCopy: Boolean) {
            shareMemberDetailRepository.removeMember(
                fid = fid,
                receiveUid = member.uid_org.orEmpty(),
                copy = if (keepCopy) 1 else 0,
            )
            shareMembersRefreshPort.notifyShareMembersRefresh()
        }

        override suspend fun updatePermission(readOnly: Int): ShareMemberItem {
            shareMemberDetailRepository.updatePermission(
                fid = fid,
                receiveUid = member.uid_org.orEmpty(),
                readOnly = readOnly,
            )
            // Changes only read_only locally, after the remote call succeeds, so the returned item
            // matches the stored permission.
            member = member.copy(read_only = readOnly)
            return member.toEntry().toShareMemberItem()
        }

        override suspend fun updateRemark(remark: String): ShareMemberItem {
            shareMemberDetailRepository.updateRemark(
                fid = fid,
                receiveUid = member.uid_org.orEmpty(),
                remark = remark,
                ownerUid = ownerUid,
            )
            // As with permission, the remark is replaced locally only after the repository call
            // returns.
            member = member.copy(user_remark = remark)
            return member.toEntry().toShareMemberItem()
        }
    }
}
