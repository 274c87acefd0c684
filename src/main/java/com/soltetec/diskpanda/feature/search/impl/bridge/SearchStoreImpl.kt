/*
 * Adapts the search and book repositories to the search feature's api types, converting each
 * data-layer entry into a feature item. Pager methods retype a repository Flow with asPagingFlow
 * and then map every emitted PagingData item by item, so conversion happens lazily as pages load.
 * Page-data methods convert the list eagerly and keep total unchanged. Tag suggestion methods
 * choose a display name from searchRuntimePort's device language. The class holds no state beyond
 * its injected dependencies, so the calls can be made in any order.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.book.mapper.toFilePreviewModel
import com.soltetec.diskpanda.core.data.book.repository.BookRepository
import com.soltetec.diskpanda.core.data.search.model.SearchArticleEntry
import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.core.data.search.model.SearchMediaEntry
import com.soltetec.diskpanda.core.data.search.repository.SearchRepository
import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileAndParentInfo
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileInfoPort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchHistoryItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchRuntimePort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore
import com.soltetec.diskpanda.feature.search.api.bridge.SearchSuggestionTagsItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchTagLanguageItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class SearchStoreImpl @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchFileInfoPort: SearchFileInfoPort,
    private val searchRuntimePort: SearchRuntimePort,
    private val bookRepository: BookRepository
) : SearchStore {
    override fun getSearchFilePager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        tagSearch: Boolean,
        excludeTypes: List<String>
    ): Flow<PagingData<SearchFileItem>> {
        // The cast in asPagingFlow only changes the declared type. The outer map runs once per
        // PagingData emission, and PagingData.map converts each entry with SearchFileEntry.toItem
        // when the page is consumed.
        return searchRepository.getSearchFilePager(
            keyword,
            fid,
            shareFid,
            ownerUid,
            tagSearch,
            excludeTypes
        ).asPagingFlow<SearchFileEntry>().map { data ->
            data.map { entry -> entry.toItem() }
        }
    }

    override fun getSearchMediaPager(
        type: Int,
        keyword: String
    ): Flow<PagingData<SearchMediaItem>> {
        return searchRepository.getSearchMediaPager(type, keyword).asPagingFlow<SearchMediaEntry>().map { data ->
            data.map { entry -> entry.toItem() }
        }
    }

    override fun getBooksListPager(keyword: String): Flow<PagingData<SearchFileItem>> {
        // Unlike the other pagers, this one reads from bookRepository and needs no cast. The
        // literal "add_time desc" and the two empty strings are passed positionally. The origin is
        // built with toFilePreviewModel, so it is a preview model rather than a raw origin field.
        return bookRepository.getBooksListPager("add_time desc", "", "", keyword).map { data ->
            data.map { entry ->
                SearchFileItem(fid = entry.fid, fileName = entry.fileName, parentId = entry.parentId, origin = entry.toFilePreviewModel())
            }
        }
    }

    override fun getArticleListPager(
        keyword: String
    ): Flow<PagingData<SearchArticleItem>> {
        return searchRepository.getArticleListPager(keyword).asPagingFlow<SearchArticleEntry>().map { data ->
            data.map { entry -> entry.toItem() }
        }
    }

    override fun getChannelListPager(
        keyword: String
    ): Flow<PagingData<SearchUserItem>> {
        // followCount is stored in relation. getChannelListPageData uses the same mapping, so a
        // change to one should be made to both.
        return searchRepository.getChannelListPager(keyword).asPagingFlow<SearchChannelUserEntry>().map { data ->
            data.map { entry ->
                SearchUserItem(
                    uid = entry.uid,
                    username = entry.username,
                    avatar = entry.avatar,
                    relation = entry.followCount,
                    origin = entry.origin
                )
            }
        }
    }

    override suspend fun getSearchMediaPageData(
        type: Int,
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<SearchMediaItem> {
        val result = searchRepository.getSearchMediaPageData(
            type,
            keyword,
            page,
            pageSize
        )
        // The list is mapped one-for-one, so its size and order match the repository result. total
        // is copied as is, so it still describes the full result set and not this page.
        return PageData(
            list = result.list.map { entry -> entry.toItem() },
            total = result.total
        )
    }

    override suspend fun getArticleListPageData(
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<SearchArticleItem> {
        val result = searchRepository.getArticleListPageData(
            keyword = keyword,
            page = page,
            pageSize = pageSize
        )
        return PageData(
            list = result.list.map { entry -> entry.toItem() },
            total = result.total
        )
    }

    override suspend fun getBookListPageData(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int
    ): PageData<SearchFileItem> {
        // The type argument is fixed to the literal "book", and the caller's other filters are
        // forwarded in order. With the same inputs this returns one page of what a file search
        // would page through.
        val result = searchRepository.getBookListPageData(
            keyword,
            fid,
            shareFid,
            ownerUid,
            "book",
            page,
            pageSize
        )
        return PageData(
            list = result.list.map { entry -> entry.toItem() },
            total = result.total
        )
    }

    override suspend fun getChannelListPageData(
        keyword: String,
        page: Int,
        pageSize: Int
    ): PageData<SearchUserItem> {
        val result = searchRepository.getChannelListPageData(
            keyword = keyword,
            page = page,
            pageSize = pageSize
        )
        return PageData(
            list = result.list.map { entry ->
                SearchUserItem(
                    uid = entry.uid,
                    username = entry.username,
                    avatar = entry.avatar,
                    relation = entry.followCount,
                    origin = entry.origin
                )
            },
            total = result.total
        )
    }

    override suspend fun getUserArticleList(uid: String): SearchUserArticleDetail {
        val result = searchRepository.getUserArticleDetail(uid)
        // A null channelUser stays null. relation is always 0 here, unlike the channel lists where
        // it comes from followCount, and result.origin is passed on untouched.
        return SearchUserArticleDetail(
            channelUser = result.channelUser?.let { entry ->
                SearchUserItem(
                    uid = entry.uid,
                    username = entry.username,
                    avatar = entry.avatar,
                    relation = 0,
                    origin = entry.origin
                )
            },
            origin = result.origin
        )
    }

    override suspend fun getSearchTagsSuggestionsList(
        keyword: String
    ): List<SearchSuggestionTagsItem> {
        // find returns the first language whose lang equals the device code. For example, with
        // device code "fr" and languages [en:"Rock", fr:"Roche"], displayName is "Roche". With no
        // match it falls back to entry.name. The full language list is still copied into language.
        return searchRepository.getSearchTagsSuggestionsList(keyword).map { entry ->
            val tran = entry.languages.find { it.lang == searchRuntimePort.deviceLanguageCode }
            SearchSuggestionTagsItem(
                name = entry.name,
                displayName = tran?.name ?: entry.name,
                language = entry.languages.map { SearchTagLanguageItem(lang = it.lang, name = it.name) }
            )
        }
    }

    override suspend fun getSearchMusicTagsSuggestionsList(
        keyword: String
    ): List<SearchSuggestionTagsItem> {
        // This uses the same selection as getSearchTagsSuggestionsList, applied to music tags.
        // deviceLanguageCode is read for every language checked, not cached once per call.
        return searchRepository.getSearchMusicTagsSuggestionsList(keyword).map { entry ->
            val tran = entry.languages.find { it.lang == searchRuntimePort.deviceLanguageCode }
            SearchSuggestionTagsItem(
                name = entry.name,
                displayName = tran?.name ?: entry.name,
                language = entry.languages.map { SearchTagLanguageItem(lang = it.lang, name = it.name) }
            )
        }
    }

    override suspend fun getFileAndParentInfo(fid: String): SearchFileAndParentInfo? {
        // The port's result is returned directly, so null passes through to the caller without
        // conversion.
        return searchFileInfoPort.getFileAndParentInfo(fid)
    }

    override fun getSearchFileExtPager(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        type: String
    ): Flow<PagingData<SearchFileItem>> {
        // Unlike getSearchFilePager, this takes a single type string and no excludeTypes or
        // tagSearch. The entries are converted with the same toItem.
        return searchRepository.getSearchFileExtPager(
            keyword,
            fid,
            shareFid,
            ownerUid,
            type
        ).asPagingFlow<SearchFileEntry>().map { data ->
            data.map { entry -> entry.toItem() }
        }
    }

    override suspend fun getSearchSuggestionsList(
        keyword: String,
        fid: String,
        shareFid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int
    ): List<String> {
        // The repository's strings are returned unchanged, with no mapping or filtering here.
        return searchRepository.getSearchSuggestionsList(
            keyword,
            fid,
            shareFid,
            ownerUid,
            page,
            pageSize
        )
    }

    override suspend fun getSearchHistoryList(): List<SearchHistoryItem> {
        // Only id and word are copied into each SearchHistoryItem, in repository order.
        return searchRepository.getSearchHistoryList()
            .map { entry -> SearchHistoryItem(id = entry.id, word = entry.word) }
    }

    override suspend fun deleteSearchHistory(id: String) {
        // The id is forwarded directly, and nothing cached here needs refreshing afterwards.
        searchRepository.deleteSearchHistory(id)
    }

    override fun getSearchMusicTagPager(name: String): Flow<PagingData<SearchFileItem>> {
        // The tag name is the only filter, and entries share the file conversion used by the other
        // file pagers.
        return searchRepository.getSearchMusicTagPager(name).asPagingFlow<SearchFileEntry>().map { data ->
            data.map { entry -> entry.toItem() }
        }
    }

    /**
     * The arguments are positional, so their order must match SearchArticleItem's constructor. If
     * two neighbouring parameters share a type, reordering either side would compile but swap
     * their values.
     */
    internal fun SearchArticleEntry.toItem(): SearchArticleItem {
        return SearchArticleItem(
            id,
            uid,
            username,
            avatar,
            title,
            content,
            support,
            supportStatus,
            commentCount,
            origin
        )
    }

    /**
     * These positional arguments depend on SearchFileItem's parameter order, as the named call in
     * getBooksListPager shows.
     */
    internal fun SearchFileEntry.toItem(): SearchFileItem {
        return SearchFileItem(fid, fileName, parentId, origin)
    }

    /**
     * These are positional too. imdbId, poster, type, title, durationFormat, rating and origin
     * must stay in SearchMediaItem's constructor order.
     */
    internal fun SearchMediaEntry.toItem(): SearchMediaItem {
        return SearchMediaItem(
            imdbId,
            poster,
            type,
            title,
            durationFormat,
            rating,
            origin
        )
    }
}

/**
 * SearchRepository types its pagers as Flow<Any>; each emission is PagingData of the entry type.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> Flow<Any>.asPagingFlow(): Flow<PagingData<T>> = this as Flow<PagingData<T>>
