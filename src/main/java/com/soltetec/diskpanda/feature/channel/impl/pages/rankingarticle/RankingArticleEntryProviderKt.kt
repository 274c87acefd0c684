/*
 * Registers the ranking-article destination in the entry scope and builds its screen from the
 * matching nav key. Back goes to navigator.goBack. The three-value callback opens article detail
 * by pushing an ArticleDetailNavKey, and the join-channel callback passes through unchanged.
 */
@file:JvmName("RankingArticleEntryProviderKt")
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle

import androidx.compose.runtime.Composable
import compose.EntryScope

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.RankingArticleNavKey
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem

fun EntryScope.rankingArticleEntry(
    navigator: Navigator,
    onJoinChannel: (SearchUserItem, Int) -> Unit,
) {
    entry<RankingArticleNavKey> { key ->
        rankingArticleEntryContent(navigator, onJoinChannel, key)
    }
}

@Composable
internal fun rankingArticleEntryContent(
    navigator: Navigator,
    onJoinChannel: (SearchUserItem, Int) -> Unit,
    key: RankingArticleNavKey,
) {
    RankingArticleScreen(
        key,
        navigator::goBack,
        { id: String, bg: String, flag: Boolean ->
            navigator.navigate(ArticleDetailNavKey(id, bg, flag))
        },
        onJoinChannel,
    )
}
