package com.soltetec.diskpanda.feature.channel.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStackNavBindingsHostPort
import compose.EntryScope

/**
 * 将 host 端口提供的各页 entry 片段组装为 [ChannelStackNavBindings]。
 */
@Suppress("UNCHECKED_CAST")
internal fun assembleChannelStackNavBindings(
    hostPort: ChannelStackNavBindingsHostPort,
): ChannelStackNavBindings =
    ChannelStackNavBindings(
        applyProfile = hostPort.applyProfile as Function2<EntryScope, Navigator, Unit>,
        applyChat = hostPort.applyChat as Function2<EntryScope, Navigator, Unit>,
        applyChannelRenew = hostPort.applyChannelRenew as Function2<EntryScope, Navigator, Unit>,
        applyRankingArticle = hostPort.applyRankingArticle as Function2<EntryScope, Navigator, Unit>,
        applyPublishArticle = hostPort.applyPublishArticle as Function2<EntryScope, Navigator, Unit>,
        applySearchArticleDialog = hostPort.applySearchArticleDialog as Function2<EntryScope, Navigator, Unit>,
        applyTtsController = hostPort.applyTtsController as Function2<EntryScope, Navigator, Unit>,
        applyArticleNoPermission = hostPort.applyArticleNoPermission as Function2<EntryScope, Navigator, Unit>,
        applyChoosePublishFiles = hostPort.applyChoosePublishFiles as Function2<EntryScope, Navigator, Unit>,
        applySubCover = hostPort.applySubCover as Function2<EntryScope, Navigator, Unit>,
    )
