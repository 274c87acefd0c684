/*
 * Loads one actor review, sends like votes and posts new reviews, each by building an Api request,
 * composing it with mLifecycleOwner and passing results to private handlers that update the view.
 * The detail load brackets its work with showLoading and hideLoading, while sending uses the
 * separate showLoadingView and hideLoadingView pair. A successful send publishes the imdbId to
 * MediaCommentLiveData before telling the view, and like outcomes are only logged.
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

class ActorCommentDetailPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<ActorCommentDetailContract.View>(lifecycleOwner), ActorCommentDetailContract.Presenter {
    /**
     * Subscribing calls onCommentDetailStarted to show loading, then onCommentDetailLoaded or
     * onCommentDetailFailed, and both of those hide it again.
     */
    override fun getCommentDetail(imdbId: String?, commentId: String?) {
        Api.getActorCommentDetail(imdbId, commentId).request().compose(
            RxUtils.rxTranslate2Bean(ReviewResponse::class.java)
        ).transform(mLifecycleOwner).subscribeTo(
            onSubscribe = ::onCommentDetailStarted,
            onNext = ::onCommentDetailLoaded,
            onError = ::onCommentDetailFailed
        )
    }

    /**
     * support is passed through unchanged, and no loading state is shown for a vote.
     */
    override fun likeReview(imdbId: String?, commentId: String?, support: Int) {
        Api.likeActorReview(imdbId, commentId, support).request().transformMsg(
            mLifecycleOwner
        ).subscribeTo(
            onNext = ::onDetailLikeSuccess,
            onError = ::onDetailLikeFailed
        )
    }

    /**
     * Content is rewritten before sending, e.g. "50% off" becomes "50%25 off" and "%41" becomes
     * "%2541". A null content stays null.
     */
    override fun sendReview(
        atId: String?,
        imdbId: String?,
        content: String?,
        images: ArrayList<String>
    ) {
        // Escape every '%' so the review text keeps its literal percent signs
        Api.sendActorReview(atId, imdbId, content?.replace("%", "%25"), images).request()
            .transformMsg(
                mLifecycleOwner
            ).subscribeTo(
                onSubscribe = ::onDetailSendStarted,
                onError = ::onDetailSendFailed,
                onNext = {
                    onDetailSendSuccess(imdbId)
                }
            )
    }

    private fun onCommentDetailStarted(disposable: Disposable) {
        view.showLoading()
    }

    private fun onDetailLikeSuccess(string: String) {
        logD("")
    }

    private fun onDetailSendFailed(apiException: ApiException) {
        view.hideLoadingView()
        ToastUtils.showShort("Send failed:" + apiException.message)
    }

    private fun onDetailLikeFailed(apiException: ApiException) {
        logD("")
    }

    /**
     * Only the first entry of the list is shown, so a null or empty list hides loading but
     * displays nothing.
     */
    private fun onCommentDetailLoaded(t: ReviewResponse) {
        view.hideLoading()
        if (!t.list.isNullOrEmpty()) {
            val list = t.list
            view.showReview(list[0])
        }
    }

    private fun onDetailSendStarted(disposable: Disposable) {
        view.showLoadingView()
    }

    private fun onDetailSendSuccess(imdbId: String?) {
        // A null imdbId is posted as an empty string, because postValue receives a non-null String
        // here.
        MediaCommentLiveData.get().postValue(imdbId ?: "")
        view.hideLoadingView()
        view.reviewSuccess()
    }

    /**
     * Unlike a failed send, a failed detail load shows no toast.
     */
    private fun onCommentDetailFailed(apiException: ApiException) {
        view.hideLoading()
    }
}
