package com.soltetec.diskpanda.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object FlowEventBus {
    private val flowEvents = ConcurrentHashMap<String, MutableSharedFlow<Event>>()

    // One flow per key; events are keyed by their simple class name.
    // A new flow has no replay and no buffer, so an event posted while nobody collects this key
    // is dropped, and emit suspends until every current collector has taken it.
    fun getFlow(key: String): MutableSharedFlow<Event> = flowEvents.getOrPut(key) { MutableSharedFlow() }


    inline fun <reified T : Any> observe(
        lifecycleOwner: LifecycleOwner,
        minState: Lifecycle.State = Lifecycle.State.CREATED,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        noinline onReceived: (T) -> Unit
    ): Job = lifecycleOwner.lifecycleScope.launch(dispatcher) {
        // The key is the exact simple class name, so a subclass event never reaches a supertype
        // observer, and same-named classes in different packages share a flow.
        getFlow(T::class.java.simpleName).collect {
            // Below minState collection pauses here, which also holds back the poster's emit.
            lifecycleOwner.lifecycle.withStateAtLeast(minState) {
                if (it is T) {
                    onReceived(it)
                }
            }
        }
    }

    fun post(event: Event, delay: Long = 0) {
        MainScope().launch {
            // The delay is in milliseconds, and the emit runs on the main dispatcher.
            delay(delay)
            getFlow(event::class.java.simpleName).emit(event)
        }
    }
}
