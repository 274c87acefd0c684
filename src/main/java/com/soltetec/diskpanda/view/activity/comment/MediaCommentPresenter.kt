/*
 * Fetches, pages, posts and likes media reviews through the Api request helpers and passes the
 * results to the MVP view. Each method builds a request, binds it to the lifecycle owner with
 * transform or transformMsg, and subscribes with callbacks that drive the view's loading
 * indicators. Review lists are parsed as ReviewResponse and the review count as a plain HashMap.
 * Sending a review also notifies other observers that the media's comments changed.
 */
package com.soltetec.diskpanda.view.activity.comment

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.compose.data.MediaDetailRefreshState
import com.soltetec.diskpanda.livedata.MediaCommentLiveData
import com.soltetec.diskpanda.model.ReviewResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.RxUtils
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils

class MediaCommentPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<MediaCommentContract.View>(lifecycleOwner),
    MediaCommentContract.Presenter {
    override fun getReviewNum(imdbId: String?) {
        // The count is read from the "count" key and turned into text, so a response without that
        // key shows the text "null".
        request(Api.getMediaReviewNum(imdbId)).compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            .transform(mLifecycleOwner).subscribeTo(onNext = {

            logD("")
            view.showReviewNum(it["count"].toString())
        })
    }

    /**
     * Used for later pages, so it shows no loading indicator and reports failure through
     * loadMoreFailed rather than a toast. A null list arrives at the view as an empty list.
     */
    override fun getMoreReviews(imdbId: String?, currPage: Int, pageSize: Int, sort: String) {
        request(Api.fileMediaReviews(imdbId, currPage, pageSize, sort)).compose(
            RxUtils.rxTranslate2Bean(
                ReviewResponse::class.java
            )
        ).transform(mLifecycleOwner)
            .subscribeTo(onError = {
                view.loadMoreFailed()
            }, onSubscribe = {
            }, onNext = {
                view.showMoreReviews(ArrayList(it.list ?: ArrayList()))
            })
    }

    /**
     * Used for the first load: loading is shown on subscribe and hidden on both success and
     * failure. Errors appear as a toast with the error message, and a null list becomes an empty
     * one.
     */
    override fun getReviews(imdbId: String?, currPage: Int, pageSize: Int, sort: String) {
        request(Api.fileMediaReviews(imdbId, currPage, pageSize, sort)).compose(
            RxUtils.rxTranslate2Bean(
                ReviewResponse::class.java
            )
        ).transform(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoading()
                ToastUtils.showShort("Load failed:${it.message}")
            }, onSubscribe = {
                view.showLoading()
            }, onNext = {
                view.hideLoading()
                view.showReviews(ArrayList(it.list ?: ArrayList()))
            })
    }

    /**
     * Each "%" in the content becomes "%25" before sending, so "50%" is sent as "50%25". On
     * success the media detail state is refreshed and the imdbId is posted to MediaCommentLiveData
     * before the view is told, so observers can reload their comments.
     */
    override fun sendReview(atId: String?, imdbId: String, content: String?, images: ArrayList<String>) {
        request(
            Api.sendMediaReview(
                atId,
                imdbId,
                content?.replace("%", "%25"),
                images
            )
        ).transformMsg(mLifecycleOwner)
            .subscribeTo(onError = {
                view.hideLoadingView()
                ToastUtils.showShort("Send failed:${it.message}")
            }, onSubscribe = {

                view.showLoadingView()
            }, onNext = {

                MediaDetailRefreshState.refresh()
                MediaCommentLiveData.get().postValue(imdbId)
                view.hideLoadingView()
                view.reviewSuccess()
            })
    }

    /**
     * The outcome is only logged, whether it succeeds or fails, and the view is not updated here.
     */
    override fun likeReview(imdbId: String?, commentId: String?, status: Int) {
        request(Api.likeMediaReview(imdbId, commentId, status)).transformMsg(mLifecycleOwner)
            .subscribeTo(onError = {
                logD("")
            }, onNext = {
                logD("")
            })
    }
}
