package com.soltetec.diskpanda.feature.home.api.bridge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Home Tab 作为 HomeStack 导航入口时所需的 UI 宿主能力。
 */
public interface HomeTabStackNavEntriesHostPort {

    /**
     * isTopLevel is true when the route is shown as the main tab root rather than as a pushed
     * screen.
     */
    @Composable
    public fun HomeTabRoute(
        navigator: Navigator,
        animatedVisibilityScope: AnimatedVisibilityScope,
        isTopLevel: Boolean,
        onBackClick: () -> Unit,
    )

    /**
     * onDirClick receives the directory fid; onChatClick receives the other user's uid and name.
     */
    @Composable
    public fun NewMessageRoute(
        navigator: Navigator,
        onDirClick: (String) -> Unit,
        onTicketMessageClick: (TicketMessage) -> Unit,
        onChatClick: (String, String) -> Unit,
    )
}
