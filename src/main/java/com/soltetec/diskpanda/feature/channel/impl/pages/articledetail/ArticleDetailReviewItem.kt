/*
 * Draws one review row and keeps its translation state locally. Taps on the row or reply icon, the
 * avatar or name, the like icon and the more icon go to the caller's callbacks. Only translation
 * is handled here: the translate port is called in a coroutine, and its result replaces the shown
 * text. The translate icon toggles: one tap requests a translation, and the next shows the
 * original again. Deleted reviews lose the more icon and their images, and images of blocked
 * authors are hidden.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.android.resources.R
import com.soltetec.diskpanda.core.common.activity.topActivity
import com.soltetec.diskpanda.core.ui.popup.LegacyXPopupImageViewer
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewTranslatePort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleImage
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort
import kotlinx.coroutines.launch

/**
 * One review row of an article: author, time, text (translatable through [reviewTranslatePort]),
 * images, and the like / reply / more actions.
 */
@Composable
internal fun ArticleDetailReviewItem(
    reviewItem: ChannelReviewItem,
    reviewTranslatePort: ArticleReviewTranslatePort,
    channelToastPort: ChannelToastPort,
    onReplyClick: (ChannelReviewItem) -> Unit,
    onLikeClick: (ChannelReviewItem, Boolean) -> Unit,
    onUserClick: (ChannelReviewItem) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scope belongs to this composition, so a translation still running is cancelled when the
    // row leaves.
    val scope = rememberCoroutineScope()
    // Keyed on the comment id, so a row reused for another review starts untranslated.
    var translatedText by remember(reviewItem.commentId) { mutableStateOf<String?>(null) }
    // Stays true while a request runs; startTranslate checks it to refuse a second request.
    var translating by remember(reviewItem.commentId) { mutableStateOf(false) }

    // With a translation showing, a tap clears it without any request. Otherwise the tap
    // translates displayText into the language currently stored in commentTranslateLang.
    fun startTranslate() {
        // A tap during a request is ignored, so each row runs at most one translation at a time.
        if (translating) return
        if (translatedText != null) {
            translatedText = null
            return
        }
        // translating is set inside the coroutine, and reset at its end whatever the outcome.
        scope.launch {
            translating = true
            // A thrown error becomes a toast of its message, which may be empty. A blank result
            // counts as failure: it shows "Translate failed" and keeps the original text.
            runCatching {
                // The target language is read at tap time, so a changed preference applies to the
                // next request.
                reviewTranslatePort.translateComment(reviewItem.displayText, reviewTranslatePort.commentTranslateLang)
            }.onSuccess { result ->
                if (result.isBlank()) channelToastPort.showShort("Translate failed") else translatedText = result
            }.onFailure { error ->
                channelToastPort.showShort(error.message.orEmpty())
            }
            // Resetting re-enables taps and brings the translate icon back in place of the
            // spinner.
            translating = false
        }
    }

    // A tap anywhere on the row that no inner clickable claims opens a reply, the same as the
    // reply icon.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onReplyClick(reviewItem) }
            .padding(16.dp, 8.dp),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The 32dp avatar and the name both route to onUserClick.
            UserAvatar(
                name = reviewItem.username,
                imageUrl = reviewItem.avatar,
                modifier = Modifier
                    .size(32.dp)
                    .clickable { onUserClick(reviewItem) },
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives this column the width left after the avatar and the 10dp gap.
            Column(modifier = Modifier.weight(1f)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    BodyText(
                        text = reviewItem.username,
                        modifier = Modifier.clickable { onUserClick(reviewItem) },
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(Modifier.width(8.dp))
                    BodySecondText(text = reviewItem.timeLabel)
                    // The weighted spacer pushes the more icon to the end of the header row.
                    Spacer(Modifier.weight(1f))
                    // A deleted review offers no actions.
                    if (reviewItem.isDelete != 1) {
                        // onMoreClick takes no review; the caller binds it to the row it built.
                        ImmutableImage(
                            R.mipmap.ic_review_more_action,
                            modifier = Modifier
                                .size(20.dp)
                                .clickable(onClick = onMoreClick),
                            contentDescription = "More",
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                // The shown text is the same displayText that gets translated.
                BodyText(text = translatedText ?: reviewItem.displayText)
                // Images are hidden for deleted reviews and reviews of blocked users.
                if (reviewItem.imageUrls.isNotEmpty() && reviewItem.isDelete != 1 && reviewItem.blocked != 1) {
                    Spacer(Modifier.height(8.dp))
                    // Review images carry only urls, so each ChannelArticleImage keeps width and
                    // height 0, the unknown-size case.
                    ArticleCoverImageGrid(
                        images = reviewItem.imageUrls.map { ChannelArticleImage(url = it) },
                        onPreview = { urls, index ->
                            (topActivity() as? FragmentActivity)?.let {
                                // The gallery opens only when the top activity is a
                                // FragmentActivity; otherwise the tap does nothing. A negative
                                // index is raised to 0.
                                LegacyXPopupImageViewer.showGallery(it, index.coerceAtLeast(0), urls)
                            }
                        },
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The Boolean is the wanted new state: supportStatus 0 passes true to like,
                    // and supportStatus 1 passes false to unlike.
                    Row(
                        modifier = Modifier.clickable { onLikeClick(reviewItem, reviewItem.supportStatus != 1) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Only supportStatus 1 shows the liked icon; any other value shows the
                        // not-liked one.
                        ImmutableImage(
                            if (reviewItem.supportStatus == 1) R.mipmap.ic_review_liked else R.mipmap.ic_review_dislike,
                            Modifier.size(16.dp),
                        )
                        // A count of 0 shows the icon alone, with no gap or number.
                        if (reviewItem.support > 0) {
                            Spacer(Modifier.width(4.dp))
                            BodySecondText(reviewItem.support.toString())
                        }
                    }
                    Spacer(Modifier.width(20.dp))
                    Row(
                        modifier = Modifier.clickable { onReplyClick(reviewItem) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ImmutableImage(R.mipmap.ic_review_reply, Modifier.size(16.dp))
                        if (reviewItem.replyCount > 0) {
                            Spacer(Modifier.width(4.dp))
                            BodySecondText(reviewItem.replyCount.toString())
                        }
                    }
                    Spacer(Modifier.width(20.dp))
                    // The spinner replaces the translate icon while a request runs.
                    if (translating) {
                        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                    } else {
                        // The translated icon marks the shown text as a translation, which the
                        // next tap restores to the original.
                        ImmutableImage(
                            if (translatedText != null) R.mipmap.ic_comment_translated else R.mipmap.ic_comment_translate,
                            Modifier
                                .size(16.dp)
                                .combinedClickable(onClick = { startTranslate() }),
                        )
                    }
                }
            }
        }
    }
}
