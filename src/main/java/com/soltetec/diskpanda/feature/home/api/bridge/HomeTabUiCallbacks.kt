/*
 * Groups event handlers for the home tab into one immutable value, each held as a function-typed
 * property. Every handler defaults to an empty lambda, so a caller supplies only the events it
 * handles and the rest do nothing when invoked.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem

/**
 * As a data class, copy() can swap a single handler while keeping the others, and equality
 * compares the handler objects themselves, so two instances built from newly created lambdas are
 * not equal.
 */
data class HomeTabUiCallbacks(
    val onTheaterTitleClick: () -> Unit = {},
    val onTitleClick: (HomeDirectoryDto) -> Unit = {},
    val onDirClick: (String) -> Unit = {},
    val onFileClick: (HomeTabFileItemDto, List<HomeTabFileItemDto>) -> Unit = { _, _ -> },
    val onOfflineFileClick: (HomeTabFileItemDto) -> Unit = {},
    val onMoreClick: (HomeTabFileItemDto) -> Unit = {},
    val onSearchClick: () -> Unit = {},
    val onMediaClick: (HomeTabImdbItemDto, HomeDirectoryDto) -> Unit = { _, _ -> },
    val onPlayClick: (HomeTabImdbItemDto) -> Unit = {},
    val onDeleteClick: (HomeDirectoryDto) -> Unit = {},
    val onMyShareClick: () -> Unit = {},
    val onToTopClick: (String) -> Unit = {},
    val onHomeSettingClick: () -> Unit = {},
    val onCloseSpeedLimit: () -> Unit = {},
    val onCloseNotification: () -> Unit = {},
    val onCloseTopInfo: () -> Unit = {},
    val onSpeedLimitClick: () -> Unit = {},
    val onNotificationClick: () -> Unit = {},
    val onDiscoveryClick: (MusicHomeDiscoveryItem) -> Unit = {},
    val onTransferClick: () -> Unit = {},
    val onTicketMessageClick: (TicketMessage) -> Unit = {},
    val onChatClick: (String, String) -> Unit = { _, _ -> },
    val onOpenTopInfoLink: (String) -> Unit = {},
)
