/*
 * Drives the review dialog's View from network calls. It loads the first page of reviews and later
 * pages, loads the review count, sends likes and posts new reviews. Each call goes through Api,
 * request(), a parsing or message step, and a transform bound to the lifecycle owner, then into
 * subscribeTo callbacks. Only the first-page load and sending a review show a loading state and
 * toast on errors. Paging failures go to loadMoreFailed, and like results are only logged.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.model.ReviewResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.RxUtils
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils
import io.reactivex.disposables.Disposable

class ReviewDialogPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<ReviewDialogContract.View>(lifecycleOwner), ReviewDialogContract.Presenter {



    override fun getReviews(
        fid: String?,
        fromUid: String?,
        currPage: Int,
        pageSize: Int,
        sort: String
    ) {
        // The loading indicator appears on subscribe and is hidden again on either success or
        // error.
        Api.fileReviews(fid, fromUid, currPage, pageSize, sort)
            .request()
            .compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(onError = this::onGetReviewsFailed, onSubscribe = this::onGetReviewsStart,
                onNext = this::onReviewsLoaded)
    }

    private fun onReviewsLoaded(response: ReviewResponse) {
        view.hideLoading()
        // A null list becomes an empty one, so the View always receives a non-null ArrayList copy.
        view.showReviews(ArrayList(response.list ?: ArrayList()))
    }

    private fun onGetReviewsFailed(e: ApiException) {
        view.hideLoading()
        ToastUtils.showShort("Load failed:${e.message}")
    }

    private fun onGetReviewsStart(d: Disposable) {
        view.showLoading()
    }

    override fun getMoreReviews(
        fid: String?,
        fromUid: String?,
        currPage: Int,
        pageSize: Int,
        sort: String
    ) {
        // This is the same request as getReviews, but it shows no loading indicator and raises no
        // toast. A failure only calls loadMoreFailed.
        Api.fileReviews(fid, fromUid, currPage, pageSize, sort)
            .request()
            .compose(RxUtils.rxTranslate2Bean(ReviewResponse::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(onError = this::onGetMoreReviewsFailed, onSubscribe = this::onMoreReviewsStart,
                onNext = this::onMoreReviewsLoaded)
    }

    private fun onMoreReviewsLoaded(response: ReviewResponse) {
        view.showMoreReviews(ArrayList(response.list ?: ArrayList()))
    }

    private fun onGetMoreReviewsFailed(e: ApiException) {
        view.loadMoreFailed()
    }

    private fun onMoreReviewsStart(d: Disposable) {

    }

    override fun getReviewNum(fid: String?, shareUid: String?) {
        // The response is parsed into an untyped HashMap, and only its "count" entry is read.
        Api.getReviewNum(fid, shareUid)
            .request()
            .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(mLifecycleOwner)
            .subscribeTo(onNext = this::onReviewNumLoaded)
    }

    private fun onReviewNumLoaded(map: HashMap<*, *>) {
        logD("")
        // If "count" is missing, Any?.toString() yields the text "null", and that text is passed
        // to the View.
        view.showReviewNum(map["count"].toString())
    }


    override fun likeReview(fid: String?, shareUid: String?, commentId: String?, status: Int) {
        // status is passed through unchanged. Both outcomes are only logged, so the View's like
        // state is not updated here.
        Api.likeReview(fid, shareUid, commentId, status)
            .request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(onError = this::onLikeReviewFailed, onNext = this::onLikeReviewSuccess)
    }

    private fun onLikeReviewSuccess(s: String) {
        logD("")
    }

    private fun onLikeReviewFailed(e: ApiException) {
        logD("")
    }

    /**
     * The loading view is shown on subscribe and hidden on either outcome. As an example of the
     * escaping, the content "50% off" is sent as "50%25 off".
     */
    override fun sendReview(
        atId: String?,
        fid: String?,
        content: String?,
        fromUid: String?,
        images: ArrayList<String>
    ) {
        // escape every '%' so the text is sent as written
        Api.sendReview(atId, fid, content?.replace("%", "%25"), fromUid, images)
            .request()
            .transformMsg(mLifecycleOwner)
            .subscribeTo(onError = this::onSendReviewFailed, onSubscribe = this::onSendReviewStart,
                onNext = this::onSendReviewSuccess)
    }

    private fun onSendReviewSuccess(s: String) {
        view.hideLoadingView()
        view.reviewSuccess()
    }

    private fun onSendReviewFailed(e: ApiException) {
        view.hideLoadingView()
        // A failure keeps the dialog open and shows the server message in a toast.
        ToastUtils.showShort("Send failed:${e.message}")
    }

    private fun onSendReviewStart(d: Disposable) {
        view.showLoadingView()
    }
}
