/*
 * Builds a full-screen article search page drawn over a channel background image. The stateful
 * overload gets a view model from Hilt's assisted factory using the nav key, collects its paged
 * results and keyword, and hands them to the stateless overload. The stateless overload stacks a
 * gradient-backed image, a search bar with a cancel action and, when the keyword has visible text,
 * a paged list of article cards. Each card sends taps on articles the user cannot view to the
 * join-channel callback and other taps to the open-article callback. Share links on a card go to
 * preview for video names and to sharing otherwise.
 */
@file:JvmName("SearchArticleDialogScreenKt")

package com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.RemoteNoBgImage
import com.soltetec.diskpanda.core.ui.SearchFileTextField
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.api.navigation.SearchArticleDialogNavKey
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stateful entry point. The default model is created through the assisted factory with this
 * navKey, so the view model is built from the key it was navigated with. Collected values and
 * view-model methods are passed down to the stateless overload, which does all of the drawing.
 */
@Composable
fun SearchArticleDialogScreen(
    navKey: SearchArticleDialogNavKey,
    onBackClick: () -> Unit,
    onArticleClick: (SearchArticleItem) -> Unit,
    onJoinChannelClick: (SearchArticleItem) -> Unit,
    onArticleActionClick: (SearchArticleItem) -> Unit,
    onShareFileClick: (SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (SearchArticleShareLinkItem) -> Unit,
    modifier: Modifier = Modifier,
    model: SearchArticleDialogViewModel =
        hiltViewModel<SearchArticleDialogViewModel, SearchArticleDialogViewModel.Factory>(
            creationCallback = { factory -> factory.create(navKey) }
        )
) {
    // Collecting into LazyPagingItems makes new pages and refreshes from the view model's flow
    // recompose the list.
    val articles = model.articles.collectAsLazyPagingItems()
    // Each keyword change recomposes the screen, and the keyword decides whether the result list
    // is shown.
    val inputKeyword by model.inputKeyword.collectAsState()
    // The background image address comes from the nav key, not from the view model.
    val channelBg = navKey.channelBg
    SearchArticleDialogScreen(
        channelBg = channelBg,
        inputKeyword = inputKeyword,
        articles = articles,
        onSearchQueryChanged = model::onSearchQueryChanged,
        onClearSearch = model::clearSearch,
        onBackClick = onBackClick,
        onArticleClick = onArticleClick,
        onJoinChannelClick = onJoinChannelClick,
        onArticleActionClick = onArticleActionClick,
        onShareFileClick = onShareFileClick,
        onPreviewFileClick = onPreviewFileClick,
        modifier = modifier
    )
}

/**
 * Stateless overload that takes already collected state and callbacks. This lets the preview below
 * render it with in-memory paging data and no view model.
 */
@Composable
fun SearchArticleDialogScreen(
    channelBg: String,
    inputKeyword: String,
    articles: LazyPagingItems<SearchArticleItem>,
    onSearchQueryChanged: (String) -> Unit,
    onClearSearch: () -> Unit,
    onBackClick: () -> Unit,
    onArticleClick: (SearchArticleItem) -> Unit,
    onJoinChannelClick: (SearchArticleItem) -> Unit,
    onArticleActionClick: (SearchArticleItem) -> Unit,
    onShareFileClick: (SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (SearchArticleShareLinkItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Box draws its children in order, so the background image lies underneath and the column of
    // search bar and results sits on top.
    Box(modifier = modifier.fillMaxSize()) {
        // drawBehind paints the gradient before the image content, so it is visible wherever the
        // image draws nothing. A loaded image cropped to fill the box covers it.
        RemoteNoBgImage(
            channelBg,
            Modifier
                .fillMaxSize()
                // Gradient painted behind the channel background image
                .drawBehind {
                    // The gradient runs from the bottom-left corner (0, height) to the top-right
                    // corner (width, 0), so the first color sits bottom-left and the last
                    // top-right.
                    drawRect(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF00E1C9),
                                Color(0xFF0882AC),
                                Color(0xFF1C3782),
                                Color(0xFF280F4F)
                            ),
                            start = Offset(0f, size.height),
                            end = Offset(size.width, 0f)
                        )
                    )
                },
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.fillMaxSize()) {
            // statusBarsPadding comes before the outer padding, which keeps the search card below
            // the status bar with a further 12dp/10dp gap.
            CardBox(
                12.dp,
                Modifier
                    .statusBarsPadding()
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .fillMaxWidth()
            ) {
                // The surface background is applied to the row inside the card, so the search bar
                // area takes the theme surface color.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Typing forwards every new text to onSearchQueryChanged, and the clear button
                    // calls onClearSearch. Weight 1f gives the field whatever width the cancel
                    // text leaves.
                    SearchFileTextField(
                        inputKeyword,
                        onSearchQueryChanged,
                        {},
                        Modifier
                            .weight(1f)
                            .padding(start = 16.dp),
                        clearTextClick = onClearSearch,
                        focused = true
                    )
                    // clickable is set before the padding, so the touch target also covers the
                    // 16dp horizontal padding around the cancel text.
                    Text(
                        text = stringResource(R.string.cancel),
                        modifier = Modifier
                            .clickable(onClick = onBackClick)
                            .padding(horizontal = 16.dp),
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }
            // A keyword that is empty or only whitespace shows no list, although the paging items
            // are still collected above.
            if (inputKeyword.isNotBlank()) {
                // The empty-content slot is an empty lambda and the refresh indicator color is
                // transparent, so this column adds no visible empty or refresh state of its own.
                PagingLazyColumn(
                    articles,
                    Modifier.fillMaxSize(),
                    // Use the article id as key, falling back to the index while the item is not loaded
                    indexKey = { index -> articles.peek(index)?.id ?: index },
                    emptyContent = {},
                    contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    refreshIndicatorColor = Color.Transparent
                ) { item ->
                    val permissionText = if (item.`private` == 1) {
                        // Private articles are labelled as visible only to the author, whatever
                        // their level.
                        stringResource(R.string.only_me)
                    } else {
                        // Other articles show their level label. For example, level 0 gives the
                        // all-users string and level 3 gives "LV3".
                        searchArticleViewPermission(item.level)
                    }
                    // A Box wraps the card so the action icon can be layered over its bottom-end
                    // corner.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // A tap on the card and a tap on the comment control share the same
                        // routing. If noPermission is set they ask the user to join the channel;
                        // otherwise they open the article.
                        SearchArticleRow(
                            item = item,
                            permissionText = permissionText,
                            onClick = {
                                if (item.noPermission) {
                                    onJoinChannelClick(item)
                                } else {
                                    onArticleClick(item)
                                }
                            },
                            onShareFileClick = onShareFileClick,
                            onPreviewFileClick = onPreviewFileClick,
                            onLikeClick = {
                                if (item.noPermission) {
                                    onJoinChannelClick(item)
                                }
                            },
                            onCommentClick = {
                                if (item.noPermission) {
                                    onJoinChannelClick(item)
                                } else {
                                    onArticleClick(item)
                                }
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                        // The icon is composed after the card, so it sits on top and takes its own
                        // clicks. Because clickable follows size, only the 18dp image is tappable,
                        // not the 16dp padding.
                        ImmutableImage(
                            R.mipmap.ic_review_more_action,
                            Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 16.dp, bottom = 16.dp)
                                .size(18.dp)
                                .clickable { onArticleActionClick(item) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one result card. The header shows the avatar, user name and a "time · permission" line,
 * followed by the title. Gated items then show a locked placeholder. Other items show a content
 * excerpt, optional share links and like and comment counters.
 */
@Composable
private fun SearchArticleRow(
    item: SearchArticleItem,
    permissionText: String,
    onClick: () -> Unit,
    onShareFileClick: (SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (SearchArticleShareLinkItem) -> Unit,
    onLikeClick: () -> Unit,
    onCommentClick: () -> Unit,
    modifier: Modifier = Modifier
){
    // The whole card is tappable through onClick, and the inner like and comment rows have their
    // own click handlers.
    CardBox(12.dp, onClick, modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    UserAvatar(item.username, item.avatar, Modifier.size(36.dp))
                    Spacer(modifier = Modifier.width(8.dp))
                    // Weight 1f lets the name column fill the width left after the 36dp avatar and
                    // 8dp gap, and each line is limited to one.
                    Column(modifier = Modifier.weight(1f)) {
                        BodyText(item.username, maxLines = 1)
                        // The separator is a middle dot, giving a line such as "1h · LV2".
                        LabelSecondText("${item.lastTimeFormat} \u00b7 $permissionText", maxLines = 1)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Gated items show only the title and the lock placeholder. Content, share links
                // and counters are not composed for them.
                if (item.noPermission) {
                    // No permission: show the upgrade hint instead of the content
                    BodyText(item.title, Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(8.dp))
                    SearchArticleNoPermissionContent()
                } else {
                    BodyText(item.title, Modifier.fillMaxWidth(), fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(8.dp))
                    // The article body is cut to at most three lines.
                    LabelSecondText(item.content, Modifier.fillMaxWidth(), maxLines = 3)
                    // The share-link section and the spacer above it are left out when the list is
                    // empty.
                    if (item.shareLinks.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        SearchArticleShareLinks(item.shareLinks, onShareFileClick, onPreviewFileClick)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Like group. A supportStatus of 1 selects the liked icon and the main
                        // text style for the count. Any other value selects the other icon and the
                        // plain label style.
                        Row(
                            modifier = Modifier.clickable(onClick = onLikeClick),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ImmutableImage(
                                if (item.supportStatus == 1) R.mipmap.ic_review_liked else R.mipmap.ic_review_dislike,
                                Modifier.size(16.dp)
                            )
                            // The count and its 4dp gap are hidden at zero, so an article with 0
                            // likes shows only the icon.
                            if (item.support > 0) {
                                Spacer(modifier = Modifier.width(4.dp))
                                if (item.supportStatus == 1) {
                                    LabelMainText(item.support.toString())
                                } else {
                                    LabelText(item.support.toString())
                                }
                            }
                        }
                        Spacer(modifier = Modifier.width(24.dp))
                        // Comment group. As with likes, the count appears only when it is above
                        // zero.
                        Row(
                            modifier = Modifier.clickable(onClick = onCommentClick),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ImmutableImage(R.mipmap.ic_review_reply, Modifier.size(16.dp))
                            if (item.commentCount > 0) {
                                Spacer(modifier = Modifier.width(4.dp))
                                LabelText(item.commentCount.toString())
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks the share-link rows vertically and picks the callback for each row.
 */
@Composable
private fun SearchArticleShareLinks(
    list: List<SearchArticleShareLinkItem>,
    onShareFileClick: (SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (SearchArticleShareLinkItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // A spacer is added after every row except the last. For 3 links that gives 2 gaps of 8dp.
        list.forEachIndexed { index, shareLink ->
            SearchArticleShareLinkRow(
                shareLinkItem = shareLink,
                // Videos open the previewer, other files go to sharing
                onClick = {
                    if (shareLink.fileName.isVideoFile()) {
                        onPreviewFileClick(shareLink)
                    } else {
                        onShareFileClick(shareLink)
                    }
                }
            )
            if (index != list.size - 1) {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Draws one share link as a rounded row with an icon and the file name. Icon choice goes in
 * priority order: directory, then video, then picture, then default. For example, an entry with
 * isDir 1 named "clip.mp4" still gets the directory icon.
 */
@Composable
private fun SearchArticleShareLinkRow(
    shareLinkItem: SearchArticleShareLinkItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null file name becomes an empty string, so the type checks and the text below get a
    // non-null value.
    val fileName = shareLinkItem.fileName ?: ""
    val icon = when {
        shareLinkItem.isDir == 1 -> R.mipmap.ic_file_directory
        fileName.isVideoFile() -> R.mipmap.ic_file_type_video
        fileName.isPicFile() -> R.mipmap.ic_file_type_pic
        else -> R.mipmap.ic_file_type_default
    }
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is used only when it is non-null and not blank. RemoteImage also gets the
        // type icon in two further arguments, and without a thumbnail the type icon is drawn
        // directly.
        if (!shareLinkItem.thumb.isNullOrBlank()) {
            RemoteImage(
                shareLinkItem.thumb,
                Modifier.size(36.dp),
                icon,
                icon,
            )
        }else{
            ImmutableImage(
                icon,
                Modifier.size(36.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f and a single line keep long file names inside the row after the 36dp icon.
        BodyText(fileName, Modifier.weight(1f), maxLines = 1)
    }
}

/**
 * Placeholder shown instead of article content when the user lacks permission. It shows a 60dp
 * lock image above a centered two-line message.
 */
@Composable
private fun SearchArticleNoPermissionContent(
    modifier: Modifier =Modifier
) {
    // Bottom padding (25dp) is larger than top padding (10dp), which leaves more space under the
    // message text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
            .padding(top = 10.dp, bottom = 25.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImmutableImage(
                R.mipmap.ic_yellow_suo,
                Modifier.size(60.dp)
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = FebTheme.colors.secondaryText, fontSize = 12.sp)) {
                        append(stringResource(R.string.no_permission_view_article))
                        append("\n")
                        append(stringResource(R.string.please) + " ")
                    }
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)) {
                        append(stringResource(R.string.upgrade))
                    }
                    withStyle(SpanStyle(color = FebTheme.colors.secondaryText, fontSize = 12.sp)) {
                        append(" " + stringResource(R.string.channel_member))
                    }
                },
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Maps a numeric view level to its label. 0 gives the localized all-users string, and any other
 * value, negatives included, is written as "LV" plus the number, such as 5 giving "LV5". It is
 * composable because it reads a string resource.
 */
@Composable
fun searchArticleViewPermission(viewPermission: Int): String {
    return when (viewPermission) {
        0 -> stringResource(R.string.all_users)
        else -> "LV${viewPermission}"
    }
}

/**
 * Renders the stateless screen with one fixed article. The item is wrapped in PagingData.from
 * inside a MutableStateFlow and collected as LazyPagingItems. The keyword "test" is not blank, so
 * the result list is composed.
 */
@DevicePreviews
@Composable
private fun SearchArticleDialogScreenPreview() {
    val list = listOf(
        SearchArticleItem(
            "1", "u1", "Preview title", "Preview content", 0, 0, "", "user",
            "1h", 2, 1, 1, emptyList(), false
        )
    )
    val itemFlow = MutableStateFlow(PagingData.from(list))
    FebTheme {
        val articles = itemFlow.collectAsLazyPagingItems()
        SearchArticleDialogScreen(
            channelBg = "",
            inputKeyword = "test",
            articles = articles,
            onSearchQueryChanged = {},
            onClearSearch = {},
            onBackClick = {},
            onArticleClick = {},
            onJoinChannelClick = {},
            onArticleActionClick = {},
            onShareFileClick = {},
            onPreviewFileClick = {},
        )
    }
}
