package com.soltetec.diskpanda.feature.channel.impl.navigation

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStackNavBindingsHostPort

/**
 * 将 host 端口提供的各页 entry 片段组装为 [ChannelStackNavBindings]。
 */
internal fun assembleChannelStackNavBindings(
    hostPort: ChannelStackNavBindingsHostPort,
): ChannelStackNavBindings =
    ChannelStackNavBindings(
        applyProfile = { hostPort.applyProfile(this, it) },
        applyChat = { hostPort.applyChat(this, it) },
        applyChannelRenew = { hostPort.applyChannelRenew(this, it) },
        applyRankingArticle = { hostPort.applyRankingArticle(this, it) },
        applyPublishArticle = { hostPort.applyPublishArticle(this, it) },
        applySearchArticleDialog = { hostPort.applySearchArticleDialog(this, it) },
        applyTtsController = { hostPort.applyTtsController(this, it) },
        applyArticleNoPermission = { hostPort.applyArticleNoPermission(this, it) },
        applyChoosePublishFiles = { hostPort.applyChoosePublishFiles(this, it) },
        applySubCover = { hostPort.applySubCover(this, it) },
    )
