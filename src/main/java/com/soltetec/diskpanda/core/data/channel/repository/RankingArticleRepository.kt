package com.soltetec.diskpanda.core.data.channel.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Contract for a paged stream of a channel's ranking articles, with items typed as Any.
 */
interface RankingArticleRepository {
    fun getRankingArticles(channelUid: String): Flow<PagingData<Any>>
}
