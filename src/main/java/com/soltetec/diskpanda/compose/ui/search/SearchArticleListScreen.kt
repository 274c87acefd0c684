/*
 * Shows a title bar with a back action above a paged column of article cards for a search keyword,
 * and sends each tap either to the article detail screen or to a no-permission dialog.
 * SearchArticleListScreen gets its ViewModel through Hilt, collects the paged articles and passes
 * them to ArticleListContent with viewer level 0 and empty user fields. The card's lock flag and
 * the tap handler apply the same rule. The article's level is compared with the subscription level
 * when subscribe_info exists, and with the viewer level otherwise, and a matching oriUid always
 * passes.
 */
package com.soltetec.diskpanda.compose.ui.search

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.compose.ui.channel.ArticleItem
import com.soltetec.diskpanda.compose.ui.channel.getViewPermission
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.getActivity
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog

/**
 * Stateless list body; level and uid are forwarded to every card for the access check and the
 * dialog's uid fallback.
 */
@Composable
fun ArticleListContent(
    level: Int,
    uid: String,
    avatar: String,
    username: String,
    list: LazyPagingItems<UserArticle>,
    backClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
    ) {
        CommonTitleBar(
            title = stringResource(R.string.articles),
            onBackClick = backClick
        )

        // Read during composition so that the plain click handler, which cannot read composition
        // locals, can start activities.
        val context = LocalContext.current

        // Each article the paging column supplies is drawn by composeArticleItem with the same
        // level and uid.
        PagingLazyColumn(
            items = list,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) { article ->
            composeArticleItem(level, context, uid, article)
        }
    }


}

/**
 * Maps a UserArticle onto ArticleItem and turns null text fields into empty strings; articles with
 * private == 1 show the only-me label instead of the level permission.
 */
@Composable
private fun composeArticleItem(
    level: Int,
    context: Context,
    uid: String,
    article: UserArticle
) {
    // noPermission is the exact negation of allow in openArticleDetail, so the two must change
    // together. For example, with level 0, article.level 2 and subscribe_info.level 3, 3 < 2 is
    // false and the card is unlocked; without subscribe_info, 0 < 2 locks it unless oriUid
    // matches.
    ArticleItem(
        imageUrl = "",
        avatar = article.avatar ?: "",
        username = article.username ?: "",
        timeFormat = article.lastTimeFormat ?: "",
        permission = if (article.private == 1) stringResource(R.string.only_me) else getViewPermission(
            article.level
        ),
        title = article.title ?: "",
        content = article.content ?: "",
        noPermission = if (article.subscribe_info == null)
            level < article.level && UserDataHelper.instance.oriUid != article.uid
        else
            (article.subscribe_info?.level ?: 0) < article.level && UserDataHelper.instance.oriUid != article.uid,
        shareLinks = emptyList(),
        likeCount = article.support,
        liked = article.support_status == 1,
        reviewCount = article.comment_count,
        onClick = {
            openArticleDetail(article, level, context, uid)
        },
        shareFileClick = ::ignoreSharedLinkClick,
        imageOrVideoClick = ::ignoreLinkClick,
        likeClick = ::ignoreEmptyAction,
        reviewClick = ::ignoreEmptyLinkAction
    )
}

/**
 * Rechecks access at tap time, using the subscription level when present and the level argument
 * otherwise.
 */
private fun openArticleDetail(article: UserArticle, level: Int, context: Context, uid: String) {
    val allow = if (article.subscribe_info == null)
        level >= article.level || UserDataHelper.instance.oriUid == article.uid
    else
        (article.subscribe_info?.level ?: 0) >= article.level || UserDataHelper.instance.oriUid == article.uid

    if (allow) {
        // Opens detail with the article id, or an empty id when it is null.
        ArticleDetailActivity2.start(
            context,
            article.id ?: "",
            ""
        )
    } else {
        // If no activity resolves from the context, the safe call skips the dialog. The uid falls
        // back to the caller's uid when the article uid is blank, and the level is the
        // subscription level or 0.
        context.getActivity()?.showDialogFragment(
            ArticleNoPermissionDialog.newInstance(
                channelUser = ChannelUser(
                    uid = if (article.uid?.isNotBlank() == true) article.uid else uid,
                    channel_name = article.channel_name ?: "",
                    avatar = article.avatar ?: "",
                    username = article.username ?: ""
                ),
                title = article.title ?: "",
                time = article.last_time,
                level = article.subscribe_info?.level ?: 0,
                articleLevel = article.level
            )
        )
    }
}

/**
 * No-op handlers passed as function references to fit ArticleItem's callback types.
 */
private fun ignoreSharedLinkClick(ignoreLink: SharedLink) = Unit
private fun ignoreLinkClick(ignoreLink: SharedLink) = Unit
private fun ignoreEmptyAction() = Unit
private fun ignoreEmptyLinkAction() = Unit
/**
 * The Boolean from popBackStack is dropped because backClick returns Unit.
 */
private fun popNavigatorBack(navigator: DestinationsNavigator) = navigator.popBackStack()

/**
 * keyword becomes a navigation argument that SearchArticleListViewModel reads from its
 * SavedStateHandle.
 */
@Composable
@Destination<RootGraph>
fun SearchArticleListScreen(
    navigator: DestinationsNavigator,
    keyword: String,
) {
    val viewModel = hiltViewModel<SearchArticleListViewModel>()
    val articles = viewModel.articles.collectAsLazyPagingItems()

    // With level 0 and no subscribe_info, any article above level 0 shows locked and opens the
    // dialog unless oriUid matches its uid.
    ArticleListContent(
        level = 0,
        uid = "",
        avatar = "",
        username = "",
        list = articles,
        backClick = { popNavigatorBack(navigator) }
    )
}
