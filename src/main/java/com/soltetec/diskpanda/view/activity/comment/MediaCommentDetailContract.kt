/*
 * Declares the MVP contract for a single comment's detail screen, where the presenter loads one
 * comment, likes it or posts a reply, and the view shows that comment or a reply success state.
 */
package com.soltetec.diskpanda.view.activity.comment

import com.soltetec.diskpanda.base.mvp.BaseContract
import com.soltetec.diskpanda.model.ReviewItem
import java.util.ArrayList

interface MediaCommentDetailContract {
    /**
     * Unlike the list contract, sendReview here accepts a null imdbId.
     */
    interface Presenter: BaseContract.BasePresenter<View> {

        /**
         * 获取评论详情
         */
        fun getCommentDetail(imdbId: String?, commentId: String?)

        /**
         * 点赞评论详情
         */
        fun likeReview(imdbId: String?, commentId: String?, support: Int)

        /**
         * 回复评论
         */
        fun sendReview(
            atId: String?,
            imdbId: String?,
            content: String?,
            images: ArrayList<String>
        )
    }

    interface View: BaseContract.BaseView {

        /**
         * 展示评论
         */
        fun showReview(item: ReviewItem)

        /**
         * 展示评论成功UI
         */
        fun reviewSuccess()
    }
}
