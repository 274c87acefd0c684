/*
 * Backs the share-to-user flow. createScope parses a file model JSON once and fixes the file id
 * and owner uid that API calls will use. The scope can then load recent users, search users, and
 * invite a user by email. Repository entries are mapped to share-feature items, and each
 * successful invite is followed by a member-list refresh.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.data.share.model.ShareUserEntry
import com.soltetec.diskpanda.core.data.share.repository.ShareToUserRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersRefreshPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareToUserStore
import com.soltetec.diskpanda.feature.share.api.model.ShareUserItem
import javax.inject.Inject

internal class ShareToUserStoreImpl @Inject constructor(
    private val shareToUserRepository: ShareToUserRepository,
    private val shareMembersRefreshPort: ShareMembersRefreshPort,
) : ShareToUserStore {

    override fun createScope(
        fileModelJson: String?,
        fromUid: String,
    ): ShareToUserStore.Scope = ScopeImpl(fileModelJson.orEmpty(), fromUid)

    /**
     * Inner, so it can reach the outer repository and refresh port. All fields are computed once
     * when the scope is built, so later changes to the source JSON are not seen.
     */
    inner class ScopeImpl(
        fileModelJson: String,
        private val fromUid: String,
    ) : ShareToUserStore.Scope {
        private val file = fileModelJson.parseShareFilePreviewJson()
        // getRealFid chooses between fid and fid_org, and every invite from this scope targets the
        // chosen id.
        private val fidForApi = getRealFid(file.fid, file.fid_org)

        // Falls back to the file's from_uid when no sharer uid was passed in.
        private val ownerUidForApi =
            getRealUid(
                file.uid,
                if (fromUid.isBlank()) {
                    // A null from_uid becomes an empty string, so getRealUid always gets a
                    // non-null fallback.
                    file.from_uid ?: ""
                } else {
                    fromUid
                },
            )

        private fun ShareUserEntry.toItem(): ShareUserItem =
            ShareUserItem(
                uidOrg = uidOrg,
                avatar = avatar,
                email = email,
                username = username,
                uid = uid,
            )

        override val permissionLocked: Boolean
            get() = file.read_only == 1

        // Index 1 is used exactly when permissionLocked is true (read_only == 1). Any other
        // read_only value starts at index 0.
        override val initialPermissionIndex: Int
            get() = if (file.read_only == 1) 1 else 0

        override suspend fun getLastShareUsers(): List<ShareUserItem> =
            shareToUserRepository.loadRecentUsers().map { it.toItem() }

        override suspend fun searchShareUsers(keyword: String): List<ShareUserItem> =
            shareToUserRepository.searchUsers(keyword).map { it.toItem() }

        override suspend fun shareFileToUser(readOnly: Int, email: String) {
            shareToUserRepository.inviteUser(
                readOnly = readOnly,
                fid = fidForApi,
                ownerUid = ownerUidForApi,
                email = email,
            )
            // Runs only after inviteUser returns. If the invite throws, no refresh is sent.
            shareMembersRefreshPort.notifyShareMembersRefresh()
        }
    }
}
