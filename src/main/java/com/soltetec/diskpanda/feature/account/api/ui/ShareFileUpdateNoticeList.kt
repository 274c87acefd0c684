/*
 * Renders a paged feed of shared-file activity in which date header rows are interleaved with
 * activity rows. The public composable passes the paging items to PagingLazyColumnIndex, gives
 * each row a stable key, and sends each row either to a header label or to an activity row. An
 * activity row shows the avatar, the name and time, a description built as styled text, an
 * optional count badge, an optional file card drawn through the caller's fileIcon slot, and a
 * divider. The three click callbacks are wrapped per row so that each one receives the item that
 * row shows.
 */
package com.soltetec.diskpanda.feature.account.api.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyColumnIndex
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow

/**
 * The fileIcon slot receives the file name, whether it is a directory, the optional thumbnail and
 * a sizing modifier, in that order.
 */
@Composable
fun ShareFileUpdateNoticeList(
    pagingItems: LazyPagingItems<ShareFileUpdateListRow>,
    onItemClick: (ShareFileUpdateListItem) -> Unit,
    onAvatarClick: (ShareFileUpdateListItem) -> Unit,
    onFileCardClick: (ShareFileUpdateListItem) -> Unit,
    modifier: Modifier = Modifier,
    fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit,
) {
    PagingLazyColumnIndex(
        pagingData = pagingItems,
        modifier = modifier,
        indexKey = { index ->
            when (val row = pagingItems[index]) {
                is ShareFileUpdateListRow.Activity -> row.item.listKey
                is ShareFileUpdateListRow.DateHeader -> "header_${row.label}"
                // A row that has not loaded yet has no data, so its position serves as its key
                // until the row arrives.
                null -> index
            }
        },
    ) { index, row ->
        when (row) {
            is ShareFileUpdateListRow.DateHeader ->
                ShareFileUpdateDateHeader(label = row.label)
            is ShareFileUpdateListRow.Activity -> {
                // The item is captured in a local so that each callback lambda closes over the
                // item of this row.
                val item = row.item
                ShareFileUpdateNoticeItemRow(
                    item = item,
                    onClick = { onItemClick(item) },
                    onAvatarClick = { onAvatarClick(item) },
                    onFileCardClick = { onFileCardClick(item) },
                    fileIcon = fileIcon,
                )
            }
        }
    }
}

@Composable
private fun ShareFileUpdateDateHeader(label: String) {
    Text(
        text = label,
        modifier =
            Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container)
                .padding(horizontal = 10.dp, vertical = 6.dp),
        color = FebTheme.colors.tertiaryText,
        fontSize = 13.sp,
    )
}

/**
 * This is marked composable because it reads MaterialTheme colors, so it can only be called during
 * composition.
 */
@Composable
private fun shareFileUpdateDescriptionText(item: ShareFileUpdateListItem): AnnotatedString =
    buildAnnotatedString {
        // Reading the name into a local lets the blank check below apply to the exact value that
        // gets appended.
        val atUser = item.atUsername
        // There are three cases. Any event other than a comment uses the plain description. A
        // comment with an at-user becomes "Reply @name: text". A comment without one shows only
        // its text. For example, a comment with atUsername "ops" and a null commentText yields
        // "Reply @ops: ", because orEmpty turns the null into an empty string.
        if (item.eventType != "file_comment") {
            append(item.descriptionPlain)
        } else if (!atUser.isNullOrBlank()) {
            // Only the @name span uses the link color, which sets it apart from the surrounding
            // text.
            val primary = MaterialTheme.colorScheme.onSurface
            val link = MaterialTheme.colorScheme.primary
            withStyle(SpanStyle(color = primary)) {
                append("Reply ")
            }
            withStyle(SpanStyle(color = link)) {
                append("@$atUser: ")
            }
            withStyle(SpanStyle(color = primary)) {
                append(item.commentText.orEmpty())
            }
        } else {
            append(item.commentText.orEmpty())
        }
    }

@Composable
private fun ShareFileUpdateNoticeItemRow(
    item: ShareFileUpdateListItem,
    onClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onFileCardClick: () -> Unit,
    fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit,
) {
    // Taps anywhere on the row call onClick. The avatar and the file card each have their own
    // clickable, which handles taps within their bounds.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(top = 10.dp, bottom = 12.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserAvatar(
                name = item.username,
                imageUrl = item.operatorAvatar,
                modifier = Modifier.size(40.dp).clickable(onClick = onAvatarClick),
            )
            Spacer(modifier = Modifier.size(10.dp))
            // Weight 1f lets this column take the width left after the 40dp avatar and the 10dp
            // spacer.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Because the name has weight 1f, the time label keeps its natural width and a
                    // long name is ellipsized instead.
                    Text(
                        text = item.username,
                        color = FebTheme.colors.tertiaryText,
                        fontSize = 10.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                    )
                    // The two trailing spaces leave a small gap between the time and the edge of
                    // the row.
                    Text(
                        text = "${item.timeLabel}  ",
                        color = FebTheme.colors.tertiaryText,
                        fontSize = 11.sp,
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = shareFileUpdateDescriptionText(item),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        modifier = Modifier.weight(1f),
                    )
                    // The badge is gray once read and orange otherwise. The first padding comes
                    // before the background, so the 8dp gap sits outside the pill, while the last
                    // padding is the inner space around the text. Turning off font padding keeps
                    // the pill from growing taller than the text needs.
                    if (item.showCountBadge) {
                        val badgeShape = RoundedCornerShape(9.dp)
                        Text(
                            text = item.countText,
                            modifier =
                                Modifier
                                    .padding(start = 8.dp)
                                    .background(
                                        if (item.countBadgeRead) Color(0xFFA6A6A6) else Color(0xFFFD7A4C),
                                        badgeShape,
                                    )
                                    .border(1.dp, Color.White, badgeShape)
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                }
            }
        }
        // The start inset of 66dp equals the 16dp row padding plus the 40dp avatar plus the 10dp
        // spacer, so the card lines up with the text column. The clip is applied before the
        // background and clickable, which keeps both the fill and the ripple inside the rounded
        // corners.
        if (item.showFileCard) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 66.dp, top = 12.dp, end = 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(FebTheme.colors.container)
                        .clickable(onClick = onFileCardClick)
                        .padding(horizontal = 8.dp, vertical = 10.dp),
            ) {
                // The caller decides how the icon is drawn, and this row supplies only the file
                // data and a 36dp size.
                fileIcon(
                    item.fileName,
                    item.fileIsDir,
                    item.fileThumb,
                    Modifier.size(36.dp),
                )
                Spacer(modifier = Modifier.size(10.dp))
                // The name takes the remaining width and is cut to one line, so a long name cannot
                // push the card wider.
                Text(
                    text = item.fileName,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        // The divider is inset 16dp on both sides and is drawn below the file card whenever one is
        // shown.
        LineLight(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
        )
    }
}
