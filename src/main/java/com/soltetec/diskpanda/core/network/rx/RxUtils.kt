package com.soltetec.diskpanda.core.network.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/** Scheduler transformers for the streams of the feature modules. */
object RxUtils {

    /** Subscribes on the IO scheduler and delivers on the main thread. */
    @JvmStatic
    fun <T : Any> rxSchedulerHelper(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
