/*
 * Deletes one review, keyed by its comment id and the article id, inside the activity's loading
 * scope, then shows a toast and calls back.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem

internal fun deleteReviewItem(
    impl: ArticleStackNavBindingsHostPortImpl,
    reviewItem: ChannelReviewItem,
    articleId: String,
    activity: FragmentActivity,
    onReviewDeleted: () -> Unit,
) {
    impl.bridgeUiHostPort.scopeLoading(activity) {
        // A throw here skips the toast and callback, because they follow in the same block.
        impl.reviewActionsPort.deleteReview(
            reviewItem.commentId,
            articleId,
        )
        impl.channelToastPort.showShort(activity.getString(R.string.deleted))
        onReviewDeleted()
    }
}
