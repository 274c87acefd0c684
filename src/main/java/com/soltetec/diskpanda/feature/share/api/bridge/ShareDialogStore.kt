/*
 * Contract for share-dialog state: createScope turns JSON navigation keys and share identifiers
 * into a Scope. The Scope exposes read-only view flags, member and link lists, and suspend actions
 * whose outcome comes back as a Result.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

interface ShareDialogStore {

    interface Scope {
        val navArgs: ShareDialogNavArgs
        val titleFileName: String
        val showRestrictedBanner: Boolean
        val inviteVisible: Boolean
        val memberSectionVisible: Boolean
        val memberOverflowTotal: Int?
        val members: List<ShareDialogMemberItem>
        val listsLoading: Boolean
        val actionsLocked: Boolean
        val showUnshare: Boolean
        val blockBulkRemoveConfirm: Boolean
        val canSwitchToBannerRoot: Boolean
        val linkCount: Int
        val linkPreview: List<ShareDialogLinkItem>
        val sendCopyEnabled: Boolean

        /**
         * The listener type is nullable, so passing null is allowed, for example to clear a
         * listener.
         */
        fun setOnLinksUpdated(listener: (() -> Unit)?)

        fun switchToRootFolderUi()

        suspend fun hydrate(): Result<Unit>

        suspend fun removeFromMine(): Result<Unit>

        fun close()
    }

    fun createScope(
        navKeyJson: String,
        parentJson: String,
        shareFid: String,
        fromUid: String,
        isFromShare: Int,
    ): Scope
}
