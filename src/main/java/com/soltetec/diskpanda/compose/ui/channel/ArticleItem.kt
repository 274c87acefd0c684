/*
 * Renders one article card in a channel feed: a header with author, time and permission, then
 * either a locked notice or the title, a content preview, shared-file attachments and like/review
 * counters. ArticleItem is the entry point and hands each part to TopInfo, NoPermissionContent,
 * ShareLinkList and LikeReviewContent. ShareLinkList picks VideoType, ImageType or NormalType for
 * each attachment from its file name, and each picked row reports taps back through the caller's
 * callbacks with that SharedLink. ArticleItemHolder draws a shimmer skeleton in the same layout
 * while data loads. All displayed values come in as parameters; the only composition state is the
 * remembered click lambdas.
 */
package com.soltetec.diskpanda.compose.ui.channel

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
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R.string as RString
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelMainText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.base.LabelText
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.CommonUtils

/**
 * Stateless card whose strings, counts and flags all come from the caller. When noPermission is
 * true only the header, the title and the locked notice are drawn, and shareLinks, likeCount,
 * liked, reviewCount and showLikeReview have no effect. The whole card reports taps through
 * onClick, while attachment rows and the like/review groups carry their own clickables.
 */
@Composable
fun ArticleItem(
    imageUrl: String,
    avatar: String,
    username: String,
    timeFormat: String,
    permission: String,
    title: String,
    content: String,
    noPermission: Boolean,
    shareLinks: List<SharedLink>,
    likeCount: Int,
    liked: Boolean,
    reviewCount: Int,
    onClick: () -> Unit,
    shareFileClick: (SharedLink) -> Unit,
    imageOrVideoClick: (SharedLink) -> Unit,
    likeClick: () -> Unit,
    reviewClick: () -> Unit,
    modifier: Modifier = Modifier,
    showLikeReview: Boolean = true,
) {
    // The caller's modifier goes on the CardBox, so sizing or outer padding from the list applies
    // to the card itself, and onClick covers the whole card surface.
    CardBox(
        cornerRadius = 12.dp,
        onClick = onClick,
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            //头像 名称 权限
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(16.dp)
            ) {
                TopInfo(
                    avatar = avatar,
                    username = username,
                    timeFormat = timeFormat,
                    permission = permission
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The title is drawn with the same style in both branches, so a locked article
                // keeps its heading and only the body under it differs.
                if (noPermission) {
                    BodyText(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    NoPermissionContent()
                } else {
                    BodyText(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Capped at three lines so the card shows a preview of the content rather than
                    // the whole text.
                    LabelSecondText(
                        text = content,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 3
                    )

                    // The 12dp gap is emitted only together with the attachment list, so an
                    // article without links has no empty space above the like row.
                    if (shareLinks.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(12.dp))
                        ShareLinkList(
                            shareFileClick = shareFileClick,
                            imageOrVideoClick = imageOrVideoClick,
                            shareLinks = shareLinks
                        )
                    }
                    // Passing showLikeReview = false drops both the counters row and its 16dp gap
                    // above it.
                    if (showLikeReview) {
                        Spacer(modifier = Modifier.height(16.dp))
                        LikeReviewContent(
                            likeClick = likeClick,
                            reviewClick = reviewClick,
                            likeCount = likeCount,
                            liked = liked,
                            reviewCount = reviewCount,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Loading skeleton that mirrors ArticleItem's header, title and three-line preview. The literal
 * strings are never meant to be read; they only give each shimmer block a realistic size. No
 * onClick is passed, so the placeholder card does not respond to taps.
 */
@Composable
fun ArticleItemHolder(modifier: Modifier = Modifier) {
    CardBox(
        cornerRadius = 12.dp,
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            //头像 名称 权限
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(16.dp)
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier,
                ) {
                    // 18dp circle, the same size as the avatar TopInfo draws.
                    Spacer(modifier = Modifier.size(18.dp).clip(CircleShape).shimmerPlaceholder(true))
                    Spacer(modifier = Modifier.width(5.dp))
                    // weight(1f, fill = false) matches TopInfo's username, so this block can
                    // shrink on a narrow row but never stretches past its text.
                    LabelSecondText(
                        text = "username",
                        maxLines = 1,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .shimmerPlaceholder(true)
                    )

                    Spacer(modifier = Modifier.width(5.dp))

                    LabelSecondText(
                        text = " · 08,24,2071 · ",
                        modifier = Modifier
                            .shimmerPlaceholder(true)
                    )

                    Spacer(modifier = Modifier.width(5.dp))


                    // 14dp square standing in for the permission icon in TopInfo.
                    Spacer(modifier = Modifier.size(14.dp).shimmerPlaceholder(true))
                    Spacer(modifier = Modifier.width(5.dp))

                    LabelSecondText(
                        text = "all",
                        modifier = Modifier
                            .shimmerPlaceholder(true)
                    )

                }

                Spacer(modifier = Modifier.height(8.dp))

                BodyText(
                    text = "Title Title Title",
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerPlaceholder(true),
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Three one-line bars separated by 3dp gaps stand in for the three-line content
                // preview.
                LabelSecondText(
                    text = "LabelSecondText",
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerPlaceholder(true),
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(3.dp))

                LabelSecondText(
                    text = "LabelSecondText",
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerPlaceholder(true),
                    maxLines = 1
                )

                Spacer(modifier = Modifier.height(3.dp))

                LabelSecondText(
                    text = "LabelSecondText",
                    modifier = Modifier
                        .fillMaxWidth()
                        .shimmerPlaceholder(true),
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Locked notice with a lock image above a centred message built from string resources as "<no
 * permission text>", a line break, then "<please> <upgrade> <channel member>". Separate SpanStyles
 * keep the whole message at 12sp but give only the upgrade word the primary colour. The notice
 * itself has no click handler.
 */
@Composable
fun NoPermissionContent(modifier: Modifier = Modifier) {
    // Bottom padding is larger than top padding (25dp against 10dp), leaving extra room under the
    // message.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
            .padding(top = 10.dp, bottom = 25.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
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
            Text(buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = FebTheme.colors.secondaryText,
                        fontSize = 12.sp
                    )
                ) {
                    // stringResource is a composable call; it is allowed here because
                    // buildAnnotatedString and withStyle are inline, so the block runs directly in
                    // this composition. The spaces around the upgrade word are added by hand, so
                    // the resource strings are expected to carry no edge spaces.
                    append(stringResource(id = RString.no_permission_view_article))
                    append("\n")
                    append(stringResource(id = RString.please) + " ")
                }
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp
                    )
                ) {
                    append(stringResource(id = RString.upgrade))
                }
                withStyle(
                    style = SpanStyle(
                        color = FebTheme.colors.secondaryText,
                        fontSize = 12.sp
                    )
                ) {
                    append(" " + stringResource(id = RString.channel_member))
                }
            }, textAlign = TextAlign.Center)
        }
    }

}

/**
 * Lays out the attachments vertically, one row per SharedLink, in list order.
 */
@Composable
private fun ShareLinkList(
    shareFileClick: (SharedLink) -> Unit,
    imageOrVideoClick: (SharedLink) -> Unit,
    shareLinks: List<SharedLink>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth()
    ) {
        // key(share_link) ties each row's composition, including its remembered lambdas, to the
        // link rather than to its position, so inserting or removing a link does not hand one
        // row's state to another.
        shareLinks.forEachIndexed { index, fileShareLink ->
            key(fileShareLink.share_link) {
                // Video is tested before picture and anything else falls back to the generic row.
                // A null thumb or file_name reaches the rows as an empty string.
                if (CommonUtils.isVideoFile(fileShareLink.file_name)) {
                    VideoType(
                        imageUrl = fileShareLink.thumb ?: "",
                        fileName = fileShareLink.file_name ?: "",
                        type = fileShareLink.type,
                        onClick = remember(shareFileClick, fileShareLink) { { shareFileClick(fileShareLink) } },
                        onPreviewClick = remember(imageOrVideoClick, fileShareLink) { { imageOrVideoClick(fileShareLink) } },
                    )
                } else if (CommonUtils.isPicFile(fileShareLink.file_name)) {
                    ImageType(
                        imageUrl = fileShareLink.thumb ?: "",
                        fileName = fileShareLink.file_name ?: "",
                        type = fileShareLink.type,
                        onClick = remember(shareFileClick, fileShareLink) { { shareFileClick(fileShareLink) } },
                        onPreviewClick = remember(imageOrVideoClick, fileShareLink) { { imageOrVideoClick(fileShareLink) } },
                    )
                } else {
                    NormalType(
                        thumb = fileShareLink.thumb ?: "",
                        isDir = fileShareLink.is_dir == 1,
                        fileName = fileShareLink.file_name ?: "",
                        type = fileShareLink.type,
                        onClick = remember(shareFileClick, fileShareLink) { { shareFileClick(fileShareLink) } },
                    )
                }

                // Spacing goes only between items: with three links, indexes 0 and 1 get an 8dp
                // gap below and index 2 gets none.
                if (index != shareLinks.size - 1) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * Single-row attachment for files that are neither video nor picture, and for folders. The whole
 * row is one tap target that calls onClick.
 */
@Composable
private fun NormalType(
    thumb: String,
    isDir: Boolean,
    fileName: String,
    type: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp, vertical = 10.dp)
    ) {
        // The placeholder is the folder icon when is_dir was 1, otherwise an icon chosen from the
        // file name. It serves as both the loading and error image for a remote thumbnail, and as
        // the only image when thumb is blank.
        val placeHolder = if (isDir) {
            R.mipmap.ic_file_directory
        } else {
            CommonUtils.getFilePlaceHolder(fileName)
        }
        if (thumb.isNotBlank()) {
            RemoteImage(
                model = thumb,
                placeholderRes = placeHolder,
                errorRes = placeHolder,
                modifier = Modifier
                    .size(36.dp)
            )
        } else {
            ImmutableImage(
                resId = placeHolder,
                modifier = Modifier.size(36.dp)
            )
        }
        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) lets the name take all leftover width, which keeps the optional icon pinned
        // at the right edge.
        BodyText(
            text = fileName,
            modifier = Modifier.weight(1f),
            maxLines = 1,
        )

        // Only type 1 adds the ic_article_collaborate icon with its 12dp gap; any other value
        // shows nothing extra.
        if (type == 1) {
            Spacer(modifier = Modifier.width(12.dp))
            ImmutableImage(
                resId = R.mipmap.ic_article_collaborate,
                modifier = Modifier.size(21.dp)
            )
        }
    }
}

/**
 * Picture attachment with a 150dp thumbnail above a name row inside a rounded container.
 */
@Composable
private fun ImageType(
    imageUrl: String,
    fileName: String,
    type: Int,
    onClick: () -> Unit,
    onPreviewClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
            .padding(12.dp)
    ) {
        // The tap area spans the full width even though the image is only 150dp wide, so taps
        // beside the thumbnail also open the preview.
        Box(
            modifier = Modifier
                .clickable(onClick = onPreviewClick)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.None draws the thumbnail at its own pixel size instead of scaling it to
            // the 150dp width, and the rounded clip trims the corners.
            RemoteImage(
                model = imageUrl,
                contentScale = ContentScale.None,
                modifier = Modifier
                    .width(150.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .align(Alignment.Center),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The thumbnail opens the preview, the name row opens the link.
        Row(
            horizontalArrangement = Arrangement.Start,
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
            // Same rule as NormalType: type 1 adds the collaborate icon and any other value adds
            // nothing.
            if (type == 1) {
                Spacer(modifier = Modifier.width(12.dp))
                ImmutableImage(
                    resId = R.mipmap.ic_article_collaborate,
                    modifier = Modifier.size(21.dp)
                )
            }
        }
    }
}

/**
 * Video attachment built like ImageType, but with a 250dp thumbnail and a play icon over it. Taps
 * on the thumbnail area go to onPreviewClick and taps on the name row go to onClick.
 */
@Composable
private fun VideoType(
    imageUrl: String,
    fileName: String,
    type: Int,
    onClick: () -> Unit,
    onPreviewClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, RoundedCornerShape(10.dp))
            .padding(12.dp)
    ) {

        Box(
            modifier = Modifier
                .clickable(onClick = onPreviewClick)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            RemoteImage(
                model = imageUrl,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .width(250.dp)
                    .align(Alignment.Center)
            )
            // Box draws children in order, so the play icon, declared after the thumbnail, is
            // painted on top of it; both are centred.
            ImmutableImage(
                resId = R.mipmap.ic_play_button,
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.Center)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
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
            // Type 1 again adds the collaborate icon after the name.
            if (type == 1) {
                Spacer(modifier = Modifier.width(12.dp))
                ImmutableImage(
                    resId = R.mipmap.ic_article_collaborate,
                    modifier = Modifier.size(21.dp)
                )
            }
        }
    }
}

/**
 * Header row. The avatar appears only when both username and avatar are non-blank, and the
 * username appears whenever it is non-blank. For example, avatar "" with username "amy" gives "amy
 * · " followed by the time, while a blank username starts the row with the time. The time,
 * permission icon and permission text are always shown.
 */
@Composable
private fun TopInfo(
    avatar: String,
    username: String,
    timeFormat: String,
    permission: String,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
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
            // weight(1f, fill = false) lets a long username shrink to one line so the time and
            // permission after it stay visible, without stretching a short name.
            LabelSecondText(
                text = "$username · ",
                modifier = Modifier.weight(1f, fill = false),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(5.dp))
        }
        LabelSecondText(
            text = "$timeFormat · ",
        )
        ImmutableImage(
            resId = R.mipmap.ic_view_permission,
            modifier = Modifier.size(14.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        LabelSecondText(
            text = permission,
        )
    }
}

/**
 * Two independent tap targets, like and review, each an icon with an optional count. Neither
 * changes any state itself; the caller updates liked and the counts.
 */
@Composable
private fun LikeReviewContent(
    likeClick: () -> Unit,
    reviewClick: () -> Unit,
    likeCount: Int,
    liked: Boolean,
    reviewCount: Int,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable(onClick = likeClick)
        ) {
            // liked chooses between the liked and not-liked icons. The count appears only when it
            // is above zero, so likeCount 0 shows the icon alone without the 4dp spacer.
            ImmutableImage(
                resId = if (liked) R.mipmap.ic_review_liked else R.mipmap.ic_review_dislike,
                modifier = Modifier.size(16.dp)
            )
            if (likeCount > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                // A liked count is drawn with LabelMainText and an unliked one with LabelText, so
                // the number's style follows the like state.
                if (liked) {
                    LabelMainText(text = likeCount.toString())
                } else {
                    LabelText(text = likeCount.toString())
                }
            }
        }

        Spacer(modifier = Modifier.width(24.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.clickable(onClick = reviewClick)
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_review_reply,
                modifier = Modifier.size(16.dp)
            )

            // Same rule for reviews: reviewCount 0 leaves just the reply icon, and any positive
            // count is drawn with LabelText.
            if (reviewCount > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                LabelText(text = reviewCount.toString())
            }
        }
    }
}

/**
 * The preview only applies FebTheme with an empty body, so it renders no card.
 */
@Preview(showBackground = true)
@Composable
private fun ArticleItemPreview() {
    FebTheme {
    }
}
