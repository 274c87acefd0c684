/*
 * Blocks or unblocks a review's author inside the activity's loading scope, choosing the action
 * from the current blocked flag and reporting the outcome by toast.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem

internal fun updateReviewUserBlock(
    impl: ArticleStackNavBindingsHostPortImpl,
    activity: FragmentActivity,
    isBlocked: Boolean,
    reviewItem: ChannelReviewItem,
    onReviewDeleted: () -> Unit,
) {
    impl.bridgeUiHostPort.scopeLoading(activity) {
        // runCatching turns a failed call into a toast showing the error message, or an empty one
        // when the message is null, instead of letting it propagate.
        runCatching {
            // The flag is the current state, so true unblocks and false blocks.
            if (isBlocked) {
                impl.reviewActionsPort.unblockUser(reviewItem.uid)
            } else {
                impl.reviewActionsPort.blockUser(reviewItem.uid)
            }
        }.onSuccess {
            impl.channelToastPort.showShort(
                ArticleReviewActionMenuRules.successToast(isBlocked),
            )
            // Called only when the block or unblock call returns without throwing.
            onReviewDeleted()
        }.onFailure { error ->
            impl.channelToastPort.showShort(error.message.orEmpty())
        }
    }
}
