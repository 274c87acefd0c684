/*
 * Declares MVP view and presenter interfaces for one review, fetched by imdbId and comment id. The
 * presenter can also post a review or set a like, and the view receives the review or a success
 * callback.
 */
package com.soltetec.diskpanda.view.activity.comment

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.ReviewItem

interface ActorCommentDetailContract {
    interface View : BaseContract.BaseView {
        fun reviewSuccess()
        fun showReview(item: ReviewItem)
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getCommentDetail(imdbId: String?, commentId: String?)
        fun sendReview(atId: String?, imdbId: String?, content: String?, images: ArrayList<String>)
        fun likeReview(imdbId: String?, commentId: String?, support: Int)
    }
}
