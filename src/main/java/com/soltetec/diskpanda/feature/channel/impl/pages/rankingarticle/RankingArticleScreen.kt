/*
 * Shows a paged list of ranked articles as cards. The public overload that takes a nav key builds
 * its view model through a Hilt assisted factory, turns the view model's article stream into lazy
 * paging items, and passes them to the stateless overload. The stateless overload lays the items
 * out in a PagingLazyColumn keyed by article id. Each card has a header row with author, time and
 * view permission, a bold title, and then either a three-line content preview or a locked notice.
 * A card's click goes to the author for locked articles and to the article itself otherwise.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.channel.api.bridge.RankingArticleItem
import com.soltetec.diskpanda.feature.channel.api.navigation.RankingArticleNavKey
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem

/**
 * Locked-article notice: a lock image above centred text that asks the reader to upgrade, drawn on
 * a rounded container background with extra bottom padding.
 */
@Composable
private fun NoPermissionContent(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth()
            .background(FebTheme.colors.container, shape = RoundedCornerShape(10.dp))
            .padding(top = 10.dp, bottom = 25.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_yellow_suo,
                modifier = Modifier.size(60.dp)
            )
            // The text is built from three styled spans so that only the upgrade word takes the
            // primary colour. The spaces around it are added by hand because the words come from
            // separate string resources. The newline puts the no-permission sentence on its own
            // line above the "please upgrade … member" line.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = FebTheme.colors.secondaryText,
                            fontSize = 12.sp
                        )
                    ) {
                        append(
                            stringResource(R.string.no_permission_view_article)
                        )
                        append("\n")
                        append(
                            stringResource(R.string.please) + " "
                        )
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp
                        )
                    ) {
                        append(
                            stringResource(R.string.upgrade)
                        )
                    }
                    withStyle(
                        style = SpanStyle(
                            color = FebTheme.colors.secondaryText,
                            fontSize = 12.sp
                        )
                    ) {
                        append(
                            " " + stringResource(R.string.channel_member)
                        )
                    }
                },
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * One article card. The noPermission flag chooses the body below the title; the header and title
 * look the same in both cases.
 */
@Composable
private fun RankingArticleItem(
    avatar: String,
    username: String,
    lastTimeFormat: String,
    viewPermission: String,
    title: String,
    content: String,
    noPermission: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    CardBox(
        12.dp,
        onClick = onClick,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            TopInfo(
                avatar = avatar, username = username, lastTimeFormat = lastTimeFormat,
                viewPermission = viewPermission
            )
            Spacer(modifier = Modifier.height(8.dp))
            BodyText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Locked articles never show any of their content text, not even a truncated preview;
            // the notice takes its place entirely.
            if (noPermission) {
                NoPermissionContent()
            } else {
                // Unlocked content is limited to a three-line preview, so long articles keep every
                // card about the same height.
                LabelSecondText(
                    text = content,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 3
                )
            }
        }
    }
}

/**
 * Header row for a card. Which parts appear depends on whether the username and avatar strings are
 * blank.
 */
@Composable
private fun TopInfo(
    avatar: String,
    username: String,
    lastTimeFormat: String,
    viewPermission: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar needs both a name and an image URL. A blank username hides both the avatar
        // and the name, which leaves only the time and the permission label.
        if (username.isNotBlank() && avatar.isNotBlank()) {
            UserAvatar(
                modifier = Modifier.size(18.dp),
                name = username,
                imageUrl = avatar,
                fontSize = 8.sp
            )
            Spacer(modifier = Modifier.width(5.dp))
        }
        if (username.isNotBlank()) {
            // weight(1f, fill = false) lets the name use only the space left over, on one line, so
            // a long username cannot push the time and permission label off the row.
            LabelSecondText(
                text = "$username · ",
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 1
            )
            Spacer(modifier = Modifier.width(5.dp))
        }
        // The time label and the permission icon and text are always shown, whatever the username
        // and avatar are.
        LabelSecondText(
            text = "$lastTimeFormat · "
        )
        ImmutableImage(
            resId = R.mipmap.ic_view_permission,
            modifier = Modifier.size(14.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        LabelSecondText(
            text = viewPermission
        )
    }
}

/**
 * Turns a level into a label. Zero gives "All Users", and any other value gets an LV prefix: level
 * 3 gives "LV3", and a negative value such as -1 gives "LV-1".
 */
private fun getViewPermission(level: Int): String {
    if (level == 0) {
        return "All Users"
    } else {
        return "LV" + level
    }
}

/**
 * Entry point used by navigation. It creates its own view model and forwards the callbacks
 * unchanged to the stateless overload.
 */
@Composable
fun RankingArticleScreen(
    navKey: RankingArticleNavKey,
    onBackClick: () -> Unit,
    onItemClick: (String, String, Boolean) -> Unit = { _, _, _ -> },
    onUserClick: (SearchUserItem, Int) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier
) {
    // The assisted factory passes the nav key into the view model when it is created. The instance
    // is then kept in the current ViewModelStore, so recomposition reuses it and the factory does
    // not run again.
    val viewModel = hiltViewModel<RankingArticleViewModel, RankingArticleViewModel.Factory> { factory ->
        factory.create(navKey)
    }
    // Collecting here ties the paging flow to this composition; the resulting LazyPagingItems are
    // what PagingLazyColumn reads and loads further pages from.
    val articles = viewModel.articles.collectAsLazyPagingItems()
    RankingArticleScreen(
        articles = articles,
        onBackClick = onBackClick,
        onItemClick = onItemClick,
        onUserClick = onUserClick,
        modifier = modifier
    )
}

/**
 * Stateless overload that takes already-collected paging items, so it can be driven without a view
 * model.
 */
@Composable
fun RankingArticleScreen(
    articles: LazyPagingItems<RankingArticleItem>,
    onBackClick: () -> Unit,
    onItemClick: (String, String, Boolean) -> Unit = { _, _, _ -> },
    onUserClick: (SearchUserItem, Int) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier
) {
    // Items are keyed by article id, so ids must be unique within the list or the lazy column
    // cannot keep item state apart.
    TabScaffold(
        true,
        title = stringResource(R.string.articles),
        modifier = modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = onBackClick,
        content = {
            PagingLazyColumn(
                items = articles,
                itemKey = { it.id },
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                pagingItemContent = { item ->
                    RankingArticleItem(
                        avatar = item.avatar,
                        username = item.username,
                        lastTimeFormat = item.lastTimeFormat,
                        viewPermission = if (item.private == 1) {
                            // A private flag of 1 overrides the level: private 1 with level 3
                            // shows the "only me" string, while private 0 with level 3 shows
                            // "LV3".
                            stringResource(R.string.only_me)
                        } else {
                            getViewPermission(item.level)
                        },
                        title = item.title,
                        content = item.content,
                        noPermission = item.noPermission,
                        onClick = {
                            // Locked articles lead to the author instead of the article
                            if (item.noPermission) {
                                // Builds the user argument from the article's author fields and
                                // passes the article's level alongside it.
                                onUserClick(
                                    SearchUserItem(
                                        uid = item.uid,
                                        username = item.username,
                                        avatar = item.avatar,
                                        origin = item.origin
                                    ),
                                    item.level
                                )
                            } else {
                                // Only the article id varies here; the other two arguments are
                                // always an empty string and false.
                                onItemClick(item.id, "", false)
                            }
                        }
                    )

                }
            )
        }
    )
}

/**
 * Preview of a single locked card rather than the whole screen, since the screen needs live paging
 * items.
 */
@DevicePreviews
@Composable
private fun RankingArticleScreenPreview() {
    FebTheme {
        // The blank avatar makes TopInfo skip the avatar and show only the name, and level 0 makes
        // the permission label "All Users".
        RankingArticleItem(
            avatar = "",
            username = "User",
            lastTimeFormat = "1 hour ago",
            viewPermission = getViewPermission(0),
            title = "Title",
            content = "Content",
            noPermission = true,
            onClick = {}
        )
    }
}
