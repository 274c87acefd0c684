/*
 * Contract for the reply detail screen; besides sending and liking reviews as on the reply screen,
 * its presenter fetches one comment's detail by uid, fid and commentId.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.ReviewItem

/**
 * describe : 回复详情界面
 */
interface ReplyDetailContract {

    interface Presenter : BaseContract.BasePresenter<View> {
        fun sendReview(
            atId: String?,
            fid: String?,
            content: String?,
            fromUid: String?,
            images: ArrayList<String>,
        )

        fun getCommentDetail(
            uid: String?,
            fid: String?,
            commentId: String?,
        )

        fun likeReview(
            fid: String?,
            shareUid: String?,
            commentId: String?,
            support: Int,
        )
    }

    interface View : BaseContract.BaseView {
        fun reviewSuccess()
        /**
         * Receives the single comment item the presenter picks from the detail response.
         */
        fun showReview(item: ReviewItem)
    }

}
