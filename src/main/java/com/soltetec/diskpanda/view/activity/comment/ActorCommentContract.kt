/*
 * Declares the view and presenter interfaces of an MVP pair for reviews keyed by imdbId. Paging
 * requests take a page number, a page size and a sort string. The view has separate callbacks for
 * a first page, further pages, a failed load-more and a sent review.
 */
package com.soltetec.diskpanda.view.activity.comment

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.ReviewItem

interface ActorCommentContract {
    interface View : BaseContract.BaseView {
        fun showReviewNum(num: String)
        fun showReviews(list: List<ReviewItem>)
        fun showMoreReviews(list: List<ReviewItem>)
        fun loadMoreFailed()
        fun reviewSuccess()
    }

    interface Presenter : BaseContract.BasePresenter<View> {
        fun getReviewNum(imdbId: String?)
        fun getReviews(imdbId: String?, currPage: Int, pageSize: Int, sort: String)
        fun getMoreReviews(imdbId: String?, currPage: Int, pageSize: Int, sort: String)
        fun sendReview(atId: String?, imdbId: String, content: String?, images: ArrayList<String>)
        fun likeReview(imdbId: String?, commentId: String?, status: Int)
    }
}
