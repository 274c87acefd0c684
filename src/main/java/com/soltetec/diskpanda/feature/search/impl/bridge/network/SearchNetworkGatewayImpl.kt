/*
 * Adapts the search network data source to the search gateway interface by turning raw network
 * models into search entry types. Each list fetch either maps items directly or, for files, first
 * converts them to preview models and passes them through the injected format port before mapping.
 * Four list methods are thin wrappers over a matching page method that drop the total. Private
 * toEntry extensions do the mapping, replacing null strings with empty strings and, except for
 * history, keeping the source object as origin.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge.network

import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.data.search.model.SearchArticleEntry
import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.core.data.search.model.SearchHistoryEntry
import com.soltetec.diskpanda.core.data.search.model.SearchMediaEntry
import com.soltetec.diskpanda.core.data.search.model.SearchTagLanguageEntry
import com.soltetec.diskpanda.core.data.search.model.SearchTagSuggestionEntry
import com.soltetec.diskpanda.core.data.search.model.SearchUserArticleDetailEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway
import com.soltetec.diskpanda.core.model.FollowUser
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.core.model.SearchHistory
import com.soltetec.diskpanda.core.model.SearchImageLabelResponse
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.network.search.datasource.SearchNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

/**
 * Holds no mutable fields of its own; both injected collaborators are used only as call targets,
 * so each call depends only on its arguments and what they return.
 */
class SearchNetworkGatewayImpl @Inject constructor(
    private val searchNetworkDataSource: SearchNetworkDataSource,
    private val filePreviewFormatPort: FilePreviewFormatPort,
) : SearchNetworkGateway {
    /**
     * Passes the id straight through; an exception thrown by the data source reaches the caller
     * unchanged, since nothing here catches it.
     */
    override suspend fun deleteSearchHistory(id: String) {
        searchNetworkDataSource.deleteSearchHistory(id)
    }

    /**
     * Returns only the items of the page, so the total reported by the server is lost to callers
     * of this method.
     */
    override suspend fun fetchArticleList(keyword: String, page: Int, pageSize: Int): List<SearchArticleEntry> {
        return fetchArticleListPage(keyword, page, pageSize).list
    }

    override suspend fun fetchArticleListPage(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): PageData<SearchArticleEntry> {
        // The response items are the objects later kept as origin, so anything written onto them
        // here is visible through each entry.
        val articlePage = searchNetworkDataSource.fetchArticleListPage(keyword, page, pageSize)
        // last_time is multiplied by 1000 before being passed to formatTime4; for example 1700000
        // becomes 1700000000. The result is stored on the network item itself, not on the entry.
        articlePage.list.forEach { item ->
            item.lastTimeFormat = item.last_time.times(1000).formatTime4()
        }
        // The total is copied from the response as is, and the mapped list keeps the response
        // order.
        return PageData(
            total = articlePage.total,
            list = articlePage.list.map { item -> item.toEntry() },
        )
    }

    override suspend fun fetchChannelList(keyword: String, page: Int, pageSize: Int): List<SearchChannelUserEntry> {
        return fetchChannelListPage(keyword, page, pageSize).list
    }

    override suspend fun fetchChannelListPage(
        keyword: String,
        page: Int,
        pageSize: Int,
    ): PageData<SearchChannelUserEntry> {
        // Same shape as the article page but with no time field to prepare, so items go straight
        // to toEntry.
        return searchNetworkDataSource.fetchChannelListPage(keyword, page, pageSize).let { response ->
            PageData(
                total = response.total,
                list = response.list.map { item -> item.toEntry() },
            )
        }
    }

    override suspend fun fetchMusicTagFileList(tagName: String, page: Int, pageSize: Int): List<SearchFileEntry> {
        // Items become preview models first because the format port takes a FilePreviewModel list.
        // The lookup is by tag name alone, and the list built here is what format receives.
        val list = searchNetworkDataSource.fetchMusicTagFiles(tagName).map { item -> item.toFilePreviewModel() }
        // Runs before mapping, so each entry's origin is the same model instance that format was
        // given.
        filePreviewFormatPort.format(list)
        return list.map { model -> model.toEntry() }
    }

    override suspend fun fetchSearchFileExtList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        excludeTypes: List<String>?,
        page: Int,
        pageSize: Int,
    ): List<SearchFileEntry> {
        // Named arguments keep the eight parameters aligned with the page method; only the list of
        // the page is returned.
        return fetchSearchFileExtPage(
            keyword = keyword,
            fid = fid,
            shareFid = shareFid,
            ownerUid = ownerUid,
            type = type,
            excludeTypes = excludeTypes,
            page = page,
            pageSize = pageSize,
        ).list
    }

    override suspend fun fetchSearchFileExtPage(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String,
        excludeTypes: List<String>?,
        page: Int,
        pageSize: Int,
    ): PageData<SearchFileEntry> {
        val response = searchNetworkDataSource.fetchSearchFileExtPage(
            keyword = keyword,
            fid = fid,
            shareFid = shareFid,
            ownerUid = ownerUid,
            type = type,
            excludeTypes = excludeTypes,
            page = page,
            pageSize = pageSize,
        )
        // Converted before formatting for the same reason as the music tag list; the total is read
        // from the raw response, not from this list.
        val list = response.list.map { item -> item.toFilePreviewModel() }
        // Any effect format has on the models has to come before toEntry, because toEntry stores
        // each model as origin.
        filePreviewFormatPort.format(list)
        return PageData(
            total = response.total,
            list = list.map { item -> item.toEntry() },
        )
    }

    override suspend fun fetchSearchFileList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        excludeTypes: List<String>?,
        tagSearch: Boolean,
        page: Int,
        pageSize: Int,
    ): List<SearchFileEntry> {
        // This data source call returns a plain list with no total, so the tagSearch flag is
        // forwarded and the converted items are returned after formatting.
        val list = searchNetworkDataSource.fetchSearchFileList(
            keyword = keyword,
            fid = fid,
            shareFid = shareFid,
            ownerUid = ownerUid,
            excludeTypes = excludeTypes,
            tagSearch = tagSearch,
            page = page,
            pageSize = pageSize,
        ).map { item -> item.toFilePreviewModel() }
        filePreviewFormatPort.format(list)
        return list.map { model -> model.toEntry() }
    }

    override suspend fun fetchSearchHistoryList(): List<SearchHistoryEntry> {
        // Each history item is mapped by its id and word alone.
        return searchNetworkDataSource.fetchSearchHistoryList().map { item -> item.toEntry() }
    }

    override suspend fun fetchSearchMediaList(type: Int, keyword: String, page: Int, pageSize: Int): List<SearchMediaEntry> {
        return fetchSearchMediaPage(type, keyword, page, pageSize).list
    }

    override suspend fun fetchSearchMediaPage(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int,
    ): PageData<SearchMediaEntry> {
        // Media items need no preview formatting; the total and the ordered list are taken
        // straight from the response.
        return searchNetworkDataSource.fetchSearchMediaPage(type, keyword, page, pageSize).let { response ->
            PageData(
                total = response.total,
                list = response.list.map { item -> item.toEntry() },
            )
        }
    }

    override suspend fun fetchSearchMusicTagsSuggestionsList(keyword: String): List<SearchTagSuggestionEntry> {
        // Music tag suggestions use their own data source call but the same label mapping as
        // general tag suggestions.
        return searchNetworkDataSource.fetchMusicTagSuggestions(keyword).map { item -> item.toEntry() }
    }

    override suspend fun fetchSearchSuggestionsList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
    ): List<String> {
        // Suggestions arrive as plain strings, so they are returned without any mapping.
        return searchNetworkDataSource.fetchSearchSuggestionsList(keyword, fid, shareFid, ownerUid, page, pageSize)
    }

    override suspend fun fetchSearchTagsSuggestionsList(keyword: String): List<SearchTagSuggestionEntry> {
        // Shares the SearchImageLabelResponse mapping with the music variant.
        return searchNetworkDataSource.fetchSearchTagSuggestions(keyword).map { item -> item.toEntry() }
    }

    override suspend fun fetchUserArticleDetail(uid: String): SearchUserArticleDetailEntry {
        // A null channel_user leads to a null channelUser in the entry, while origin always holds
        // the whole response.
        val response = searchNetworkDataSource.fetchUserArticleSummary(uid)
        return SearchUserArticleDetailEntry(
            // The summary carries no follow or article counts for the channel user.
            channelUser = response.channel_user?.let { channelUser ->
                SearchChannelUserEntry(
                    uid = channelUser.uid ?: "",
                    username = channelUser.username ?: "",
                    avatar = channelUser.avatar ?: "",
                    followCount = 0,
                    articleCount = 0,
                    origin = channelUser,
                )
            },
            origin = response,
        )
    }

    /**
     * Null strings become empty, numeric counts and support status are copied as they are, and the
     * article itself is kept as origin.
     */
    private fun UserArticle.toEntry(): SearchArticleEntry {
        return SearchArticleEntry(
            id = id ?: "",
            uid = uid ?: "",
            username = username ?: "",
            avatar = avatar ?: "",
            title = title ?: "",
            content = content ?: "",
            support = support,
            supportStatus = support_status,
            commentCount = comment_count,
            origin = this,
        )
    }

    /**
     * Only the id, name and parent id are lifted out; every other preview field stays reachable
     * through origin.
     */
    private fun FilePreviewModel.toEntry(): SearchFileEntry {
        return SearchFileEntry(
            fid = fid ?: "",
            fileName = file_name ?: "",
            parentId = parent_id ?: "",
            origin = this,
        )
    }

    /**
     * Follow and article counts come from the user here, unlike the summary mapping, which sets
     * them to zero.
     */
    private fun FollowUser.toEntry(): SearchChannelUserEntry {
        return SearchChannelUserEntry(
            uid = uid ?: "",
            username = username ?: "",
            avatar = avatar ?: "",
            followCount = follow_count,
            articleCount = article_count,
            origin = this,
        )
    }

    /**
     * type and rating are copied without defaults; string fields fall back to empty when null.
     */
    private fun IMDBInfo.toEntry(): SearchMediaEntry {
        return SearchMediaEntry(
            imdbId = imdb_id ?: "",
            poster = poster ?: "",
            type = type,
            title = title ?: "",
            durationFormat = durationFormat ?: "",
            rating = rating,
            origin = this,
        )
    }

    /**
     * Unlike the other mappings, no origin is kept, so the history entry carries only these two
     * strings.
     */
    private fun SearchHistory.toEntry(): SearchHistoryEntry {
        return SearchHistoryEntry(
            id = id ?: "",
            word = word ?: "",
        )
    }

    /**
     * Names are copied without null fallbacks, and one language entry is built per item of
     * language, in the same order.
     */
    private fun SearchImageLabelResponse.toEntry(): SearchTagSuggestionEntry {
        return SearchTagSuggestionEntry(
            name = name,
            languages = language.map { item ->
                SearchTagLanguageEntry(
                    lang = item.lang,
                    name = item.name,
                )
            },
        )
    }
}
