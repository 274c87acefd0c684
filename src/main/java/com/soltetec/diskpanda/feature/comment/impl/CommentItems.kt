/*
 * Renders comment list rows as Compose UI: a reply row (CommentReplyItem) and a top-level row
 * (CommentRootItem), both built from a CommentListItem's review. Each row shows avatar, name,
 * time, body text, optional images and an action area, and reports taps upward through callbacks
 * without changing the review itself. The optional ports decide the UI: with a translate port and
 * feedback the icon action bar is used and its translation replaces the shown text, otherwise the
 * simpler CommentActionRow is used. The overflow menu appears only when an actions port and
 * feedback are both supplied.
 */
package com.soltetec.diskpanda.feature.comment.impl

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.impl.common.CommentActionBar
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReplyTargetRules
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReviewImageGrid
import com.soltetec.diskpanda.feature.comment.impl.common.CommentReviewRowRules

/**
 * Fallback action row for rows without a translate port. Only liked == 1 shows the liked icon; 0,
 * 2 or any other value shows the other icon. The row reports taps only and never changes the count
 * or state itself, so the new values must come back through a fresh review.
 */
@Composable
private fun CommentActionRow(
    likeCount: Int,
    liked: Int,
    onLike: () -> Unit,
    onReply: () -> Unit
) {
    // The like group and the reply icon are separate click targets with a 20dp gap, so a tap on
    // the count counts as a like, not a reply.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Like icon and count share one click target
        Row(
            modifier = Modifier.clickable(onClick = onLike),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImmutableImage(
                if (liked == 1) R.mipmap.ic_review_liked else R.mipmap.ic_review_dislike,
                modifier = Modifier.size(16.dp)
            )
            Spacer(Modifier.width(4.dp))
            BodySecondText(text = likeCount.toString())
        }
        Spacer(Modifier.width(20.dp))
        ImmutableImage(
            R.mipmap.ic_review_reply,
            modifier = Modifier.size(16.dp).clickable(onClick = onReply)
        )
    }
}

/**
 * Draws one reply, with a link that opens its nested replies. onReplyClick and onNestedReplyClick
 * are separate: the first comes from the action area, the second from the reply-count text. A
 * bottom divider is always drawn, unlike CommentRootItem, where it is optional.
 */
@Composable
fun CommentReplyItem(
    item: CommentListItem,
    onClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onLikeClick: (CommentReviewItem, Int) -> Unit,
    onReplyClick: (CommentReviewItem) -> Unit,
    onNestedReplyClick: (CommentReviewItem) -> Unit,
    modifier: Modifier = Modifier,
    onDeleteClick: (CommentReviewItem) -> Unit = {},
    onBlockClick: (CommentReviewItem) -> Unit = {},
    translatePort: CommentReviewTranslatePort? = null,
    actionsPort: CommentReviewActionsPort? = null,
    uiFeedback: CommentUiFeedback? = null,
    currentUid: String = ""
) {
    val review = item.review
    // The nested-replies link appears only for a positive count; zero or a negative value hides
    // it.
    val showSon = review.sonReplyCount > 0
    val ctx = LocalContext.current
    // Keyed on commentId so a translation from one comment is not carried into another when this
    // slot is reused for a different review; null means the original text is shown.
    var translated by remember(review.commentId) { mutableStateOf<String?>(null) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp, 8.dp)
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The avatar's own clickable handles the tap, so the row's onClick does not fire; with
            // a null uid the tap does nothing.
            UserAvatar(
                name = review.username,
                imageUrl = review.avatar,
                modifier = Modifier
                    .size(32.dp)
                    .clickable { review.uid?.let { onUserClick(it) } }
            )
            Spacer(Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BodyText(
                        text = review.username ?: "",
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp
                    )
                    Spacer(Modifier.width(8.dp))
                    BodySecondText(text = review.timeLabel)
                    Spacer(Modifier.weight(1f))
                    // The menu needs both ports: actionsPort opens it and uiFeedback shows the
                    // deleted notice. If either is null the icon is never drawn.
                    if (actionsPort != null && uiFeedback != null) {
                        // Visibility depends on the item type, whether the viewer wrote the review
                        // (uid equals currentUid; an empty currentUid matches only an empty uid),
                        // and the deleted flag.
                        val canMore = CommentReviewRowRules.showMoreOnDetail(item.itemType, review.uid == currentUid, review.isDelete == 1)
                        if (canMore) {
                            ImmutableImage(
                                R.mipmap.ic_review_more_action,
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable {
                                        // The menu needs an Activity; if the context does not
                                        // resolve to one, the tap is ignored without any feedback.
                                        val act = ctx.getActivity() ?: return@clickable
                                        // Even if the rule above shows the icon on a deleted
                                        // review, this check stops the menu and shows a short
                                        // message instead.
                                        if (review.isDelete == 1) {
                                            uiFeedback.showShort("Already deleted")
                                            return@clickable
                                        }
                                        // The menu gets ownership and blocked state, so it can
                                        // choose which options to offer, and gets delete and block
                                        // callbacks already bound to this review.
                                        actionsPort.showReviewActionMenu(
                                            act,
                                            review.uid == currentUid,
                                            review.blocked == 1,
                                            review.username ?: "",
                                            { onDeleteClick(review) },
                                            { onBlockClick(review) }
                                        )
                                    },
                                contentDescription = "More"
                            )
                        }
                    }
                }
                Spacer(Modifier.height(4.dp))
                // Once the action bar reports a translation it replaces displayText until the
                // commentId changes.
                BodyText(text = translated ?: review.displayText, fontSize = 14.sp)
                // The rule sees the deleted and blocked flags as well as the list, so images can
                // be hidden for deleted or blocked reviews even when present.
                if (CommentReviewRowRules.showImages(review.isDelete, review.blocked, review.images)) {
                    Spacer(Modifier.height(8.dp))
                    CommentReviewImageGrid(images = review.images)
                }
                // Example: sonReplyCount = 3 formats the string resource with 3, and tapping it
                // calls onNestedReplyClick with this review.
                if (showSon) {
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = stringResource(R.string.review_replies_count, review.sonReplyCount),
                        modifier = Modifier.clickable { onNestedReplyClick(review) },
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp
                    )
                }
                Spacer(Modifier.height(8.dp))
                // The repeated null checks let the compiler treat both ports as non-null inside
                // the branch; if the rule says yes while either is null, the fallback row is used.
                if (CommentReplyTargetRules.usesIconActionBar(translatePort != null, uiFeedback != null) &&
                    translatePort != null && uiFeedback != null
                ) {
                    // Null supportStatus and replyCount are shown as 0. The like callback sends
                    // nextSupport computed from the raw status, so the caller receives the target
                    // state, not the current one.
                    CommentActionBar(
                        likeCount = review.support,
                        likeState = review.supportStatus ?: 0,
                        replyCount = review.replyCount ?: 0,
                        displayText = review.displayText,
                        translatePort = translatePort,
                        uiFeedback = uiFeedback,
                        onLikeClick = { onLikeClick(review, CommentReviewRowRules.nextSupport(review.supportStatus)) },
                        onReplyClick = { onReplyClick(review) },
                        translateKey = review.commentId,
                        onTranslatedDisplayText = { translated = it }
                    )
                } else {
                    // Same like and reply callbacks as the icon bar, but with no translation, so
                    // translated stays null here.
                    CommentActionRow(
                        likeCount = review.support,
                        liked = review.supportStatus ?: 0,
                        onLike = { onLikeClick(review, CommentReviewRowRules.nextSupport(review.supportStatus)) },
                        onReply = { onReplyClick(review) }
                    )
                }
            }
        }
        // Always drawn for replies, so consecutive replies are separated.
        LineLight(Modifier.padding(top = 8.dp))
    }
}

/**
 * Draws a top-level comment. Compared with the reply row it has a larger avatar (36dp), larger
 * body text (15sp), a clickable name, no nested-replies link, and a switch for whole-row clicks
 * and the divider. The menu and action-area rules match CommentReplyItem.
 */
@Composable
fun CommentRootItem(
    item: CommentListItem,
    onClick: () -> Unit,
    onUserClick: (String) -> Unit,
    onLikeClick: (CommentReviewItem, Int) -> Unit,
    onReplyClick: (CommentReviewItem) -> Unit,
    modifier: Modifier = Modifier,
    itemClickable: Boolean = true,
    showDivider: Boolean = false,
    onDeleteClick: (CommentReviewItem) -> Unit = {},
    onBlockClick: (CommentReviewItem) -> Unit = {},
    translatePort: CommentReviewTranslatePort? = null,
    actionsPort: CommentReviewActionsPort? = null,
    uiFeedback: CommentUiFeedback? = null,
    currentUid: String = ""
) {
    val review = item.review
    val ctx = LocalContext.current
    // Same per-comment translation state as the reply row, reset when commentId changes.
    var translated by remember(review.commentId) { mutableStateOf<String?>(null) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (itemClickable) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(16.dp, 8.dp)
    ) {
        Row(verticalAlignment = Alignment.Top) {
            UserAvatar(
                name = review.username,
                imageUrl = review.avatar,
                modifier = Modifier
                    .size(36.dp)
                    .clickable { review.uid?.let { onUserClick(it) } }
            )
            Spacer(Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The name is a second route to onUserClick besides the avatar; a null uid
                    // makes both do nothing.
                    BodyText(
                        text = review.username ?: "",
                        modifier = Modifier.clickable { review.uid?.let { onUserClick(it) } },
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp
                    )
                    Spacer(Modifier.width(8.dp))
                    BodySecondText(text = review.timeLabel)
                    Spacer(Modifier.weight(1f))
                    // Same menu rules as the reply row: both ports are needed, the rule decides
                    // visibility, and a deleted review gets a message instead of the menu.
                    if (actionsPort != null && uiFeedback != null) {
                        val canMore = CommentReviewRowRules.showMoreOnDetail(item.itemType, review.uid == currentUid, review.isDelete == 1)
                        if (canMore) {
                            ImmutableImage(
                                R.mipmap.ic_review_more_action,
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable {
                                        val act = ctx.getActivity() ?: return@clickable
                                        if (review.isDelete == 1) {
                                            uiFeedback.showShort("Already deleted")
                                            return@clickable
                                        }
                                        actionsPort.showReviewActionMenu(
                                            act,
                                            review.uid == currentUid,
                                            review.blocked == 1,
                                            review.username ?: "",
                                            { onDeleteClick(review) },
                                            { onBlockClick(review) }
                                        )
                                    },
                                contentDescription = "More"
                            )
                        }
                    }
                }
                Spacer(Modifier.height(4.dp))
                // 15sp, one step above the reply row's 14sp.
                BodyText(text = translated ?: review.displayText, fontSize = 15.sp)
                if (CommentReviewRowRules.showImages(review.isDelete, review.blocked, review.images)) {
                    Spacer(Modifier.height(8.dp))
                    CommentReviewImageGrid(images = review.images)
                }
                // The root row has no nested-replies link, so the action area follows the body or
                // images directly.
                Spacer(Modifier.height(8.dp))
                if (CommentReplyTargetRules.usesIconActionBar(translatePort != null, uiFeedback != null) &&
                    translatePort != null && uiFeedback != null
                ) {
                    // Besides the named arguments, one value goes in by position: 20dp when a
                    // divider is drawn, otherwise 16dp. It fills whichever CommentActionBar
                    // parameter sits at that position.
                    CommentActionBar(
                        likeCount = review.support,
                        likeState = review.supportStatus ?: 0,
                        replyCount = review.replyCount ?: 0,
                        displayText = review.displayText,
                        translatePort = translatePort,
                        uiFeedback = uiFeedback,
                        onLikeClick = { onLikeClick(review, CommentReviewRowRules.nextSupport(review.supportStatus)) },
                        onReplyClick = { onReplyClick(review) },
                        if (showDivider) 20.dp else 16.dp,
                        translateKey = review.commentId,
                        onTranslatedDisplayText = { translated = it }
                    )
                } else {
                    CommentActionRow(
                        likeCount = review.support,
                        liked = review.supportStatus ?: 0,
                        onLike = { onLikeClick(review, CommentReviewRowRules.nextSupport(review.supportStatus)) },
                        onReply = { onReplyClick(review) }
                    )
                }
            }
        }
        // The divider is optional here, so a caller can leave out the line on a root comment shown
        // alone.
        if (showDivider) {
            LineLight(Modifier.padding(top = 8.dp))
        }
    }
}
