/*
 * Draws one article card of a channel feed: a header row with avatar, name, time and permission, a
 * bold title, and then either a lock notice or a three-line excerpt, attachment rows and a
 * like/comment row. The public composable only arranges the private pieces. All data arrives as
 * parameters and every tap goes back through a callback, so the card holds no state apart from the
 * remembered click lambdas. Each attachment row's layout is chosen by the caller's isVideoFile and
 * isPicFile predicates applied to the link's file name, and plain file rows get their icon from
 * filePlaceholderRes.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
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
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleShareLinkItem

/**
 * Article card of the channel tab feed. Locked articles keep their title but show the upgrade
 * notice instead of content, links and the like/comment row. File type checks and icons come
 * from the caller, so this module needs no app utilities.
 */
@Composable
fun ChannelArticleItem(
    imageUrl: String,
    avatar: String,
    username: String,
    timeFormat: String,
    permission: String,
    title: String,
    content: String,
    noPermission: Boolean,
    shareLinks: List<SearchArticleShareLinkItem>,
    likeCount: Int,
    liked: Boolean,
    commentCount: Int,
    onClick: () -> Unit,
    shareFileClick: (SearchArticleShareLinkItem) -> Unit,
    imageOrVideoClick: (SearchArticleShareLinkItem) -> Unit,
    likeClick: () -> Unit,
    commentClick: () -> Unit,
    filePlaceholderRes: (String) -> Int,
    isVideoFile: (String) -> Boolean,
    isPicFile: (String) -> Boolean,
    modifier: Modifier = Modifier,
) {
    // The whole card is one tap target for onClick. The attachment, like and comment areas have
    // clickables of their own, and those handle taps made on them.
    CardBox(
        cornerRadius = 12.dp,
        onClick = onClick,
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            //头像 名称 权限
            ChannelArticleTopInfo(
                avatar = avatar,
                username = username,
                timeFormat = timeFormat,
                permission = permission,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The title is drawn in both the locked and the unlocked case; only what follows it
            // changes.
            BodyText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(8.dp))
            if (noPermission) {
                ChannelArticleNoPermission()
            } else {
                // The excerpt is cut at three lines, so long content never grows the card past
                // that.
                LabelSecondText(
                    text = content,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 3
                )
                // The gap above the attachments is added only when there are links, so a card
                // without attachments keeps the shorter spacing.
                if (shareLinks.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    ChannelArticleShareLinks(
                        shareLinks = shareLinks,
                        shareFileClick = shareFileClick,
                        imageOrVideoClick = imageOrVideoClick,
                        filePlaceholderRes = filePlaceholderRes,
                        isVideoFile = isVideoFile,
                        isPicFile = isPicFile,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                ChannelArticleLikeComment(
                    likeCount = likeCount,
                    liked = liked,
                    commentCount = commentCount,
                    likeClick = likeClick,
                    commentClick = commentClick,
                )
            }
        }
    }
}

@Composable
private fun ChannelArticleTopInfo(
    avatar: String,
    username: String,
    timeFormat: String,
    permission: String,
) {
    // The header is one row: optional avatar, optional name, then time, a permission icon and the
    // permission label, which always appear.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is shown only with both a name and an avatar URL; a blank name hides the name.
        if (username.isNotBlank() && avatar.isNotBlank()) {
            UserAvatar(
                name = username,
                imageUrl = avatar,
                modifier = Modifier.size(18.dp),
                fontSize = 8.sp
            )
            Spacer(modifier = Modifier.width(5.dp))
        }
        if (username.isNotBlank()) {
            // The weight with fill = false lets a long name give up width to the time and
            // permission labels instead of pushing them off the row, while a short name keeps its
            // natural width. A name "abc" shows as "abc · ".
            LabelSecondText(
                text = "$username · ",
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(5.dp))
        }
        // The separator is always appended after the time, even when the permission text is empty.
        LabelSecondText(text = "$timeFormat · ")
        ImmutableImage(
            resId = R.mipmap.ic_view_permission,
            modifier = Modifier.size(14.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        LabelSecondText(text = permission)
    }
}

@Composable
private fun ChannelArticleNoPermission() {
    // The lock notice is a tinted rounded panel with a 60dp lock icon over two lines of centred
    // text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
            .padding(top = 10.dp, bottom = 25.dp),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .align(Alignment.Center),
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_yellow_suo,
                modifier = Modifier.size(60.dp)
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
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun ChannelArticleShareLinks(
    shareLinks: List<SearchArticleShareLinkItem>,
    shareFileClick: (SearchArticleShareLinkItem) -> Unit,
    imageOrVideoClick: (SearchArticleShareLinkItem) -> Unit,
    filePlaceholderRes: (String) -> Int,
    isVideoFile: (String) -> Boolean,
    isPicFile: (String) -> Boolean,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // key(link.shareLink) gives each link its own composition group, so the remembered click
        // lambdas stay with their link when the list is reordered.
        shareLinks.forEachIndexed { index, link ->
            key(link.shareLink) {
                // A null file name becomes an empty string, which is what the predicates receive
                // and what the name text shows.
                val fileName = link.fileName ?: ""
                // Remembered on both the callback and the link, so the lambda is rebuilt only when
                // either changes. It opens the share link from the name row or the file row.
                val onClick = remember(shareFileClick, link) { { shareFileClick(link) } }
                // Video is checked before picture; anything else is a plain file row.
                if (isVideoFile(fileName)) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
                            .padding(12.dp)
                    ) {
                        // The thumbnail opens the preview, the name row opens the share link.
                        Box(
                            modifier = Modifier
                                .clickable(onClick = remember(imageOrVideoClick, link) { { imageOrVideoClick(link) } })
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The video thumbnail is 250dp wide with the play icon drawn on top of
                            // it, both centred by the Box.
                            RemoteImage(
                                data = link.thumb ?: "",
                                modifier = Modifier
                                    .clip(RoundedCornerShape(10.dp))
                                    .width(250.dp)
                            )
                            ImmutableImage(
                                resId = R.mipmap.ic_play_button,
                                modifier = Modifier.size(40.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        ChannelArticleLinkName(fileName, link.type, onClick)
                    }
                } else if (isPicFile(fileName)) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
                            .padding(12.dp)
                    ) {
                        Box(
                            modifier = Modifier
                                .clickable(onClick = remember(imageOrVideoClick, link) { { imageOrVideoClick(link) } })
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            // ContentScale.None draws the picture at its own size inside the 150dp
                            // width, clipped to rounded corners, without scaling it to fit.
                            RemoteImage(
                                data = link.thumb ?: "",
                                contentScale = ContentScale.None,
                                modifier = Modifier
                                    .width(150.dp)
                                    .clip(RoundedCornerShape(10.dp))
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        ChannelArticleLinkName(fileName, link.type, onClick)
                    }
                } else {
                    // Directories (isDir == 1) always get the folder icon; the caller's mapping is
                    // used only for other files.
                    val placeholder = if (link.isDir == 1) R.mipmap.ic_file_directory else filePlaceholderRes(fileName)
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .clickable(onClick = onClick)
                            .fillMaxWidth()
                            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
                            .padding(horizontal = 8.dp, vertical = 10.dp)
                    ) {
                        if (!link.thumb.isNullOrBlank()) {
                            // The same placeholder serves as both the loading and the error image,
                            // so a thumbnail that fails to load falls back to the file-type icon.
                            RemoteImage(
                                data = link.thumb,
                                modifier = Modifier.size(36.dp),
                                placeholder = placeholder,
                                error = placeholder,
                            )
                        } else {
                            ImmutableImage(
                                resId = placeholder,
                                modifier = Modifier.size(36.dp)
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        BodyText(
                            text = fileName,
                            modifier = Modifier.weight(1f),
                            maxLines = 1,
                        )
                        // type 1 marks a collaborative link
                        if (link.type == 1) {
                            Spacer(modifier = Modifier.width(12.dp))
                            ImmutableImage(
                                resId = R.mipmap.ic_article_collaborate,
                                modifier = Modifier.size(21.dp)
                            )
                        }
                    }
                }
                // Spacing goes between rows but not after the last one: three links get gaps after
                // indexes 0 and 1 only.
                if (index != shareLinks.size - 1) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

@Composable
private fun ChannelArticleLinkName(fileName: String, type: Int, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        BodyText(
            text = fileName,
            modifier = Modifier.weight(1f),
            maxLines = 1,
        )
        if (type == 1) {
            Spacer(modifier = Modifier.width(12.dp))
            ImmutableImage(
                resId = R.mipmap.ic_article_collaborate,
                modifier = Modifier.size(21.dp)
            )
        }
    }
}

@Composable
private fun ChannelArticleLikeComment(
    likeCount: Int,
    liked: Boolean,
    commentCount: Int,
    likeClick: () -> Unit,
    commentClick: () -> Unit,
) {
    // Like and comment are separate tap targets, each made of an icon with an optional count.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable(onClick = likeClick)
        ) {
            // The liked state picks both the icon and, below, the text style of the count.
            ImmutableImage(
                resId = if (liked) R.mipmap.ic_review_liked else R.mipmap.ic_review_dislike,
                modifier = Modifier.size(16.dp)
            )
            // A count of zero or less hides the number and its spacer, so only the icon shows.
            if (likeCount > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                if (liked) {
                    LabelMainText(text = likeCount.toString())
                } else {
                    LabelText(text = likeCount.toString())
                }
            }
        }
        Spacer(modifier = Modifier.width(24.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable(onClick = commentClick)
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_review_reply,
                modifier = Modifier.size(16.dp)
            )
            // The comment count follows the same rule as likes: hidden unless greater than zero.
            if (commentCount > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                LabelText(text = commentCount.toString())
            }
        }
    }
}
