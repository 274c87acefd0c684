package com.soltetec.diskpanda.compose.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.drake.net.a_2
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.channel.ArticleItem
import com.soltetec.diskpanda.compose.ui.channel.getViewPermission
import com.soltetec.diskpanda.compose.ui.main.home.HomeMediaFile
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.SubscribeInfo
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.helper.UserDataHelper

@Composable
private fun ArticleResult(
    list: List<UserArticle>,
    total: Int,
    onArticleClick: (UserArticle) -> Unit,
    onAllClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keying by article.id keeps each item's remembered click handler with its article when
        // the list reorders.
        list.forEachIndexed { index, article ->
            key(article.id) {
                val avatar = article.avatar ?: ""
                val username = article.username ?: ""
                val lastTimeFormat = article.lastTimeFormat ?: ""
                // Private articles show the "only me" label whatever their level.
                val permission = if (article.private == 1) {
                    stringResource(R.string.only_me)
                } else {
                    getViewPermission(article.level)
                }
                val title = article.title ?: ""
                val content = article.content ?: ""
                // Locked when the viewer's subscription level is below the article's level, unless it is the viewer's own article
                var locked = if (article.subscribe_info != null) {
                    val subscribeInfo: SubscribeInfo? = article.subscribe_info
                    // A missing subscription level counts as 0, so a subscriber at level 1 stays
                    // locked out of a level-2 article unless they wrote it.
                    !((subscribeInfo?.level ?: 0) >= article.level || UserDataHelper.getInstance().oriUid == article.uid)
                } else {
                    // With no subscription info, only articles at level 0 or below, or the
                    // viewer's own, are open.
                    !(article.level <= 0 || UserDataHelper.getInstance().oriUid == article.uid)
                }
                val sharedLinks: List<SharedLink> = emptyList()
                val support = article.support
                val support_status = article.support_status == 1
                val comment_count = article.comment_count
                val onClick = remember(onArticleClick, article) {
                    { onArticleClick(article) }
                }
                ArticleItem(
                    "", avatar, username, lastTimeFormat, permission, title, content, locked, sharedLinks, support,
                    support_status, comment_count, onClick, {}, {}, {}, {}, Modifier, false
                )
                // Spacing goes only between items, so nothing trails the last one and an empty
                // list draws no gap.
                if (index < list.size - 1) {
                    RouteBuilder.Spacing(12, Modifier)
                }
            }
        }
        // The "all" button depends on the overall total from the caller, not on list.size, so it
        // can appear even when every loaded article is already shown.
        if (total > 2) {
            a_2.q(12, Modifier)
            AlphaBtn(
                stringResource(R.string.all_num_articles, total),
                Modifier.clickable(onClick = onAllClick)
            )
        }
    }
}

@Composable
private fun MediaResult(
    type: Int,
    list: List<IMDBInfo>,
    total: Int,
    onItemClick: (IMDBInfo) -> Unit,
    onMoreClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val modifier2 = modifier.padding(vertical = 16.dp)
    val onMediaClick: (IMDBInfo) -> Unit = remember(onItemClick) { { info -> onItemClick(info) } }
    // This binds type so HomeMediaFile gets a no-argument callback, rebuilt only when type or
    // onMoreClick changes.
    val onMore: () -> Unit = remember(type, onMoreClick) { { onMoreClick(type) } }
    HomeMediaFile(list, total, onMediaClick, onMore, "search", modifier2)
}
