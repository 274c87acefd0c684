/*
 * Builds Paging flows for three article lists (recommended, updated and one channel's user
 * articles), loads a short preview of followed users, and sets article likes, all through one
 * shared network data source. Each Pager gets a factory lambda that builds a new PagingSource
 * whenever Paging invalidates the previous one. All three pagers use the same page settings.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.channel.mapper.toFollowUserEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelTabFollowUserEntry
import com.soltetec.diskpanda.core.data.channel.paging.ChannelTabRecommendArticlesPagingSource
import com.soltetec.diskpanda.core.data.channel.paging.ChannelTabUpdateArticlesPagingSource
import com.soltetec.diskpanda.core.data.channel.paging.ChannelTabUserArticlesPagingSource
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultChannelTabRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource
) : ChannelTabRepository {
    override fun getRecommendArticlesPager(): Flow<PagingData<Any>> {
        // Loads 15 items first and then 15 per page, instead of Paging's default first load of
        // three pages. It requests the next page when the user is within 7 items of the loaded
        // end. The factory must return a new instance on each call, because Paging never reuses an
        // invalidated source.
        return Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, prefetchDistance = 7, initialLoadSize = DEFAULT_PAGE_SIZE),
            pagingSourceFactory = { newRecommendArticlesPagingSource() }
        ).flow
    }

    override fun getUpdateArticlesPager(): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, prefetchDistance = 7, initialLoadSize = DEFAULT_PAGE_SIZE),
            pagingSourceFactory = { newUpdateArticlesPagingSource() }
        ).flow
    }

    /**
     * channelUid is captured by the factory, so every refreshed source queries the same channel;
     * showing another channel needs a new Pager.
     */
    override fun getUserArticlesPager(channelUid: String): Flow<PagingData<Any>> {
        return Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, prefetchDistance = 7, initialLoadSize = DEFAULT_PAGE_SIZE),
            pagingSourceFactory = { newUserArticlesPagingSource(channelUid) }
        ).flow
    }

    override suspend fun loadFollowUsers(selectedUid: String?): List<ChannelTabFollowUserEntry> {
        // Any failure of the request yields an empty list, so callers get no preview instead of an
        // exception.
        val previewUsers = runCatching {
            channelNetworkDataSource.fetchFollowUsers(
                type = FOLLOW_TYPE_FOLLOWING,
                sort = FOLLOW_SORT_LAST_ARTICLE,
                page = 1,
                pageLimit = FOLLOW_USER_PREVIEW_LIMIT
            )
        }.getOrDefault(emptyList())
        // copy overrides whatever selected value the mapper set. For example, selectedUid "42"
        // marks only the entry whose uid is "42", while null or a blank id marks none.
        return previewUsers.map { dto ->
            dto.toFollowUserEntry().copy(
                selected = !selectedUid.isNullOrBlank() && dto.uid == selectedUid
            )
        }
    }

    /**
     * liked = true sends support 0, and liked = false sends 1.
     */
    override suspend fun toggleArticleLike(articleId: String, liked: Boolean) {
        channelNetworkDataSource.setArticleLike(
            articleId = articleId,
            support = if (liked) 0 else 1
        )
    }

    @JvmName("newRecommendArticlesPagingSource")
    internal fun newRecommendArticlesPagingSource() = ChannelTabRecommendArticlesPagingSource(
        channelNetworkDataSource = channelNetworkDataSource
    )

    @JvmName("newUpdateArticlesPagingSource")
    internal fun newUpdateArticlesPagingSource() = ChannelTabUpdateArticlesPagingSource(
        channelNetworkDataSource = channelNetworkDataSource
    )

    /**
     * Used only by getUserArticlesPager.
     */
    private fun newUserArticlesPagingSource(channelUid: String) = ChannelTabUserArticlesPagingSource(
        channelNetworkDataSource = channelNetworkDataSource,
        channelUid = channelUid
    )

    private companion object {
        const val DEFAULT_PAGE_SIZE = 15
        const val FOLLOW_TYPE_FOLLOWING = 0
        const val FOLLOW_SORT_LAST_ARTICLE = "last_article_time_desc"
        // The preview fetches only page 1, capped at five users, sorted by the value above.
        const val FOLLOW_USER_PREVIEW_LIMIT = 5
    }
}
