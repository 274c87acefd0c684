package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog

import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogLinkItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem

/**
 * 分享对话框展示用聚合状态。
 */
data class ShareDialogUiState(
    val titleText: String,
    val showRestrictedBanner: Boolean,
    val canSwitchToBannerRoot: Boolean,
    val listsLoading: Boolean,
    val memberSectionVisible: Boolean,
    val members: List<ShareDialogMemberItem>,
    val memberOverflowTotal: Int?,
    val linkCount: Int,
    val linkPreview: List<ShareDialogLinkItem>,
    val inviteVisible: Boolean,
    val actionsLocked: Boolean,
    val sendCopyEnabled: Boolean,
    val showUnshare: Boolean,
    val blockBulkRemoveConfirm: Boolean,
)
