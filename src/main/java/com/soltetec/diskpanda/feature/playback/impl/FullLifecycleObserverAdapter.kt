package com.soltetec.diskpanda.feature.playback.impl

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Holds the subscriptions made with it and disposes them when [scope] ends, so a stream
 * subscribed from a view model stops when the view model is cleared.
 */
internal class FullLifecycleObserverAdapter(scope: CoroutineScope) : DisposableContainer {
    private val disposables = CompositeDisposable()

    init {
        // A scope without a job never ends, and then the subscriptions end on their own.
        scope.coroutineContext[Job]?.invokeOnCompletion { disposables.dispose() }
    }

    override fun add(d: Disposable): Boolean = disposables.add(d)

    override fun remove(d: Disposable): Boolean = disposables.remove(d)

    override fun delete(d: Disposable): Boolean = disposables.delete(d)
}
