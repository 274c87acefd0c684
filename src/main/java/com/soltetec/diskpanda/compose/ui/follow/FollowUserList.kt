/*
 * Renders a paged, sortable list of followed users, each with avatar, counts, a follow or
 * notification control and a preview of their articles. FollowUserList stacks the sort header and
 * a divider above FollowUsersColumn, which turns each FollowUser into a FollowUserItem after
 * replacing null fields with empty values. Row-level callbacks are wrapped with the item's list
 * index, so the caller receives a uid together with a position, while the notification callback
 * instead receives the new notification status. Each item keeps its own expanded flag for the
 * notification and unfollow popup, and tapping the row opens ChannelActivity directly rather than
 * reporting through a callback.
 */
package com.soltetec.diskpanda.compose.ui.follow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.android.resources.R as Res
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.PagingLazyColumnIndex
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.Line
import com.soltetec.diskpanda.core.ui.PopupContent
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.StringUtils
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity

/**
 * Screen-level entry point that places the sort control, a divider and the user list inside 16dp
 * horizontal padding. In noticeClick the Int is the requested notification status, while in
 * cancelFollow and followClick the Int is the user's position in followList, and itemClick
 * receives only that position.
 */
@Composable
fun FollowUserList(
    sort: String,
    followList: LazyPagingItems<FollowUser>,
    onSortClick: () -> Unit,
    noticeClick: (String, Int) -> Unit,
    cancelFollow: (String, Int) -> Unit,
    followClick: (String, Int) -> Unit,
    itemClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))
        FollowSort(sort, onSortClick)
        Spacer(Modifier.height(16.dp))
        Line()
        FollowUsersColumn(followList, noticeClick, cancelFollow, followClick, itemClick)
    }
}

/**
 * Adapts each paged FollowUser into the plain parameters that FollowUserItem takes, so the item
 * composable never deals with nullable model fields.
 */
@Composable
private fun FollowUsersColumn(
    items: LazyPagingItems<FollowUser>,
    onNoticeClick: (String, Int) -> Unit,
    onCancelFollow: (String, Int) -> Unit,
    onFollowClick: (String, Int) -> Unit,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The key uses peek, which in the Paging library reads an already loaded item without
    // triggering a page load; an unloaded item or one with no uid yields an empty string key.
    PagingLazyColumnIndex(items, modifier, indexKey = { index -> items.peek(index)?.uid ?: "" }) { index, user ->
        val uid = user.uid ?: ""
        val channelName = user.channel_name ?: ""
        val avatar = user.avatar ?: ""
        // A null article list becomes an empty array, so the article loop in FollowUserItem draws
        // nothing and only the trailing spacer and divider remain.
        val articles = user.article_list?.toTypedArray() ?: emptyArray<UserArticle>()
        // The cancel, follow and article callbacks capture index here, so the item only has to
        // supply a uid. onNoticeClick is passed through unchanged, so its Int argument comes from
        // FollowUserItem as the toggled notification status, not as a position.
        FollowUserItem(
            uid,
            user.followed,
            channelName,
            avatar,
            user.article_count,
            user.follow_count,
            user.new_article_status,
            user.follow_notice,
            articles,
            onNoticeClick,
            { id -> onCancelFollow(id, index) },
            { id -> onFollowClick(id, index) },
            { onItemClick(index) })
    }
}

/**
 * Clickable label showing the current sort text followed by a direction arrow.
 */
@Composable
internal fun FollowSort(sort: String, onSortClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier.clickable(onClick = onSortClick),
        Arrangement.Start,
        Alignment.CenterVertically
    ) {
        Text(text = sort, color = FebTheme.colors.primaryText, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.width(5.dp))
        // The arrow is chosen by a case-sensitive substring test: a sort text such as "time_asc"
        // shows the up icon, while "" or any text lacking "asc" shows the down icon.
        Image(
            painter = painterResource(
                if (sort.contains("asc")) R.mipmap.ic_sort_up else R.mipmap.ic_sort_down
            ),
            contentDescription = "sort",
            Modifier.size(16.dp)
        )
    }
}

/**
 * Draws one user row plus that user's article previews and a closing divider. followed decides
 * between the notification dropdown and the follow button; status above zero adds a red dot to the
 * avatar; noticeStatus selects the notification icon and the toggle value that is sent.
 */
@Composable
internal fun FollowUserItem(
    uid: String,
    followed: Int,
    channelName: String,
    avatar: String,
    article: Int,
    follow: Int,
    status: Int,
    noticeStatus: Int,
    articles: Array<UserArticle>,
    onNoticeClick: (String, Int) -> Unit,
    onCancelFollowClick: (String) -> Unit,
    onFollowClick: (String) -> Unit,
    onArticleClick: () -> Unit
) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Tapping anywhere on the row starts ChannelActivity for this uid. Child elements with
        // their own clickable, such as the follow button and the dropdown trigger, handle taps in
        // their own area.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .clickable {
                    ChannelActivity.start(context, uid)
                },
            Arrangement.Start, Alignment.CenterVertically
        ) {
            Box {
                UserAvatar(channelName, avatar, Modifier.size(40.dp))
                // The 12dp dot sits at the avatar's bottom-end corner. Its 2dp border in the
                // background colour separates it visually from the avatar image.
                if (status > 0) Box(
                    Modifier
                        .size(12.dp)
                        .align(Alignment.BottomEnd)
                        .border(2.dp, MaterialTheme.colorScheme.background, CircleShape)
                        .background(MaterialTheme.colorScheme.error, CircleShape)
                )
            }
            // weight(1f) lets the name column take only the width left after the avatar and the
            // button, so a long channel name is cut with an ellipsis instead of pushing the button
            // aside.
            Column(Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)) {
                Text(
                    text = channelName,
                    color = FebTheme.colors.primaryText,
                    style = MaterialTheme.typography.titleMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.size(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Row(Modifier.clickable { }, verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = StringUtils.formatCount(follow),
                            color = FebTheme.colors.primaryText,
                            style = MaterialTheme.typography.labelSmall
                        )
                        Spacer(Modifier.width(5.dp))
                        Text(
                            stringResource(Res.string.following),
                            style = MaterialTheme.typography.labelSmall,
                            color = FebTheme.colors.tertiaryText
                        )
                    }
                    Spacer(Modifier.width(5.dp))
                    // A 1dp by 8dp box acts as a vertical divider between the following count and
                    // the article count.
                    Box(Modifier
                        .size(1.dp, 8.dp)
                        .background(FebTheme.colors.line))
                    Spacer(Modifier.width(5.dp))
                    Text(
                        StringUtils.formatCount(article),
                        style = MaterialTheme.typography.labelSmall,
                        color = FebTheme.colors.primaryText
                    )
                    Spacer(Modifier.width(5.dp))
                    Text(
                        stringResource(Res.string.articles),
                        style = MaterialTheme.typography.labelSmall,
                        color = FebTheme.colors.tertiaryText
                    )
                }
            }
            Spacer(Modifier.size(8.dp))
            // Plain remember holds this flag only while the item stays in composition, so an open
            // popup resets to closed once the item scrolls out of a lazy list.
            var expanded by remember { mutableStateOf(false) }
            Row {
                // Only the exact value 1 counts as followed. Any other value, including 0 or 2,
                // shows the follow button instead.
                if (followed == 1) {
                    Row(
                        Modifier
                            .border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.medium)
                            .clickable {
                                expanded = !expanded
                            }
                            .padding(6.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(if (noticeStatus == 1) R.mipmap.ic_notice_on else R.mipmap.ic_notice_off),
                            contentDescription = "notice",
                            Modifier.size(16.dp)
                        )
                        Spacer(Modifier.width(8.dp))
                        Image(painter = painterResource(R.mipmap.ic_down_arrow), null, Modifier.size(10.dp))
                    }
                } else {
                    Box(
                        Modifier
                            .border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.medium)
                            .clickable {
                                onFollowClick(uid)
                            }
                            .padding(6.dp)) {
                        Text(
                            stringResource(Res.string.follow),
                            color = FebTheme.colors.primaryText,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                }

                // The popup is composed only while expanded is true, so the show argument it
                // receives is always true. Dismissing it sets expanded back to false, which
                // removes it.
                if (expanded) {
                    FollowNoticePopup(expanded, {
                        expanded = false
                    }, noticeStatus, {
                        // Sends the opposite of the current status: 1 becomes 0, and every other
                        // value becomes 1.
                        onNoticeClick(uid, if (noticeStatus == 1) 0 else 1)
                    }) {
                        onCancelFollowClick(uid)
                    }
                }
            }
        }

        // Each article preview calls the same onArticleClick. Through FollowUsersColumn, that
        // reports the user's list index rather than which article was tapped.
        for ((index, ua) in articles.withIndex()) {
            FollowUserArticle(ua.title ?: "", ua.lastTimeFormat ?: "", Modifier.clickable {
                onArticleClick()
            })
            // Spacers go only between articles. For example, three articles get two 12dp gaps, and
            // the fixed spacer after the loop adds the gap before the divider.
            if (index != articles.size - 1) {
                Spacer(Modifier.height(12.dp))
            }
        }
        Spacer(Modifier.height(12.dp))
        Line()
    }
}

/**
 * Popup menu with a notification toggle and an unfollow action. Its icon and label show the action
 * that a tap will perform, so a status of 1 offers blocking and displays the off icon.
 */
@Composable
private fun FollowNoticePopup(
    show: Boolean,
    onDismiss: () -> Unit,
    notice: Int,
    onNoticeClick: () -> Unit,
    onCancelFollowClick: () -> Unit
) {
    PopupContent(show, onDismiss) {
        Row(Modifier.clickable {
            // Dismiss runs before the action, so the popup closes even if the action starts
            // navigation or triggers a recomposition.
            onDismiss()
            onNoticeClick()
        }, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(if (notice == 1) R.mipmap.ic_notice_off else R.mipmap.ic_notice_on),
                null,
                Modifier
                    .padding(start = 12.dp)
                    .size(20.dp)
            )
            Text(
                stringResource(if (notice == 1) Res.string.block_notification else Res.string.receive_notification),
                Modifier.padding(start = 8.dp, end = 12.dp),
                color = FebTheme.colors.primaryText, fontSize = 13.sp
            )
        }
        Row(Modifier.clickable {
            onDismiss()
            onCancelFollowClick()
        }, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.mipmap.ic_cancel_follow),
                null,
                Modifier
                    .padding(start = 12.dp)
                    .size(20.dp)
            )
            Text(
                stringResource(Res.string.cancel_follow),
                Modifier.padding(start = 8.dp, end = 12.dp),
                color = FebTheme.colors.primaryText, fontSize = 13.sp
            )
        }
    }
}

@Composable
private fun SortDropDownMenu() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("")
    }
}

/**
 * Compact card with a single-line, ellipsized article title and its time text below, on a rounded
 * container background. The caller supplies the click handling through modifier.
 */
@Composable
internal fun FollowUserArticle(title: String, time: String, modifier: Modifier = Modifier) {
    Column(modifier
        .fillMaxWidth()
        .background(FebTheme.colors.container, MaterialTheme.shapes.small)
        .padding(8.dp), Arrangement.Center, Alignment.Start) {
        Text(
            text = title,
            color = FebTheme.colors.primaryText,
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis, maxLines = 1
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = time,
            color = FebTheme.colors.tertiaryText,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FollowUserPreview() {
    FebTheme {

    }
}

@Preview(showBackground = true)
@Composable
private fun FollowUserArticlePreview() {
    FebTheme {
        FollowUserArticle(
            "hello 2025-12-09",
            "2025年12月12日 04:04",
            Modifier.clickable {

            })
    }
}

/**
 * An empty sort string contains no "asc", so this preview shows the down arrow.
 */
@Preview(showBackground = true)
@Composable
private fun FollowSortPreview() {
    FebTheme {
        FollowSort(
            "",
            {

            })
    }
}
