/*
 * Registers all channel-stack page entries into one EntryScope. Most pages arrive as (EntryScope,
 * Navigator) lambdas in ChannelStackNavBindings and are invoked with this scope. The join-channel,
 * msg-hint, send-file-permission and my-article entries are called directly.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle.chooseMyArticleEntry
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.chooseSendFilePermissionEntry
import com.soltetec.diskpanda.feature.channel.impl.pages.joinchannel.joinChannelEntry

/**
 * `channel` 内各页 [EntryScope] 片段合并成一份。
 */
fun EntryScope.channelStackEntries(
    navigator: Navigator,
    bindings: ChannelStackNavBindings,
) {
    // Each binding is passed this receiver scope explicitly, so it registers into the same
    // EntryScope and shares the one navigator.
    bindings.applyProfile(this, navigator)
    bindings.applyChat(this, navigator)
    joinChannelEntry(navigator)
    bindings.applyChannelRenew(this, navigator)
    bindings.applyRankingArticle(this, navigator)
    bindings.applyPublishArticle(this, navigator)
    bindings.applySearchArticleDialog(this, navigator)
    bindings.applyTtsController(this, navigator)
    bindings.applyArticleNoPermission(this, navigator)
    msgHintEntry(navigator)
    chooseSendFilePermissionEntry(navigator)
    bindings.applyChoosePublishFiles(this, navigator)
    chooseMyArticleEntry(navigator)
    bindings.applySubCover(this, navigator)
}
