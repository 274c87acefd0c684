/*
 * Provides a paged stream of a channel's ranking articles. Each repository entry becomes an item
 * that records whether the viewer may read it. The viewer's uid is read once, when the flow is
 * built, and is reused for every page and entry.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.channel.model.RankingArticleEntry
import com.soltetec.diskpanda.core.data.channel.repository.RankingArticleRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelAccountPort
import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class RankingArticleStoreImpl @Inject constructor(
    private val rankingArticleRepository: RankingArticleRepository,
    private val channelAccountPort: ChannelAccountPort,
) : RankingArticleStore {
    override fun getRankingArticles(uid: String): Flow<PagingData<RankingArticleItem>> {
        // Because the uid is captured here, pages emitted after an account switch are still
        // compared against the uid that was current when getRankingArticles was called.
        val currentUid = channelAccountPort.currentUid
        return rankingArticleRepository.getRankingArticles(uid).map { pagingData ->
            pagingData.map { entry ->
                (entry as RankingArticleEntry).toItem(currentUid = currentUid)
            }
        }
    }

    private fun RankingArticleEntry.toItem(currentUid: String): RankingArticleItem {
        // Readable when the subscription level covers the article level, the article is free, or it is the viewer's own
        val isAccessible =
            if (subscriberLevel != null) {
                // Example: with subscriberLevel 2, an article at level 3 is locked unless the
                // viewer wrote it, while one at level 2 is open.
                subscriberLevel!! >= level || currentUid == uid
            } else {
                // With no subscription, only articles at level 0 or below are open. For example, a
                // level 1 article is locked for everyone except its author.
                level <= 0 || currentUid == uid
            }
        // Every field is copied unchanged except noPermission, which is the negation of
        // isAccessible.
        return RankingArticleItem(
            id = id,
            uid = uid,
            username = username,
            avatar = avatar,
            title = title,
            content = content,
            level = level,
            `private` = this.`private`,
            lastTimeFormat = lastTimeFormat,
            support = support,
            supportStatus = supportStatus,
            commentCount = commentCount,
            noPermission = !isAccessible,
        )
    }
}
