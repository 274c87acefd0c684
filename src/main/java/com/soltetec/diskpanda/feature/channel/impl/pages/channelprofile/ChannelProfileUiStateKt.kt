/*
 * Owners see every article; for anyone else, an article is masked when their subscription level, 0
 * if none, is below its level.
 */
@file:JvmName("ChannelProfileUiStateKt")

package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem

fun ChannelProfileUiState.shouldMaskArticle(article: ChannelProfileArticleItem): Boolean =
    !isOwner && (subscribeInfo?.level ?: 0) < article.level
