/*
 * Pairs a view that receives review results with a presenter that starts the requests. Each
 * request names the shared file by fid.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.ReviewItem

/**
 * MVP contract for the review list of a shared file: paged reviews, their count, likes and
 * sending a review.
 */
interface ReviewDialogContract {
    /**
     * Callbacks for results: the first and next pages of reviews, a failed next page, the review
     * count as text and a finished send.
     */
    interface View : BaseContract.BaseView {
        fun showReviews(list: MutableList<ReviewItem>)
        fun showMoreReviews(list: MutableList<ReviewItem>)
        fun loadMoreFailed()
        fun showReviewNum(num: String)
        fun reviewSuccess()
    }

    /**
     * Requests for the view. Paging takes a page number, a page size and a sort key.
     */
    interface Presenter : BaseContract.BasePresenter<View> {
        fun getReviews(fid: String?, fromUid: String?, currPage: Int, pageSize: Int, sort: String)
        fun getMoreReviews(fid: String?, fromUid: String?, currPage: Int, pageSize: Int, sort: String)
        fun getReviewNum(fid: String?, shareUid: String?)
        fun likeReview(fid: String?, shareUid: String?, commentId: String?, status: Int)
        fun sendReview(atId: String?, fid: String?, content: String?, fromUid: String?, images: ArrayList<String>)
    }
}
