/*
 * Builds the Compose content shared by both message navigation entries. It turns navigator actions
 * into the callbacks MessageEntryContent expects: go back, open a user's channel profile by uid,
 * and open a chat by target uid and username.
 */
@file:JvmName("MessageShellNavEntriesRegisterHostPortImplKt")
package com.soltetec.diskpanda.feature.main.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.chatNavKey
import com.soltetec.diskpanda.feature.main.impl.navigation.MessageEntryContent

/**
 * 两个 entry 共用的 Compose 内容装配：导航回调绑定。
 */
@Composable
internal fun MessageNavBinding(
    navigator: Navigator,
    hideHeaderInMainShell: Boolean,
) {
    // The arguments are positional, so their order must match MessageEntryContent's parameter
    // list: header flag, back action, profile opener, then chat opener.
    MessageEntryContent(
        hideHeaderInMainShell,
        navigator::goBack,
        { uid ->
            navigator.navigate(ChannelProfileNavKey(uid))
        },
        { toUid, username ->
            navigator.navigate(chatNavKey(toUid, username))
        },
    )
}
