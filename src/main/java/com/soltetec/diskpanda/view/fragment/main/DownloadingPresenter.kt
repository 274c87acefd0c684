/*
 * Drives the downloading screen with two self-feeding Rx streams. One rebuilds the combined list
 * of downloading and finished files. The other gives the view a flag for showPauseAll. Each stream
 * is created on the first call and kept with its emitter, so later calls push a new trigger into
 * the same stream instead of subscribing again. Both streams run through RxUtils schedulers and
 * are disposed with the lifecycle owner.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.base.mvp.BasePresenter
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

class DownloadingPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<DownloadingContract.View>(lifecycleOwner), DownloadingContract.Presenter {
    /**
     * Each stream and emitter pair is set by its method's first call; the emitter is assigned only
     * when the create block runs on subscription.
     */
    private var checkDownloadCountObservable: Observable<String>? = null
    private var checkDownloadObservableEmitter:ObservableEmitter<String>? = null
    private var loadAllDownloadFileObservable: Observable<String>? = null
    private var loadAllDownloadFileObservableEmitter: ObservableEmitter<String>? = null

    override fun loadAllDownloadFile() {
        // Reuse the stream unless its emitter is disposed; while the emitter is still null, the ?.
        // call sends nothing and the method just returns.
        if (loadAllDownloadFileObservable != null&&(loadAllDownloadFileObservableEmitter==null||!loadAllDownloadFileObservableEmitter!!.isDisposed)) {
            loadAllDownloadFileObservableEmitter?.onNext("")
            return
        }
        val observable =
            Observable.create<String> { emitter -> loadAllDownloadFileObservableEmitter = emitter;emitter.onNext("") }
        loadAllDownloadFileObservable = observable
        observable
                .throttleLatest(1000, TimeUnit.MILLISECONDS, true).switchMap {
                    val allDownloadingFile =
                        DownloadFileHelper.getInstance().allDownloadingFile()
                    allDownloadingFile.forEach {
                        // Selection flags on downloading items are cleared on every reload.
                        it.isSelect = false
                    }
                    val allDownloadedFiles =
                        DownloadFileHelper.getInstance().allDownloadedFiles()
                    if (allDownloadedFiles.isNotEmpty()) {
                        // One flat list: downloading items, then a header string with the finished
                        // count, then finished items; 3 downloading and 2 finished give 6 entries,
                        // the fourth being "(2)".
                        Observable.just(allDownloadingFile + "(${allDownloadedFiles.size})" + allDownloadedFiles)
                    } else {
                        Observable.just(allDownloadingFile)
                    }
                }.compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo(onError = {
                view.hideSwipe()
            }, onSubscribe = {
                view.showSwipe()
            }, onNext = {
                view.hideSwipe()
                view.showDownloadingFile(ArrayList(it))
            })
    }

    override fun checkDownloadCount() {
        // Same reuse rule as loadAllDownloadFile, with a 500 ms throttle window.
        if (checkDownloadCountObservable != null &&(checkDownloadObservableEmitter == null||!checkDownloadObservableEmitter!!.isDisposed)) {
            checkDownloadObservableEmitter?.onNext("")
            return
        }
        val observable =
            Observable.create<String> { emitter -> checkDownloadObservableEmitter = emitter;emitter.onNext("") }
        checkDownloadCountObservable = observable
        observable
                .throttleLatest(500, TimeUnit.MILLISECONDS, true)
                .switchMap {
                    val containStatus =
                        DownloadFileHelper.getInstance()
                            .allDownloadingFile().any { file -> file.status != 2 }
                    Observable.just(containStatus)
                }.compose(RxUtils.rxSchedulerHelper())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner)))
            .subscribeTo(onNext = {
                view.showPauseAll(it)
            })
    }


}
