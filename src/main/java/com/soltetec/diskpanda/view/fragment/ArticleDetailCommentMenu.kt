package com.soltetec.diskpanda.view.fragment

import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading

/**
 * The action menu of one review row. The menu holds a single entry: delete for the current user's
 * own comment, block for anyone else's.
 */
internal class ArticleDetailCommentMenu(
    private val fragment: ArticleDetailFragment,
    private val item: ReviewItem
) : OnSelectListener {
    override fun onSelect(position: Int, text: String) {
        fragment.scopeLoading {
            if (RouteBuilder.isCurrentUser(UserDataHelper, item.uid)) {
                Api.deleteComment(item.comment_id ?: "").netRequestApiDeferred<Any>(this).await()
                // The row is removed only after the server confirms the delete.
                fragment.adapter.remove(item)
            } else {
                Api.blockUser(item.uid ?: "").netRequestApiDeferred<Any>(this).await()
                item.blocked = 1
            }
        }
    }
}
