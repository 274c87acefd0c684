package com.soltetec.diskpanda.view.dialog

import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading

/**
 * The action menu of one review row. The menu holds a single entry: delete for the author's own
 * review, which reloads the list once the server confirms, block for anyone else's.
 */
internal fun ArticleDetailDialog.reviewActionSelected(item: ReviewItem): OnSelectListener =
    OnSelectListener { _, _ ->
        scopeLoading {
            if (item.uid == UserDataHelper.getInstance().oriUid) {
                Api.deleteComment(item.comment_id ?: "").netRequestApiDeferred<Any>(this).await()
                binding.pageRefresh.refresh()
            } else {
                Api.blockUser(item.uid ?: "").netRequestApiDeferred<Any>(this).await()
                item.blocked = 1
            }
        }
    }
