/*
 * Pairs the reply screen's view with its presenter: the presenter sends a review with an image
 * list and likes a comment, while the view is only told that a review was sent.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.base.mvp.BaseContract

/**
 * describe : 回复界面
 */
interface ReplyContract {

    interface Presenter : BaseContract.BasePresenter<View> {
        fun sendReview(
            atId: String?,
            fid: String?,
            content: String?,
            fromUid: String?,
            images: ArrayList<String>,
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
    }

}
