/*
 * Each open method takes the navigator, and sometimes a context, and returns a lambda. The search
 * screens receive ready-made callbacks and only supply the tapped item's fields; most of these
 * callbacks just build a nav key and push it. The fuller cases cast the item's origin back to an
 * app model (FilePreviewModel, UserArticle, UserArticleResponse) and fall back or do nothing when
 * the cast fails. The composable overrides draw the result rows, cards and grids, and the paged
 * book grid and the top book row share SearchBookItem.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.activity.topActivity
import com.soltetec.diskpanda.core.common.formatFileSizeLog
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.model.UserArticleResponse
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.PagingLazyVerticalGrid
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleNoPermissionRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabDisplayPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.joinChannelNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileMoreAction
import com.soltetec.diskpanda.feature.search.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchMediaItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserArticleDetail
import com.soltetec.diskpanda.feature.search.api.navigation.SearchArticleListNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.SearchChannelUsersNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.SearchMoreMediaNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.MovieDetailNavKey
import com.soltetec.diskpanda.feature.theater.api.navigation.TvShowDetailNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Host side of the search stack: turns the search screens' taps into navigation and file opens,
 * and renders the file, book, article and media items the search results show.
 */
class SearchStackNavBindingsHostPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileOpenPort: FileOpenPort,
    private val channelTabDisplayPort: ChannelTabDisplayPort,
    private val userProfileStore: UserProfileStore,
    private val channelArticleNoPermissionRouterPort: ChannelArticleNoPermissionRouterPort,
) : SearchStackNavBindingsHostPort {
    /**
     * The keyword is passed through unchanged; this lambda does no trimming or blank check.
     */
    override fun openSearchArticleList(navigator: Navigator): (keyword: String) -> Unit = { keyword ->
        navigator.navigate(SearchArticleListNavKey(keyword))
    }

    // Only files carrying their FilePreviewModel can be acted on; other items are ignored.
    override fun openFileMoreAction(navigator: Navigator): (fileInfo: SearchFileItem) -> Unit = { fileInfo ->
        (fileInfo.origin as? FilePreviewModel)?.let { navigator.navigateFileMoreAction(it) }
    }

    /**
     * An empty uid still navigates, because the lambda builds the key from whatever it receives.
     */
    override fun openChannelProfile(navigator: Navigator): (uid: String) -> Unit = { uid ->
        navigator.navigate(ChannelProfileNavKey(uid = uid))
    }

    /**
     * The passed context is tried as a FragmentActivity first, then topActivity(), because a
     * non-activity context such as an application context has no supportFragmentManager.
     */
    override fun openFile(
        context: Context,
        navigator: Navigator,
    ): (file: SearchFileItem, parentShareFile: SearchFileItem?) -> Unit = { file, parentShareFile ->
        val model = file.origin as? FilePreviewModel
        val activity = context as? FragmentActivity ?: topActivity() as? FragmentActivity
        // The opener needs the file's model and a fragment manager; without either the tap is dropped.
        if (model != null && activity != null) {
            // The parent model supplies only fromUid; shareFid comes from the parent
            // SearchFileItem itself.
            val parentModel = parentShareFile?.origin as? FilePreviewModel
            // isShare is 1 when the file was reached inside a share or is itself shared (is_shared
            // == 1). For example, a top-level result with is_shared 0 opens with isShare 0 and
            // empty shareFid and fromUid.
            fileOpenPort.openFile(
                FileOpenParams(
                    context = activity,
                    payload = model.toFileOpenPayload(),
                    shareFid = parentShareFile?.fid.orEmpty(),
                    fromUid = parentModel?.uid.orEmpty(),
                    isShare = if (parentShareFile != null || model.is_shared == 1) 1 else 0,
                    fragmentManager = activity.supportFragmentManager,
                    navigator = navigator,
                ),
            )
        }
    }

    override fun openChannelUsers(navigator: Navigator): (keyword: String) -> Unit = { keyword ->
        navigator.navigate(SearchChannelUsersNavKey(keyword))
    }

    /**
     * Parsing uses the shared Gson instance. Empty JSON makes fromJson return null, so nothing is
     * navigated, but malformed JSON throws from fromJson and is not caught in this lambda.
     */
    override fun openJoinChannel(navigator: Navigator): (channelUserJson: String, level: String) -> Unit =
        { channelUserJson, level ->
            val channelUser = FebBoxGsonHolder.instance.fromJson(channelUserJson, ChannelUser::class.java)
            if (channelUser != null) {
                // A level that is not a number becomes 0. For example, "2" gives 2, while "" or
                // "vip" gives 0.
                navigator.navigate(joinChannelNavKey(channelUser, level.toIntOrNull() ?: 0))
            }
        }

    // articleId, background url and the review flag ("1" or "true" opens the reviews).
    override fun openArticleDetail(navigator: Navigator): (String, String, String) -> Unit = { articleId, bgUrl, review ->
        navigator.navigate(
            ArticleDetailNavKey(
                articleId = articleId,
                bgUrl = bgUrl,
                review = review == "1" || review.toBoolean(),
            ),
        )
    }

    /**
     * The movie and TV show detail keys both get the same SEARCH_POSTER_TYPE tag next to the
     * poster url.
     */
    override fun openMovieDetail(navigator: Navigator): (imdbId: String, poster: String) -> Unit = { imdbId, poster ->
        navigator.navigate(MovieDetailNavKey(imdbId = imdbId, poster = poster, posterType = SEARCH_POSTER_TYPE))
    }

    override fun openTvShowDetail(navigator: Navigator): (imdbId: String, poster: String) -> Unit = { imdbId, poster ->
        navigator.navigate(TvShowDetailNavKey(imdbId = imdbId, poster = poster, posterType = SEARCH_POSTER_TYPE))
    }

    /**
     * mediaType is passed through as it is. TopMediaListContent hands back the same value it was
     * given, where 1 is drawn as movies and anything else as TV shows.
     */
    override fun openSearchMoreMedia(navigator: Navigator): (keyword: String, mediaType: Int) -> Unit = { keyword, mediaType ->
        navigator.navigate(SearchMoreMediaNavKey(type = mediaType, keyword = keyword))
    }

    /**
     * Authors and subscribers at the article's level open the detail; anyone else is sent to the
     * no-permission page, built from the channel user that getArticleDetail loads.
     */
    override fun openArticleItemClick(
        context: Context,
        navigator: Navigator,
    ): (
        article: SearchArticleItem,
        getArticleDetail: (String, (SearchUserArticleDetail) -> Unit) -> Unit,
    ) -> Unit = { article, getArticleDetail ->
        val userArticle = article.origin as? UserArticle
        val articleLevel = userArticle?.level ?: 0
        val subscribeLevel = userArticle?.subscribe_info?.level ?: 0
        if (subscribeLevel < articleLevel && userProfileStore.originalUid() != article.uid) {
            // The detail is requested with article.uid, not the article id. The no-permission page
            // opens only inside the callback, so a load that never calls back leaves the tap with
            // no visible effect. For example, an article at level 2 with a subscription at level
            // 1, viewed by someone who is not the author, goes down this path.
            getArticleDetail(article.uid) { detail ->
                val response = detail.origin as? UserArticleResponse
                // Each field prefers the loaded response and falls back to the search item. If
                // origin is not a UserArticleResponse, every value comes from the article.
                val channelUser = response?.channel_user
                // The name uses channel_name first, then the detail's user name when that is
                // blank, then the article's username. The subscribe level prefers the server's
                // value over the one in the search result.
                channelArticleNoPermissionRouterPort.open(
                    navigator,
                    channelUser?.uid ?: article.uid,
                    channelUser?.channel_name.orEmpty().ifBlank { detail.channelUser?.username ?: article.username },
                    channelUser?.avatar ?: article.avatar,
                    article.title,
                    userArticle?.last_time ?: 0L,
                    response?.subscribe_info?.level ?: subscribeLevel,
                    articleLevel,
                )
            }
        } else {
            // Reached when the subscription level is at least the article level, or when the
            // viewer is the author. An origin that is not a UserArticle gives 0 < 0, which is
            // false, so the article opens directly.
            navigator.navigate(ArticleDetailNavKey(articleId = article.id))
        }
    }

    /**
     * The grid uses three fixed columns keyed by fid, so fids must be unique within the loaded
     * pages; Compose rejects duplicate keys in a lazy grid.
     */
    @Composable
    override fun BookListContent(items: LazyPagingItems<SearchFileItem>, onItemClick: (SearchFileItem) -> Unit) {
        PagingLazyVerticalGrid(
            items = items,
            columns = GridCells.Fixed(3),
            key = { it.fid },
            contentPadding = PaddingValues(8.dp),
            placeholderItemContent = { content() },
        ) { item ->
            SearchBookItem(item, onClick = { onItemClick(item) })
        }
    }

    @Composable
    override fun ArticleItemContent(item: SearchArticleItem, onClick: () -> Unit) {
        // The card is clickable as a whole through CardBox and fills the row's width.
        CardBox(cornerRadius = 12.dp, onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RemoteImage(
                        item.avatar,
                        Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(16.dp)),
                    )
                    Spacer(Modifier.width(8.dp))
                    LabelMainText(item.username)
                }
                Spacer(Modifier.height(8.dp))
                BodyText(item.title, Modifier, maxLines = 2)
                Spacer(Modifier.height(4.dp))
                BodySecondText(item.content, maxLines = 3)
                Spacer(Modifier.height(8.dp))
                // Only the like count carries a label; the comment count follows the separator as
                // a bare number.
                BodySecondText("${stringResource(R.string.likes)} ${item.support}  ·  ${item.commentCount}")
            }
        }
    }

    @Composable
    override fun FileItemContent(
        fileInfo: SearchFileItem,
        onClick: () -> Unit,
        onMoreAction: () -> Unit,
    ) {
        // A result whose origin is not a FilePreviewModel still draws, but with no thumbnail url
        // and no size line.
        val model = fileInfo.origin as? FilePreviewModel
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A blank or missing thumb is sent as null, so the placeholder chosen from the file
            // name shows instead.
            RemoteImage(
                model?.thumb?.takeIf { it.isNotBlank() },
                Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(6.dp)),
                placeholder = channelTabDisplayPort.filePlaceholderRes(fileInfo.fileName),
            )
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                BodyText(fileInfo.fileName, Modifier, maxLines = 2)
                // The size line appears only when origin is a FilePreviewModel; file_size is
                // formatted by formatFileSizeLog.
                model?.let { BodySecondText(formatFileSizeLog(it.file_size), maxLines = 1) }
            }
            // The more button has its own click target, so tapping it calls only onMoreAction and
            // not the row's onClick.
            IconButton(onClick = onMoreAction) {
                Icon(Icons.Filled.MoreVert, contentDescription = null)
            }
        }
    }

    @Composable
    override fun MediaItemContent(item: SearchMediaItem, onClick: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable(onClick = onClick)
                .padding(4.dp),
        ) {
            RemoteImage(
                item.poster,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.68f)
                    .clip(RoundedCornerShape(8.dp)),
            )
            Spacer(Modifier.height(4.dp))
            BodyText(item.title, Modifier, maxLines = 1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The IMDb tag and its spacer are skipped for a rating of 0 or less, so unrated
                // items show only the duration.
                if (item.rating > 0f) {
                    ImdbRatingTag(item.rating.toString())
                    Spacer(Modifier.width(4.dp))
                }
                BodySecondText(item.durationFormat, maxLines = 1)
            }
        }
    }

    @Composable
    override fun TopMediaListContent(
        mediaType: Int,
        mediaList: List<SearchMediaItem>,
        onItemClick: (SearchMediaItem) -> Unit,
        onMoreClick: (Int) -> Unit,
    ) {
        Column(Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 1 selects the movies title and any other value selects TV shows; the same value
                // goes to onMoreClick.
                LabelMainText(
                    stringResource(if (mediaType == 1) R.string.movies else R.string.tv_shows),
                    Modifier.weight(1f),
                )
                BodySecondText(
                    stringResource(R.string.more),
                    modifier = Modifier.clickable { onMoreClick(mediaType) },
                )
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items are keyed by imdbId, so two entries with the same id in mediaList would
                // break the row.
                items(mediaList, key = { it.imdbId }) { media ->
                    Column(Modifier.width(110.dp)) {
                        // Each cell reuses MediaItemContent inside a fixed 110dp column, so the
                        // poster height follows from that width.
                        MediaItemContent(media, onClick = { onItemClick(media) })
                    }
                }
            }
        }
    }

    @Composable
    override fun TopBookListContent(books: List<SearchFileItem>, onItemClick: (SearchFileItem) -> Unit) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Books are keyed by fid, the same key the paged book grid uses.
            items(books, key = { it.fid }) { book ->
                Column(Modifier.width(110.dp)) {
                    SearchBookItem(book, onClick = { onItemClick(book) })
                }
            }
        }
    }

    /**
     * Drawn as a plain, non-selectable book. The cover url becomes empty when origin is not a
     * FilePreviewModel.
     */
    @Composable
    private fun SearchBookItem(item: SearchFileItem, onClick: () -> Unit) {
        val model = item.origin as? FilePreviewModel
        BookItem(
            name = item.fileName,
            coverUrl = model?.thumb.orEmpty(),
            selectable = false,
            selected = false,
            statusContent = {},
            onClick = onClick,
        )
    }

    private companion object {
        /**
         * The poster-type tag that both detail keys receive from search.
         */
        const val SEARCH_POSTER_TYPE = "search"
    }
}
