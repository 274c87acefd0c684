/*
 * Contract that streams paged ranking articles for a given user id as a Flow.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface RankingArticleStore {
    fun getRankingArticles(uid: String): Flow<PagingData<RankingArticleItem>>
}
