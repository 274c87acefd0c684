/*
 * Supplies the message page for navigation: MessageEntryContent hands its active flag and
 * callbacks to MessageScreen, and messageStandaloneEntry binds MessageStandaloneNavKey to content
 * supplied by the caller.
 */
package com.soltetec.diskpanda.feature.main.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.feature.main.api.navigation.MessageStandaloneNavKey
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreen

/**
 * 消息页内容。
 */
@Composable
fun MessageEntryContent(
    isActive: Boolean,
    onBackClick: () -> Unit,
    onChannelClick: (String) -> Unit,
    onChatClick: (String, String) -> Unit,
) {
    // Arguments are passed by position, so they must stay in MessageScreen's parameter order.
    MessageScreen(
        isActive,
        onBackClick,
        onChannelClick,
        onChatClick,
    )
}

/**
 * 注册独立路由 [MessageStandaloneNavKey] 的入口内容；以激活状态和空的返回回调调用 [content]。
 */
fun EntryProviderScope<NavKey>.messageStandaloneEntry(
    content: @Composable (Boolean, () -> Unit) -> Unit,
) {
    entry<MessageStandaloneNavKey> {
        // The trailing lambda is the back callback; a back action raised inside content triggers
        // no navigation from here.
        content(true) {}
    }
}
