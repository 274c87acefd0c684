/*
 * Builds the header card of an article detail page: a title row with a close button, an author
 * row, the attached share links, the markdown body and an optional image grid. It holds no state
 * of its own. Everything it shows comes from the ChannelArticleItem and the optional
 * ChannelUserItem, and every tap goes back to the caller through the lambdas. Each share link is
 * drawn either as a compact file row or as a media card, depending on whether its file name is a
 * picture or video. The body is drawn by the caller's markdownBody slot, which gets the article
 * id, content and markdownLevel unchanged.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.getFileBigPlaceHolder
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelSharedLink
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelUserItem

/**
 * user may be null. In that case the display name falls back to the article's fields and the level
 * badge is not shown. The attachment callback always gets the tapped link together with the
 * article's full link list.
 */
@Composable
fun ArticleDetailHeaderCard(
    article: ChannelArticleItem,
    user: ChannelUserItem?,
    markdownLevel: Int,
    onCloseClick: () -> Unit,
    onAuthorClick: (String) -> Unit,
    onAttachmentClick: (ChannelSharedLink, List<ChannelSharedLink>) -> Unit,
    onOpenShareLink: (ChannelSharedLink) -> Unit,
    onPreviewArticleImages: (List<String>, Int) -> Unit,
    markdownBody: @Composable (id: String, content: String, level: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    CardBox(
        12.dp,
        modifier
            .fillMaxWidth()
            .padding(top = 5.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title takes all space left by the close button, so the button stays at the
                // far end. The title has no maxLines, so a long title wraps instead of being cut.
                BodyText(
                    text = article.title,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.main_text_color),
                    fontSize = 17.sp,
                )
                // The close icon has no content description, so screen readers announce the button
                // without a label.
                IconButton(onClick = onCloseClick) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The avatar always uses the article's username and avatar, even when a user item
                // is supplied.
                UserAvatar(
                    article.username,
                    article.avatar,
                    Modifier.size(40.dp),
                )
                Spacer(Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    // The name is chosen in order: the user's channelName if non-blank, then the
                    // article's channelName if non-blank, then article.username. For example, if
                    // user is null and article.channelName is "  ", the username is shown. A tap
                    // always passes article.uid, whichever name is displayed.
                    BodyText(
                        text = user?.channelName?.takeIf { it.isNotBlank() }
                            ?: article.channelName.takeIf { it.isNotBlank() }
                            ?: article.username,
                        modifier = Modifier.clickable { onAuthorClick(article.uid) },
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = colorResource(R.color.main_text_color),
                        fontSize = 14.sp,
                    )

                    Row(
                        modifier = Modifier.padding(top = 2.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        BodyText(
                            text = article.lastTimeFormat,
                            color = colorResource(R.color.second_main_text_color),
                            fontSize = 12.sp,
                        )

                        // orEmpty turns both a null user and a null levelName into "". Together
                        // with the blank check, this hides the icon and level text in all three
                        // cases.
                        val levelName = user?.levelName.orEmpty()
                        if (levelName.isNotBlank()) {
                            Spacer(Modifier.width(4.dp))
                            ImmutableImage(
                                R.mipmap.ic_view_permission,
                                Modifier.size(14.dp),
                            )
                            Spacer(Modifier.width(5.dp))
                            BodyText(
                                text = levelName,
                                color = colorResource(R.color.main_text_light_color),
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }

            // The list is read once, so every attachment callback below receives this same list.
            val shareLinks = article.shareLinks
            if (shareLinks.isNotEmpty()) {
                Spacer(Modifier.height(12.dp))
                // An 8dp spacer follows every link, including the last. That spacer sits before
                // the 16dp gap above the body.
                shareLinks.forEach { link ->
                    if (!link.fileName.isVideoFile() && !link.fileName.isPicFile()) {
                        // This row is used only when the name is neither a video nor a picture.
                        // Any other link goes to the media card.
                        ArticleDetailLinkFileRow(
                            link,
                            onClick = { onAttachmentClick(link, shareLinks) },
                        )
                    } else {
                        // In the media card, taps on the preview area go to onAttachmentClick.
                        // Taps on the name row go to onOpenShareLink.
                        ArticleDetailLinkMediaCard(
                            link,
                            onClick = { onAttachmentClick(link, shareLinks) },
                            onShare = { onOpenShareLink(link) },
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }

            Spacer(Modifier.height(16.dp))
            // The body slot is called even when the article content is empty.
            markdownBody(article.id, article.content, markdownLevel)

            // The grid is built only when there are images. Its own 16dp vertical padding adds to
            // the 16dp spacer that follows.
            if (article.images.isNotEmpty()) {
                ArticleCoverImageGrid(
                    article.images,
                    onPreviewArticleImages,
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Renders a non-media share link as a single tappable row: an icon, the file name cut to one line,
 * and an optional collaboration mark.
 */
@Composable
private fun ArticleDetailLinkFileRow(
    link: ChannelSharedLink,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the background and clickable, so the ripple stays inside the rounded
    // corners.
    val shape = RoundedCornerShape(10.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(FebTheme.colors.container, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // isDir equal to 1 selects the directory icon. Any other value uses the placeholder chosen
        // from the file name.
        ImmutableImage(
            if (link.isDir == 1) R.mipmap.ic_file_directory else getFilePlaceHolder(link.fileName),
            Modifier.size(36.dp),
        )
        Spacer(Modifier.width(8.dp))
        BodyText(
            link.fileName, modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.main_text_color),
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Only type equal to 1 shows the collaboration mark. Every other value shows nothing after
        // the name.
        if (link.type == 1) {
            Spacer(Modifier.width(13.dp))
            ImmutableImage(
                R.mipmap.ic_article_collaborate,
                Modifier.size(width = 21.dp, height = 18.dp),
            )
        }
    }
}

/**
 * Renders a picture or video link as a preview area above a name row, with a separate tap target
 * for each.
 */
@Composable
private fun ArticleDetailLinkMediaCard(
    link: ChannelSharedLink,
    onClick: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(10.dp)
    // The column itself is not clickable, so the gap between the two regions does nothing when
    // tapped.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(FebTheme.colors.container, shape),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // A null or blank thumb falls back to a 96dp placeholder chosen from the file name.
            // Otherwise the image is cropped to the full width, with its height set by the loaded
            // image.
            if (!link.thumb.isNullOrBlank()) {
                AsyncImage(
                    model = link.thumb,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                ImmutableImage(
                    getFileBigPlaceHolder(link.fileName),
                    Modifier.size(96.dp),
                )
            }
            // The Box centres its children and stacks them, so the play icon is drawn over the
            // thumbnail or placeholder. This happens only for video file names.
            if (link.fileName.isVideoFile()) {
                ImmutableImage(
                    R.mipmap.ic_play_button,
                    Modifier.size(40.dp),
                )
            }
        }
        // This row calls onShare rather than onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onShare)
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BodyText(
                link.fileName,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.main_text_color),
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // This uses the same type-equals-1 rule as the file row, but with a 10dp gap instead
            // of 13dp.
            if (link.type == 1) {
                Spacer(Modifier.width(10.dp))
                ImmutableImage(
                    R.mipmap.ic_article_collaborate,
                    Modifier.size(width = 21.dp, height = 18.dp),
                )
            }
        }
    }
}
