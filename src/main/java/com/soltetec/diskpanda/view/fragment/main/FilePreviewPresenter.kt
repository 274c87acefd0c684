/*
 * Presenter behind the file preview screen that loads a combined transfer count, creates folders
 * and loads traffic data, passing each result to the view. checkTransferNum builds one throttled
 * stream on its first call, and later calls only push a trigger into that stream's emitter. Each
 * trigger adds the server's active cloud download count to the local download and upload counts.
 * Streams tied to mLifecycleOwner through AutoDispose end with that lifecycle.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.DownloadingCloudTaskResponse
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

class FilePreviewPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<FilePreviewContract.View>(lifecycleOwner), FilePreviewContract.Presenter {

    /**
     * Built lazily by checkTransferNum and reused while its emitter is still live.
     */
    private var checkTransferNumObservable: Observable<String>? = null
    /**
     * Captured inside the create block when the stream is subscribed, so later calls can trigger a
     * refresh.
     */
    private var checkTransferNumObservableEmitter: ObservableEmitter<String>? = null

    override fun checkTransferNum() {
        // Rebuild when the stream was never made or its emitter is disposed, for example after the
        // lifecycle ended the subscription.
        if (checkTransferNumObservable == null ||
            checkTransferNumObservableEmitter?.isDisposed == true
        ) {
            // Each emission requests a refresh; throttling collapses bursts into one count query.
            checkTransferNumObservable = Observable.create {
                checkTransferNumObservableEmitter = it
                // Fires the first refresh as soon as the stream is subscribed.
                it.onNext("")
            }
            // With emitLast true, the first trigger passes at once and the newest trigger inside a
            // 500 ms window follows when the window closes. switchMap drops a query still in
            // flight when a newer trigger arrives.
            checkTransferNumObservable!!.throttleLatest(500, TimeUnit.MILLISECONDS, true)
                .switchMap {
                    LogUtils.logD("checkTransferNum", "checkTransferNum")
                    // Only downloading_count from the response is used, not the list itself.
                    return@switchMap Api.getCloudDownloadList("active", 1, 1)
                        .request()
                        .compose(RxUtils.rxTranslate2Bean(DownloadingCloudTaskResponse::class.java))
                        .compose(RxUtils.rxSchedulerHelper())
                        .map {
                            val downloadingTaskCount =
                                DownloadFileHelper.getInstance().downloadingCount()
                            val uploadingTaskCount =
                                UploadFileHelper.getInstance().uploadingCount()
                            // Example: a server count of 2, 1 local download and 3 uploads shows
                            // 6.
                            return@map it.downloading_count + downloadingTaskCount + uploadingTaskCount
                        }
                }
                .compose(RxUtils.rxSchedulerHelper())
                .`as`<ObservableSubscribeProxy<Long>>(
                    AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner))
                )
                .subscribeTo(
                    onSubscribe = {},
                    onNext = {
                        view.showTransferCount(it)
                    }
                )
        } else {
            // The stream is alive, so this only queues a throttled refresh.
            checkTransferNumObservableEmitter?.onNext("")
        }
    }

    override fun createFolder(name: String) {
        val observable: ObservableSubscribeProxy<String>
        Api.createDir("0", name).let {
            observable = it.request()
                .transformMsg(mLifecycleOwner)
        }
        // Loading is shown on subscribe and hidden on both success and error.
        observable.subscribeTo(
            onSubscribe = {
                view.showLoading()
            },
            onNext = {
                view.hideLoading()
                ToastUtils.showShort("Create successfully")
                view.createDirSuccess()
            },
            onError = {
                view.hideLoading()
                ToastUtils.showShort("Create failed:${it.message}")
            },
        )
    }

    /**
     * Posts the traffic query, parses the reply into TrafficFlow and gives it to the view on the
     * scheduler set by rxSchedulerHelper.
     */
    fun getTrafficFlow() {
        HttpRequest.post("user_traffic_query")
            .asRequest()
            .compose(RxUtils.rxTranslate2Bean(TrafficFlow::class.java))
            .compose(RxUtils.rxSchedulerHelper())
            .`as`<ObservableSubscribeProxy<TrafficFlow>>(
                AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner))
            )
            .subscribeTo(onNext = {
                view.loadTrafficComplete(it)
            })

    }
}
