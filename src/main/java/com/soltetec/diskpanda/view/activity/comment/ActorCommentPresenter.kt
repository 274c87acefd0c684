/*
 * Drives an actor review list, covering the first page, further pages, the review count, like
 * votes and posting a review. Each request comes from Api, is composed with mLifecycleOwner and is
 * subscribed to private handlers that update the view. First-page loads use showLoading and
 * hideLoading and report errors as a toast, while paging failures only call loadMoreFailed.
 * Posting uses the separate showLoadingView pair and publishes imdbId to MediaCommentLiveData on
 * success.
 */
package com.soltetec.diskpanda.view.activity.comment

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.livedata.MediaCommentLiveData
import com.soltetec.diskpanda.model.ReviewResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import io.reactivex.disposables.Disposable

class ActorCommentPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<ActorCommentContract.View>(lifecycleOwner), ActorCommentContract.Presenter {
    /**
     * This calls the same endpoint as getReviews, but the empty onSubscribe shows no loading state
     * and results go to showMoreReviews instead of showReviews.
     */
    override fun getMoreReviews(imdbId: String?, currPage: Int, pageSize: Int, sort: String) {
        Api.fileActorReviews(imdbId, currPage, pageSize, sort).request().compose(
            RxUtils.rxTranslate2Bean(ReviewResponse::class.java)
        ).transform(mLifecycleOwner).subscribeTo(
            onNext = ::onMoreReviewsLoaded,
            onError = ::onMoreReviewsFailed,
            onSubscribe = {}
        )
    }

    /**
     * The body is parsed into a raw HashMap, and no onError is given, so this presenter leaves the
     * view alone when the request fails.
     */
    override fun getReviewNum(imdbId: String?) {
        Api.getMediaReviewNum(imdbId).request().compose(
            RxUtils.rxTranslate2Bean(HashMap::class.java)
        ).transform(mLifecycleOwner).subscribeTo(
            onNext = ::onReviewNumLoaded
        )
    }

    override fun getReviews(imdbId: String?, currPage: Int, pageSize: Int, sort: String) {
        Api.fileActorReviews(imdbId, currPage, pageSize, sort).request().compose(
            RxUtils.rxTranslate2Bean(ReviewResponse::class.java)
        ).transform(mLifecycleOwner).subscribeTo(
            onSubscribe = ::onReviewsStarted,
            onNext = ::onReviewsLoaded,
            onError = ::onReviewsFailed
        )
    }

    override fun likeReview(imdbId: String?, commentId: String?, status: Int) {
        Api.likeActorReview(imdbId, commentId, status).request().transformMsg(
            mLifecycleOwner
        ).subscribeTo(
            onNext = ::onLikeReviewSuccess,
            onError = ::onLikeReviewFailed
        )
    }

    /**
     * imdbId is non-null here, so onSendReviewSuccess posts it to MediaCommentLiveData as it
     * stands, with no empty-string fallback.
     */
    override fun sendReview(
        atId: String?,
        imdbId: String,
        content: String?,
        images: ArrayList<String>
    ) {
        // Escape every '%' so the review text keeps its literal percent signs
        Api.sendActorReview(atId, imdbId, content?.replace("%", "%25"), images).request()
            .transformMsg(
                mLifecycleOwner
            ).subscribeTo(
                onSubscribe = ::onSendReviewStarted,
                onError = ::onSendReviewFailed,
                onNext = { s1 -> onSendReviewSuccess(imdbId) }
            )
    }


    private fun onMoreReviewsLoaded(t: ReviewResponse) {
        // A null list becomes an empty one, so showMoreReviews always receives a non-null
        // ArrayList holding a copy of the response entries.
        view.showMoreReviews(ArrayList(t.list ?: arrayListOf()))
    }

    private fun onMoreReviewsFailed(apiException: ApiException) {
        view.loadMoreFailed()
    }

    private fun onReviewNumLoaded(t: HashMap<*, *>) {
        logD("")
        // A missing "count" key gives null, and calling toString() on null yields the text "null".
        // For example, {} shows "null" and {count=12} shows "12".
        view.showReviewNum(t["count"].toString())
    }

    /**
     * A first-page failure hides loading and shows a toast built from the prefix and the exception
     * message.
     */
    private fun onReviewsFailed(apiException: ApiException) {
        view.hideLoading()
        ToastUtils.showShort("Load failed:" + apiException.message)
    }

    private fun onReviewsStarted(disposable: Disposable) {
        view.showLoading()
    }

    /**
     * Loading is hidden before the list is handed over, and a null list is sent as an empty
     * ArrayList.
     */
    private fun onReviewsLoaded(t: ReviewResponse) {
        view.hideLoading()
        view.showReviews(ArrayList(t.list ?: arrayListOf()))
    }

    private fun onLikeReviewFailed(apiException: ApiException) {
        logD("")
    }

    private fun onLikeReviewSuccess(string: String) {
        logD("")
    }

    private fun onSendReviewStarted(disposable: Disposable) {
        view.showLoadingView()
    }

    /**
     * Hides the send indicator opened by onSendReviewStarted, then toasts the exception message.
     */
    private fun onSendReviewFailed(apiException: ApiException) {
        view.hideLoadingView()
        ToastUtils.showShort("Send failed:" + apiException.message)
    }

    /**
     * The review id is published before the loading view is hidden and the view is told the send
     * succeeded.
     */
    private fun onSendReviewSuccess(imdbId: String) {
        MediaCommentLiveData.get().postValue(imdbId)
        view.hideLoadingView()
        view.reviewSuccess()
    }
}
