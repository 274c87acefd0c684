/*
 * Builds one scope per share dialog, which holds the state for one file, derives the dialog's
 * flags from it and reloads members and links from the repositories. A scope starts from the
 * navigation file JSON. `hydrate` first decides whether to show the restricted banner and which
 * parent folder to cache, then loads members and links in parallel. While the scope is open,
 * refresh events reload links or members by blocking the caller. `switchToRootFolderUi` swaps the
 * displayed file for the cached parent and reloads both lists, and `close` drops the listener and
 * disposes both subscriptions.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.data.share.model.ShareFilePreviewEntry
import com.soltetec.diskpanda.core.data.share.model.ShareLinkEntry
import com.soltetec.diskpanda.core.data.share.model.ShareMemberEntry
import com.soltetec.diskpanda.core.data.share.repository.ShareDialogRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository
import com.soltetec.diskpanda.core.data.share.repository.ShareMembersRepository
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogLinkItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogNavArgs
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogStore
import com.soltetec.diskpanda.feature.share.api.bridge.ShareLinkDisplayPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshEventsPort
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * [ShareDialogStore] 的实现：基于分享相关的仓库与 Port，为分享弹窗提供状态与操作。
 *
 * 所有状态字段都是 plain 属性（非 mutableState），在 hydrate / 刷新完成后更新；
 * [close] 清除监听并释放订阅。
 */
class ShareDialogStoreImpl @Inject constructor(
    private val shareDialogRepository: ShareDialogRepository,
    private val shareMembersRepository: ShareMembersRepository,
    private val shareLinksRepository: ShareLinksRepository,
    private val shareUserSessionPort: ShareUserSessionPort,
    private val shareLinkDisplayPort: ShareLinkDisplayPort,
    private val shareRefreshEventsPort: ShareRefreshEventsPort,
) : ShareDialogStore {

    /**
     * Each call returns a new inner scope that shares the outer repositories and ports. Its
     * refresh subscriptions are registered during construction, so every scope must be closed.
     */
    override fun createScope(
        navKeyJson: String,
        parentJson: String,
        shareFid: String,
        fromUid: String,
        isFromShare: Int,
    ): ShareDialogStore.Scope = ScopeImpl(
        navKeyJson = navKeyJson,
        parentJson = parentJson,
        shareFid = shareFid,
        fromUid = fromUid,
        isFromShare = isFromShare,
    )

    inner class ScopeImpl(
        navKeyJson: String,
        parentJson: String,
        private val shareFid: String,
        private val fromUid: String,
        private val isFromShare: Int,
    ) : ShareDialogStore.Scope {

        // ============ 状态 ============

        private var displayFileJson: String = navKeyJson
        // A blank parent JSON becomes null, so `switchToRootFolderUi` does nothing until one is
        // passed in or `hydrate` resolves a parent.
        private var cachedParentFolderJson: String? = parentJson.takeIf { it.isNotBlank() }

        // These summary fields keep their defaults until a member summary loads. While the owner
        // uid is empty, `inviteVisible` is true.
        private var summaryOwnerUid: String = ""
        private var summaryInvitePermission: Int = 0
        private var summaryTotal: Int = 0
        private var summaryMembers: List<ShareMemberEntry> = emptyList()

        private var links: List<ShareLinkEntry> = emptyList()
        override var showRestrictedBanner: Boolean = false
            private set
        override var canSwitchToBannerRoot: Boolean = false
            private set
        override var listsLoading: Boolean = false
            private set

        override val titleFileName: String get() = displayPreview.fileName
        override val actionsLocked: Boolean get() = showRestrictedBanner

        // A blank `fidOrg` also differs from "0", so a file with no original id still shows the
        // member section.
        override val memberSectionVisible: Boolean
            get() = displayPreview.fidOrg != "0" || displayPreview.isShared != 0

        override val showUnshare: Boolean get() = summaryOwnerUid == currentUid
        // True only when the current user owns the share and the total is above one, for example
        // owner with total 2.
        override val blockBulkRemoveConfirm: Boolean get() = summaryOwnerUid == currentUid && summaryTotal > 1
        // Disabled while the banner locks actions, and also whenever `fidOrg` is anything other
        // than blank or "0".
        override val sendCopyEnabled: Boolean
            get() = !actionsLocked && (displayPreview.fidOrg.isBlank() || displayPreview.fidOrg == "0")

        // For a non-owner with a known owner, only invite permission 0 or 2 shows the invite
        // action.
        override val inviteVisible: Boolean
            get() = summaryOwnerUid.isBlank() || summaryOwnerUid == currentUid ||
                summaryInvitePermission == 0 || summaryInvitePermission == 2

        override val members: List<ShareDialogMemberItem>
            get() {
                // A total of 0 falls back to the loaded list size. With a total of 10 the count is
                // at least 8, so 7 members show and the last slot is left for the overflow; with a
                // total of 5, up to 8 show.
                val overflowCount = summaryTotal.takeIf { it > 0 } ?: summaryMembers.size
                val maxVisibleMembers = if (overflowCount >= 8) 7 else 8
                return summaryMembers.take(maxVisibleMembers).map {
                    ShareDialogMemberItem(
                        uidOrg = it.uidOrg,
                        username = it.username,
                        avatar = it.avatar,
                        rawJson = it.toMemberJson().toJson(),
                    )
                }
            }

        // Uses the same threshold of 8 as the member list, but only the server total.
        override val memberOverflowTotal: Int?
            get() = if (summaryTotal >= 8) summaryTotal else null

        override val linkCount: Int get() = links.size

        // With 5 links the preview holds the first 2, while `linkCount` still reports 5.
        override val linkPreview: List<ShareDialogLinkItem>
            get() = (if (links.size > 2) links.take(2) else links).map(::toDialogItem)

        // Recomputed on each read, so after switching to the parent folder every fid field becomes
        // that folder's real fid and both uid fields use its effective from-uid.
        override val navArgs: ShareDialogNavArgs
            get() = ShareDialogNavArgs(
                ownerUid = summaryOwnerUid,
                fromUid = effectiveFromUid,
                invitePermission = summaryInvitePermission,
                totalCount = summaryTotal,
                fileJson = displayFileJson,
                memberDetailFid = realFid,
                sharedLinkFid = realFid,
                fileName = displayPreview.fileName,
                readOnly = displayPreview.readOnly,
                copyLinkFid = realFid,
                createLinkFid = realFid,
                createLinkUid = effectiveFromUid,
            )

        // Registered when the scope is constructed, before `hydrate`. Each event reloads
        // synchronously on the thread that delivers it.
        private val linksSubscription = shareRefreshEventsPort.observeLinksRefresh { reloadLinks() }

        private val membersSubscription = shareRefreshEventsPort.observeMembersRefresh { reloadMembers() }

        // Notified only after `reloadLinks` runs from a refresh event, not after `hydrate` or
        // `switchToRootFolderUi`.
        private var onLinksUpdated: (() -> Unit)? = null

        // ============ 生命周期 ============

        override suspend fun hydrate(): Result<Unit> = runCatching {
            // An exception from `hydrateInternal` ends the call with a failed Result before any
            // list loads. `reloadAllInternal` handles its own fetch failures.
            hydrateInternal()
            reloadAllInternal()
        }

        override suspend fun removeFromMine(): Result<Unit> = runCatching {
            // Repository failures come back as a failed Result instead of throwing.
            shareDialogRepository.removeSubFile(realFid)
        }

        override fun setOnLinksUpdated(listener: (() -> Unit)?) {
            onLinksUpdated = listener
        }

        override fun switchToRootFolderUi() {
            // Without a cached parent the call returns and leaves the banner and lists unchanged.
            val parent = cachedParentFolderJson ?: return
            displayFileJson = parent
            showRestrictedBanner = false
            canSwitchToBannerRoot = false
            // 切到父目录后重新拉取成员与链接
            runBlocking { reloadAllInternal() }
        }

        // After this, refresh events no longer reload anything and the listener is never called.
        override fun close() {
            onLinksUpdated = null
            linksSubscription.dispose()
            membersSubscription.dispose()
        }

        // ============ 类型专属访问器 ============

        private val currentUid: String get() = shareUserSessionPort.currentUid

        // The JSON is parsed again on every access. Each derived property below therefore reflects
        // the current `displayFileJson`.
        private val displayFile: ShareFilePreviewJson
            get() = displayFileJson.parseShareFilePreviewJson()

        private val displayPreview: ShareFilePreviewEntry
            get() = displayFile.toPreviewEntry()

        // A non-blank `fromUid` passed to the scope wins; otherwise the file's own `from_uid` is
        // used, or empty when it has none.
        private val effectiveFromUid: String
            get() = getRealUid(uid = displayFile.uid, fromUid = fromUid.ifBlank { displayFile.from_uid.orEmpty() })

        // Same fallback as `effectiveFromUid`, but it pairs it with the signed-in user's uid.
        private val membersQueryFromUid: String
            get() = getRealUid(uid = currentUid, fromUid = fromUid.ifBlank { displayFile.from_uid.orEmpty() })

        private val realFid: String
            get() = getRealFid(fid = displayPreview.fid, fidOrg = displayPreview.fidOrg)

        private fun ShareFilePreviewEntry?.previewJsonOrNull(): String? =
            this?.toPreviewJson()?.toJson()

        // ============ hydrate / 刷新实现 ============

        private suspend fun hydrateInternal() {
            // With a blank fid, hydration skips every lookup and leaves the banner off.
            val fid = displayPreview.fid.takeIf { it.isNotBlank() } ?: return
            val subMap = shareDialogRepository.checkShareSubMap(fid)
            // A missing or blank flag is treated as "0", meaning not in a subfolder.
            val fromDirIsSub = subMap["from_dir_is_sub"].orEmpty().ifBlank { "0" }

            // 从分享进入、自身未分享且位于子目录：显示受限横幅，并缓存父目录以便切换
            if (isFromShare == 1 && displayPreview.isShared == 0 && fromDirIsSub != "0") {
                // A null lookup keeps any earlier parent, so the switch is offered only if some
                // parent is cached. The early return skips the checks below.
                cachedParentFolderJson = shareDialogRepository.resolveSubscribedParent(fid).previewJsonOrNull()
                    ?: cachedParentFolderJson
                showRestrictedBanner = true
                canSwitchToBannerRoot = cachedParentFolderJson != null
                return
            }

            // A real share id covers originals (`fidOrg` "0") and shared files. Only for originals
            // with a cached parent is the banner shown with switching allowed.
            if (!shareFid.isBlank() && shareFid != "0") {
                if (displayPreview.fidOrg == "0" || displayPreview.isShared == 1) {
                    cachedParentFolderJson = shareDialogRepository.resolveSubscribedParent(fid).previewJsonOrNull()
                        ?: cachedParentFolderJson
                    if (cachedParentFolderJson != null && displayPreview.fidOrg == "0") {
                        showRestrictedBanner = true
                        canSwitchToBannerRoot = true
                    }
                }
            }
            // This case only refreshes the cached parent; the banner flags stay as the earlier
            // branches left them.
            if (displayPreview.isShared == 0 && displayPreview.fidOrg == "0" && fromDirIsSub != "0") {
                // Like the earlier lookups, a failed or empty result keeps the parent already
                // cached, including one passed in at creation.
                cachedParentFolderJson = shareDialogRepository.resolveSubscribedParent(fid).previewJsonOrNull()
                    ?: cachedParentFolderJson
            }
        }

        private suspend fun reloadAllInternal() {
            // Stays true for the whole load and is reset below even on failure, because the outer
            // `runCatching` absorbs any exception.
            listsLoading = true
            runCatching {
                coroutineScope {
                    val membersDeferred = async {
                        // While the section is hidden no request is made, and the null result
                        // keeps the previous summary.
                        if (!memberSectionVisible) {
                            null
                        } else {
                            runCatching {
                                shareMembersRepository.getShareMembersSummary(realFid, membersQueryFromUid)
                            }.getOrNull()
                        }
                    }
                    // Runs concurrently with the member request. A failure here empties the links,
                    // whereas a member failure keeps the old summary.
                    val linksDeferred = async {
                        runCatching { shareLinksRepository.fetchShareLinks(realFid, type = 1) }.getOrNull().orEmpty()
                    }

                    val membersSummary = membersDeferred.await()
                    // A null summary, whether from failure or a hidden section, leaves all four
                    // fields untouched.
                    if (membersSummary != null) {
                        summaryOwnerUid = membersSummary.ownerUid
                        summaryInvitePermission = membersSummary.invitePermission
                        summaryTotal = membersSummary.total
                        summaryMembers = membersSummary.members
                    }
                    links = linksDeferred.await()
                }
            }
            listsLoading = false
        }

        private fun reloadLinks() {
            // Blocks the caller until the fetch ends. A failure clears the links, and the listener
            // is still invoked.
            links = runBlocking {
                runCatching { shareLinksRepository.fetchShareLinks(realFid, type = 1) }.getOrNull().orEmpty()
            }
            onLinksUpdated?.invoke()
        }

        private fun reloadMembers() {
            // Hidden sections skip the request, and a failed request keeps the previous summary.
            // No listener is notified here.
            if (!memberSectionVisible) return
            runBlocking {
                runCatching {
                    shareMembersRepository.getShareMembersSummary(realFid, membersQueryFromUid)
                }.getOrNull()
            }?.let {
                summaryOwnerUid = it.ownerUid
                summaryInvitePermission = it.invitePermission
                summaryTotal = it.total
                summaryMembers = it.members
            }
        }

        // A blank avatar falls back to the port's default, and both timestamps are formatted by
        // the display port.
        private fun toDialogItem(link: ShareLinkEntry): ShareDialogLinkItem = ShareDialogLinkItem(
            username = link.username,
            avatar = link.avatar.ifBlank { shareLinkDisplayPort.defaultAvatar },
            url = link.url,
            createdAtFormatted = shareLinkDisplayPort.formatCreatedTime(link.addTimeSeconds),
            expireLabel = shareLinkDisplayPort.formatDialogExpireLabel(link.expireSeconds),
            readOnly = link.readOnly,
            password = link.password,
            key = link.key,
        )
    }
}
