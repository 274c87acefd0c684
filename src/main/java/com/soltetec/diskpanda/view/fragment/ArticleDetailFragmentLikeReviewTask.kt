/*
 * Toggles the like on one review. It sends the opposite of support_status to the server and waits
 * for the reply. After that it flips the status, changes the support count to match and refreshes
 * that row.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import kotlinx.coroutines.CoroutineScope

class ArticleDetailFragmentLikeReviewTask(
    private val item: ReviewItem,
    private val fragment: ArticleDetailFragment,
    private val position: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A status of 1 sends 0, and any other value sends 1.
        Api.likeArticleReview(item.comment_id, if (item.support_status == 1) {
            0
        } else {
            1
        }).netRequestApiDeferred<Any>(scope).await().data
        // Flip the like state locally once the request succeeded
        item.support_status =
            if (item.support_status == 1) {
                0
            } else {
                1
            }
        // The count follows the new status: for example, status 1 with support 5 flips to status 0
        // and support 4.
        item.support = if (item.support_status == 1) {
            item.support + 1
        } else {
            item.support - 1
        }
        // The header count is added to the position, so position 0 with one header refreshes
        // adapter row 1.
        fragment.adapter.notifyItemChanged(fragment.adapter.headerLayoutCount + position)
    }

}
