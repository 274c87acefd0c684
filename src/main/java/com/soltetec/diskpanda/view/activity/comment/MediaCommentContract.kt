/*
 * Declares the MVP contract for the comment list: the presenter accepts requests to load a first
 * page, load further pages, post, like and count reviews for one imdbId, and the view receives
 * each result through a matching show or success callback.
 */
package com.soltetec.diskpanda.view.activity.comment

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.ReviewItem
import java.util.ArrayList

interface MediaCommentContract {

    /**
     * The caller supplies currPage and pageSize on every paging call, so it is the caller that
     * tracks which page comes next.
     */
    interface Presenter: BaseContract.BasePresenter<View> {

        /**
         * 获取评论列表
         */
        fun getReviews(imdbId: String?, currPage: Int, pageSize: Int, sort: String)

        /**
         * 获取更多评论列表
         */
        fun getMoreReviews(imdbId: String?, currPage: Int, pageSize: Int, sort: String)

        /**
         * 发送评论
         */
        fun sendReview(atId: String?, imdbId: String, content: String?, images: ArrayList<String>)

        /**
         * 点赞评论
         */
        fun likeReview(imdbId: String?, commentId: String?, status: Int)

        /**
         * 获取评论数量
         */
        fun getReviewNum(imdbId: String?)
    }

    interface View: BaseContract.BaseView {

        /**
         * 展示评论列表
         */
        fun showReviews(list: List<ReviewItem>)

        /**
         * 展示更多评论列表
         */
        fun showMoreReviews(list: List<ReviewItem>)

        /**
         * 展示评论数量
         */
        fun showReviewNum(num: String)

        /**
         * 发送成功，展示成功的UI
         */
        fun reviewSuccess()

        fun loadMoreFailed()
    }
}
