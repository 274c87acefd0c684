/*
 * Has the signature of an RxJava onErrorResumeNext handler. It replaces any error with a single
 * empty AudioDetail, so the stream emits that and completes instead of failing.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.AudioDetail
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class LyricErrorFallback: Function<Throwable, ObservableSource<out AudioDetail>> {
    override fun apply(t: Throwable): ObservableSource<out AudioDetail> {
        return Observable.just(AudioDetail())
    }
}
