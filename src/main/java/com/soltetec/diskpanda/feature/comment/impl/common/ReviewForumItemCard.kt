/*
 * Renders a review entry from a CommentReviewModel as one of two Compose cards. The list card
 * makes the whole card tappable and shows subject, trimmed content and counts. The detail card has
 * no card-wide tap; it adds user and more-menu actions and shows the full content. Both cards lay
 * out a header row, then body text, then an action row with like and reply icons. Every tap goes
 * back to the caller through the lambda parameters, and neither card changes state itself.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel

@Composable
fun ReviewForumItemCard(
    item: CommentReviewModel,
    onClick: () -> Unit,
    onLikeClick: () -> Unit,
    onReplyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clickable comes before padding, so the tap area also covers the 16dp and 12dp padding.
    // The like and reply rows set their own clickable, so taps on those icons reach their own
    // lambdas instead of onClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UserAvatar(
                item.displayAuthor(),
                item.avatar,
                Modifier.size(36.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the name and time column all leftover width, which pushes the reply
            // count to the right end of the header row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.displayAuthor(),
                    color = colorResource(R.color.main_text_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                // The list card formats add_time, while the detail card formats dateline. Either
                // value is multiplied by 1000 before formatTime2, so 1700 is passed on as 1700000.
                Text(
                    text = item.add_time.times(1000).formatTime2(),
                    color = colorResource(R.color.second_main_text_color),
                    fontSize = 12.sp,
                )
            }
            // The reply count shows only when it is above zero; zero or a negative value hides it
            // completely.
            if (item.replies > 0) {
                Text(
                    text = item.replies.toString(),
                    color = colorResource(R.color.second_main_text_color),
                    fontSize = 12.sp,
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        // A null subject becomes an empty string. The Text is still laid out, and longer subjects
        // are cut to two lines with an ellipsis.
        Text(
            text = item.subject.orEmpty(),
            color = colorResource(R.color.main_text_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        val content = item.displayContent()
        // Blank content skips both the 4dp spacer and the body, so no empty gap is left under the
        // subject.
        if (content.isNotBlank()) {
            Spacer(modifier = Modifier.height(4.dp))
            BodyText(
                text = content,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 4,
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.clickable(onClick = onLikeClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only status 1 shows the liked icon; any other status value shows the unliked
                // icon.
                ImmutableImage(
                    if (item.status == 1) R.mipmap.ic_liked else R.mipmap.ic_do_like,
                    Modifier.size(18.dp),
                )
                // The recommend count shows only when positive. Its colour follows the same status
                // check as the icon, so a liked review shows a blue count.
                if (item.recommends > 0) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = item.recommends.toString(),
                        color = colorResource(
                            if (item.status == 1) R.color.color_main_blue else R.color.second_main_text_color
                        ),
                        fontSize = 12.sp,
                    )
                }
            }
            // The reply icon has no count next to it; the reply total appears only in the header
            // row.
            Spacer(modifier = Modifier.width(16.dp))
            Row(
                modifier = Modifier.clickable(onClick = onReplyClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ImmutableImage(
                    R.mipmap.ic_review_reply,
                    Modifier.size(18.dp),
                )
            }
        }
    }
}

@Composable
fun ReviewForumDetailItemCard(
    item: CommentReviewModel,
    onLikeClick: () -> Unit,
    onReplyClick: () -> Unit,
    onMoreClick: () -> Unit,
    onUserClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the list card, this Column has no clickable, so only the avatar, name, more icon,
    // like and reply areas respond to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clickable is applied after size, so the avatar's tap area is exactly the 36dp
            // avatar.
            UserAvatar(
                item.displayAuthor(),
                item.avatar,
                Modifier
                    .size(36.dp)
                    .clickable(onClick = onUserClick),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.displayAuthor(),
                    color = colorResource(R.color.main_text_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.clickable(onClick = onUserClick),
                )
                // This is the same 1000 scaling as in the list card, but it reads dateline instead
                // of add_time.
                Text(
                    text = item.dateline.times(1000).formatTime2(),
                    color = colorResource(R.color.second_main_text_color),
                    fontSize = 12.sp,
                )
            }
            // This icon takes the header's right end because the name column before it is
            // weighted.
            ImmutableImage(
                R.mipmap.ic_more,
                Modifier
                    .size(20.dp)
                    .clickable(onClick = onMoreClick),
            )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // The body always shows here with no maxLines, unlike the list card's four-line limit and
        // blank check.
        BodyText(
            text = item.displayContent(),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The detail like row shows only the icon and never the recommends count. Its liked
            // state also checks postreview, which may be null; a null postreview falls back to
            // status alone.
            Row(
                modifier = Modifier.clickable(onClick = onLikeClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Liked when either the post review support flag or the review status is set
                val liked = item.postreview?.support_status == 1 || item.status == 1
                ImmutableImage(
                    if (liked) R.mipmap.ic_liked else R.mipmap.ic_do_like,
                    Modifier.size(18.dp),
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // The reply tap only calls onReplyClick; any reply input is left to the caller.
            Row(
                modifier = Modifier.clickable(onClick = onReplyClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ImmutableImage(
                    R.mipmap.ic_review_reply,
                    Modifier.size(18.dp),
                )
            }
        }
    }
}
