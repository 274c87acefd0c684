/*
 * Declares the set of navigation actions and composable content slots that the search stack
 * screens consume. The entry functions read these members and forward them unchanged into
 * SearchScreenNavCallbacks, SearchArticleListScreen and SearchMoreMediaScreen. Each signature
 * therefore has to line up with the parameter it fills there.
 */
package com.soltetec.diskpanda.feature.search.impl.navigation

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail

/** 由 [assembleSearchStackNavBindings] 填充。 */
public interface SearchStackNavBindings {
    public val openChannelUsers: (String) -> Unit
    public val openSearchArticleList: (String) -> Unit
    public val openSearchMoreMedia: (String, Int) -> Unit
    /**
     * openMediaItem calls this with the item's imdbId first and its poster second;
     * openTvShowDetail has the same shape and argument order.
     */
    public val openMovieDetail: (String, String) -> Unit
    public val openTvShowDetail: (String, String) -> Unit
    public val openChannelProfile: (String) -> Unit
    public val openArticleDetail: (String, String, String) -> Unit
    /**
     * Takes the clicked article plus a function that accepts a String and a callback, which in
     * turn receives a SearchUserArticleDetail.
     */
    public val openArticleItemClick: (SearchArticleItem, (String, (SearchUserArticleDetail) -> Unit) -> Unit) -> Unit
    public val openJoinChannel: (String, String) -> Unit
    public val openFileMoreAction: (SearchFileItem) -> Unit
    public val topBookListContent: @Composable (List<SearchFileItem>, (SearchFileItem) -> Unit) -> Unit
    public val topMediaListContent: @Composable (Int, List<SearchMediaItem>, (SearchMediaItem) -> Unit, (Int) -> Unit) -> Unit
    public val articleItemContent: @Composable (SearchArticleItem, () -> Unit) -> Unit
    public val bookListContent: @Composable (LazyPagingItems<SearchFileItem>, (SearchFileItem) -> Unit) -> Unit
    public val mediaItemContent: @Composable (SearchMediaItem, () -> Unit) -> Unit
    /**
     * The second SearchFileItem is optional and may be null.
     */
    public val openFile: (SearchFileItem, SearchFileItem?) -> Unit
    /**
     * Unlike the other content slots, this one is nullable. It is forwarded as-is to
     * SearchScreenNavCallbacks, so it may be absent there.
     */
    public val fileItemContent: (@Composable (SearchFileItem, () -> Unit, () -> Unit) -> Unit)?
}
