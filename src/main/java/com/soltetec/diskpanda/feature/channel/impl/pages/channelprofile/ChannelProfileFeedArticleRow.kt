/*
 * Renders one article card in a channel profile feed with Jetpack Compose. The card shows a header
 * with the time and visibility label, a bold title, then either a locked placeholder or a content
 * excerpt with a list of shared-file rows, and an action bar for likes, comments and more actions.
 * A pin badge is overlaid on the card's top-end corner when the article is pinned. The private
 * extension helpers classify file names: the video check chooses both the row icon and which
 * callback a file tap fires, and the picture check only chooses the icon.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.searchArticleViewPermission

/**
 * The extension is the text after the last dot, lowercased, so "Clip.MP4" gives "mp4" and matches,
 * and "a.tar.gz" gives "gz". A name with no dot, or a null name, yields an empty extension that
 * matches nothing.
 */
private fun isMediaVideo(fileName: String?): Boolean {
    val ext = fileName?.substringAfterLast('.', "")?.lowercase().orEmpty()
    return ext in listOf("mp4", "mkv", "avi", "mov", "webm", "m4v", "3gp")
}

/**
 * Uses the same extension rule as isMediaVideo, checked against still-image types. It only picks
 * an icon and never affects click routing.
 */
private fun isMediaPic(fileName: String?): Boolean {
    val ext = fileName?.substringAfterLast('.', "")?.lowercase().orEmpty()
    return ext in listOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
}

/**
 * A private flag of exactly 1 wins over the level and shows the "only me" string. Any other value
 * shows the label from searchArticleViewPermission for the article's level. This must run in
 * composition because stringResource reads resources there.
 */
@Composable
internal fun channelProfileArticlePermissionLabel(
    article: ChannelProfileArticleItem,
): String {
    return if (article.`private` == 1) stringResource(R.string.only_me) else searchArticleViewPermission(
        article.level
    )
}

/**
 * The permission label is passed in rather than computed here. noPermission replaces the excerpt
 * and share links with a locked placeholder. A tap anywhere on the card fires onClick, while the
 * like, comment, more-action and file rows have their own clickable modifiers for their taps.
 */
@Composable
internal fun ChannelProfileFeedArticleRow(
    item: ChannelProfileArticleItem,
    permission: String,
    noPermission: Boolean,
    onClick: () -> Unit,
    onShareFileClick: (SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (SearchArticleShareLinkItem) -> Unit,
    onLikeClick: () -> Unit,
    onReviewClick: () -> Unit,
    onArticleActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer Box lets the pin badge, declared after the card, draw on top of it at the top-end
    // corner.
    Box(modifier = modifier) {
        CardBox(
            12.dp,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                //头部 时间 + 权限
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // 创建时间
                    Text(
                        text = item.articleTimeLabel + " · ",
                        color = FebTheme.colors.secondaryText,
                        fontSize = 12.sp,
                    )
                    // 权限
                    ImmutableImage(
                        resId = R.mipmap.ic_view_permission,
                        modifier = Modifier.size(14.dp),
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = permission,
                        color = FebTheme.colors.secondaryText,
                        fontSize = 12.sp,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                //标题
                BodyText(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))

                // 分享逻辑
                if (noPermission) {
                    // In the locked state, neither the content nor the share links are composed,
                    // so file rows cannot be tapped either.
                    ChannelProfileNoPermissionContent()
                } else {
                    // The excerpt is cut to three lines, so long content never grows the card
                    // beyond that.
                    LabelSecondText(
                        text = item.content,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 3,
                    )
                    // The 12 dp gap is added only with the link list, so an article with no links
                    // has no empty space under its excerpt.
                    if (item.shareLinks.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        ChannelProfileShareLinks(
                            links = item.shareLinks,
                            onShareFileClick = onShareFileClick,
                            onPreviewFileClick = onPreviewFileClick,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                // 操作区
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The icon and count sit in one clickable Row, so both share a single tap
                    // target for onLikeClick.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clickable(onClick = onLikeClick),
                    ) {
                        // Only a supportStatus of 1 shows the liked icon. Every other value,
                        // including 0 or unknown codes, shows the unliked icon.
                        ImmutableImage(
                            resId = if (item.supportStatus == 1) {
                                R.mipmap.ic_review_liked
                            } else {
                                R.mipmap.ic_review_dislike
                            },
                            modifier = Modifier.size(16.dp),
                        )
                        // The count is hidden when support is 0 or less. For example, support 5
                        // with status 1 shows "5" in LabelMainText, and support 5 with status 0
                        // shows it in LabelText.
                        if (item.support > 0) {
                            Spacer(modifier = Modifier.width(4.dp))
                            if (item.supportStatus == 1) {
                                LabelMainText(
                                    text = item.support.toString(),
                                )
                            } else {
                                LabelText(
                                    text = item.support.toString(),
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(24.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.clickable(onClick = onReviewClick),
                    ) {
                        ImmutableImage(
                            resId = R.mipmap.ic_review_reply,
                            modifier = Modifier.size(16.dp),
                        )
                        // Follows the same rule as the like count: a comment count of 0 or less
                        // leaves only the reply icon.
                        if (item.commentCount > 0) {
                            Spacer(modifier = Modifier.width(4.dp))
                            LabelText(
                                text = item.commentCount.toString(),
                            )
                        }
                    }
                    // The weighted spacer takes all leftover width, which pushes the more-action
                    // icon to the row's end. That icon's remembered interaction source keeps the
                    // same instance across recompositions.
                    Spacer(modifier = Modifier.weight(1f))
                    // 无点击水波纹
                    ImmutableImage(
                        resId = R.mipmap.ic_review_more_action,
                        modifier = Modifier
                            .size(18.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onArticleActionClick,
                            ),
                    )
                }
            }
        }

        // Only a topUp value of 1 shows the pin badge. Being composed after CardBox, it is drawn
        // over the card's corner.
        if (item.topUp == 1) {
            ImmutableImage(
                resId = R.drawable.ic_article_pin_top,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(20.dp),
            )
        }
    }
}

/**
 * This placeholder has no click handling of its own, so a tap on it falls through to the card's
 * onClick.
 */
@Composable
private fun ChannelProfileNoPermissionContent(
    modifier: Modifier = Modifier,
) {
    // The bottom padding is larger than the top, which gives extra room under the two-line
    // message.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = FebTheme.colors.container,
                shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp),
            )
            .padding(top = 10.dp, bottom = 25.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_yellow_suo,
                modifier = Modifier.size(60.dp),
            )
            // Builds one text from three styled spans: the message, a line break and "please " in
            // the secondary color, "upgrade" in the theme's primary color, then the member text.
            // The spaces between spans are appended by hand, so the words run together if these
            // appends change.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = FebTheme.colors.secondaryText,
                            fontSize = 12.sp
                        ),
                    ) {
                        append(stringResource(R.string.no_permission_view_article))
                        append("\n")
                        append(stringResource(R.string.please) + " ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp
                        ),
                    ) {
                        append(stringResource(R.string.upgrade))
                    }
                    withStyle(
                        style = SpanStyle(
                            color = FebTheme.colors.secondaryText,
                            fontSize = 12.sp
                        ),
                    ) {
                        append(" " + stringResource(R.string.channel_member))
                    }

                },
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun ChannelProfileShareLinks(
    links: List<SearchArticleShareLinkItem>,
    onShareFileClick: (SearchArticleShareLinkItem) -> Unit,
    onPreviewFileClick: (SearchArticleShareLinkItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The index is used only to decide spacing. Each tap action is remembered and keyed on
        // both callbacks and the item, so the lambda is rebuilt only when one of them changes.
        links.forEachIndexed { index, item ->
            val clickAction = remember(onShareFileClick, onPreviewFileClick, item) {
                {
                    // A file whose extension is a video type goes to onShareFileClick, and every
                    // other file, including pictures, goes to onPreviewFileClick. Directories
                    // follow the same rule, because only the name is checked here.
                    if (isMediaVideo(item.fileName)) {
                        onShareFileClick(item)
                    }else {
                        onPreviewFileClick(item)
                    }
                }
            }
            ChannelProfileShareLinkRow(
                item = item,
                onClick = clickAction,
            )
            // Spacing is added only between rows, never after the last one. A single link gets no
            // spacer.
            if (index != links.lastIndex) {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Composable
private fun ChannelProfileShareLinkRow(
    item: SearchArticleShareLinkItem,
    onClick: () -> Unit,
) {
    // A null name becomes empty, both for the icon checks and for the displayed text.
    val fileName = item.fileName.orEmpty()
    // Order matters here. isDir is checked first, so a directory named "x.mp4" still gets the
    // directory icon, and video is tested before picture.
    val iconId = when {
        item.isDir == 1 -> R.mipmap.ic_file_directory
        isMediaVideo(fileName) -> R.mipmap.ic_file_type_video
        isMediaPic(fileName) -> R.mipmap.ic_file_type_pic
        else -> R.mipmap.ic_file_type_default
    }
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .background(
                color = FebTheme.colors.container,
                shape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp),
            )
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or blank thumb uses the local type icon directly. Otherwise the remote thumbnail
        // loads with the same icon as its placeholder and error fallback.
        if (item.thumb.isNullOrBlank()) {
            ImmutableImage(
                resId = iconId,
                modifier = Modifier.size(36.dp),
            )
        }else {
            RemoteImage(
                data = item.thumb,
                modifier = Modifier.size(36.dp),
                placeholder = iconId,
                error = iconId,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the name all width left after the icon, and maxLines 1 keeps every row
        // the same height.
        BodyText(
            text = fileName,
            modifier = Modifier.weight(1f),
            maxLines = 1,
        )
    }
}
