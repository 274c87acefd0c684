/*
 * Bundles many small jobs into one Runnable: run() switches on taskId and casts target to the type
 * that job expects, so target and taskId must match or the cast throws. Most branches are single
 * calls into the target. The longer ones resume a copy from a source into a sink with progress
 * reports, drain a serial executor's queue, loop over a task scheduler, drive list auto-scroll
 * frames, rebuild a toolbar menu and settle a bottom sheet. Branch 19 re-posts this same runnable
 * each frame, and branch 27 resubmits itself to a thread pool when a task throws.
 */
package app.task

import android.os.Handler
import android.os.Messenger
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.a3_2
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.view.g1_2
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.CoroutineWorker
import androidx.work.Worker

import br.com.simplepass.loadingbutton.customViews.q_2

import com.google.android.gms.internal.play_billing.f3_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ListenableFuture
import com.mikhaellopez.circularprogressbar.CircularProgressBar

import app.delegate.SelectorServer

import deferred.DeferredTask

import billing.BillingConnection
import billing.BillingResults

import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import actionbar.ToolbarMenuHost

import menu.DispatchingMenu

import widget.PopupListView

import sync.UpdateScheduler

import ipc.ClientConnection

import scheduler.TaskScheduler

import executor.CancellableRunnable
import executor.SerialExecutor

import logging.Logger

import reference.ReferencePair

import scheduling.ScheduledCallback

import session.SessionProvider

import component.ComponentHolder

import lifecycle.DisposeHandle

import drawable.StateDrawable

import autoscroll.ListAutoScroller

import ui.StateController

import worker.QueueConsumer
import worker.WorkItem

import holder.ButtonHolder

import reflect.RecyclerViewReflection

import future.Cancellation

import drag.DragHelper

import org.slf4j.helpers.f_2

/**
 * target is untyped and its expected type is implied only by taskId; ids 10, 26 and 27 loop, so a
 * single run can last a long time.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val taskId: Int) : Runnable {

    /**
     * If an Error escapes the drain, the worker state is set back to 1 under the queue lock before
     * rethrowing, so the executor is not left with the state 4 that workOnQueue sets while
     * draining.
     */
    private fun runQueue() {
        try {
            workOnQueue()
        } catch (e: Error) {
            val executor = target as SerialExecutor
            synchronized(executor.queue) {
                executor.workerState = 1
            }
            throw e
        }
    }

    /**
     * Takes tasks until awaitTaskToRun returns null, waiting while holding the scheduler monitor
     * but running each task outside it. When FINE logging is on, each run is timed with nanoTime
     * and logged on finish or failure; otherwise startNs is set to -1 and the timing logs are
     * skipped.
     */
    private fun runTasks() {
        while (true) {
            val scheduler = target as TaskScheduler
            val task = synchronized(scheduler) {
                scheduler.awaitTaskToRun()
            } ?: return
            // A task handed out by the scheduler is expected to carry a queue; a null queue throws
            // before the task runs.
            val queue = task.queue!!
            val loggable = TaskScheduler.logger.isLoggable(Level.FINE)
            val startNs: Long
            if (loggable) {
                startNs = System.nanoTime()
                f_2.e(task, queue, "starting")
            } else {
                startNs = -1L
            }
            try {
                TaskScheduler.runTask(scheduler, task)
            } catch (e: Throwable) {
                try {
                    // Hand the loop over to another thread before propagating the failure
                    (scheduler.backend.executor as ThreadPoolExecutor).execute(this)
                    throw e
                } finally {
                    if (loggable) {
                        f_2.e(task, queue, "failed a run in " + f_2.l(System.nanoTime() - startNs))
                    }
                }
            }
            if (loggable) {
                f_2.e(task, queue, "finished run in " + f_2.l(System.nanoTime() - startNs))
            }
        }
    }

    /**
     * isPending and dispatch(15) both run under the shared UpdateScheduler.LOCK, so the pending
     * state cannot change between the check and the dispatch.
     */
    private fun notifyIfReady() {
        val updateScheduler = target as UpdateScheduler
        synchronized(UpdateScheduler.LOCK) {
            if (updateScheduler.isPending()) {
                updateScheduler.dispatch(15)
            }
        }
    }

    /**
     * Drains the executor's queue one runnable at a time, polling under the queue lock and running
     * each task outside it. On the first pass it returns at once if workerState is already 4;
     * otherwise it bumps workerRunCount and sets state 4. An empty poll sets state 1 and ends the
     * drain. Interrupts seen between tasks are cleared with Thread.interrupted, collected in
     * interrupted and restored in finally. A RuntimeException from a task is logged and the loop
     * goes on, while Errors propagate to runQueue.
     */
    fun workOnQueue() {
        var runningStateSet = false
        var interrupted = false
        try {
            while (true) {
                val executor = target as SerialExecutor
                val task = synchronized(executor.queue) {
                    if (!runningStateSet) {
                        if (executor.workerState == 4) {
                            return
                        }
                        executor.workerRunCount += 1L
                        executor.workerState = 4
                        runningStateSet = true
                    }
                    val next = executor.queue.poll() as Runnable?
                    if (next == null) {
                        executor.workerState = 1
                        return
                    }
                    next
                }
                interrupted = interrupted or Thread.interrupted()
                try {
                    task.run()
                } catch (e: RuntimeException) {
                    Logger.error("SequentialExecutor", "Exception while executing runnable $task", e)
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    /**
     * Any id not listed falls through to the else branch, which treats target as a
     * ClientConnection.
     */
    override fun run() {
        when (taskId) {
            // Resumes the copy at the sink's current position by seeking the source there, then
            // reads 8192-byte chunks until read returns -1. Each write happens under lock and only
            // while the thread is not interrupted and cancelled is false, so a cancel takes effect
            // before the next write. Any throwable bumps errorCount and goes to handleError, and
            // the finally always closes and reports progress once more. Example: a sink at 16384
            // and three full chunks end with position 40960. If the copy fails before length()
            // returns, length stays -1.
            0 -> {
                val volley = target as DownloadJob
                var length = -1L
                var position = 0L
                try {
                    position = volley.sink.position()
                    volley.source.seek(position)
                    length = volley.source.length()
                    val buffer = ByteArray(8192)

                    while (true) {
                        val read = volley.source.read(buffer)
                        if (read == -1) {
                            volley.onComplete()
                            volley.progress = 100
                            volley.notifyProgress(volley.progress)
                            break
                        }
                        val stopped = synchronized(volley.lock) {
                            if (Thread.currentThread().isInterrupted || volley.cancelled) {
                                true
                            } else {
                                volley.sink.write(read, buffer)
                                false
                            }
                        }
                        if (stopped) {
                            break
                        }
                        position += read.toLong()
                        volley.reportProgress(position, length)
                    }
                } catch (ex: Throwable) {
                    volley.errorCount.incrementAndGet()
                    DownloadJob.handleError(ex)
                } finally {
                    volley.close()
                    volley.reportProgress(position, length)
                }
            }

            // Scroll state 0 is ViewPager's idle state; the pages are repopulated after it is set.
            1 -> {
                val viewPager = target as ViewPager
                viewPager.setScrollState(0)
                viewPager.populate()
            }

            2 -> if ((target as CoroutineWorker).g.a is Cancellation) {
                (target as CoroutineWorker).f.b(null)
            }

            // A throwable from either h() or f.j goes to f.k.
            3 -> {
                val worker = target as Worker
                try {
                    val result = worker.h()
                    worker.f.j(result)
                } catch (e: Throwable) {
                    worker.f.k(e)
                }
            }

            4 -> {
                ((target as ButtonHolder).button as q_2).y()
                throw NullPointerException()
            }

            // Any Exception from the selector loop is only logged at info level, and the loop is
            // not restarted.
            5 -> try {
                (target as SelectorServer).runLoop()
            } catch (e: Exception) {
                Log.i("NIO", "Selector Exception? L Preview?")
            }

            6 -> (target as DeferredTask).execute()

            // Only a RecyclerView tagged InterceptRequestLayout is touched: the declared method
            // stopInterceptRequestLayout is looked up, made accessible and invoked with false, and
            // any failure during lookup or invocation is swallowed.
            7 -> {
                val recyclerView = target as RecyclerView
                val cachedMethod = RecyclerViewReflection.cachedMethod
                if ("InterceptRequestLayout" == recyclerView.tag) {
                    try {
                        val declaredMethod = RecyclerView::class.java
                            .getDeclaredMethod("stopInterceptRequestLayout", Boolean::class.javaPrimitiveType)
                        declaredMethod.isAccessible = true
                        declaredMethod.invoke(recyclerView, false)
                    } catch (e: Exception) {
                        // Reflection failures are ignored
                    }
                }
            }

            // Clears c first. If the drag helper reports that settling continues, c(b) is called
            // again; once settling stops, u(b) is called only if the behavior's L is still
            // STATE_SETTLING.
            8 -> {
                val settler = target as a3_2
                settler.c = false
                val dragHelper = (settler.e as BottomSheetBehavior<*>).M
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settler.c(settler.b)
                } else {
                    val behavior = settler.e as BottomSheetBehavior<*>
                    if (behavior.L == BottomSheetBehavior.STATE_SETTLING) {
                        behavior.u(settler.b)
                    }
                }
            }

            // getAndSet(null) clears the pending value atomically, so only the first run that
            // finds it set removes the callback from the handler; later runs do nothing.
            9 -> {
                val scheduled = target as ScheduledCallback
                if ((scheduled.callback as CancellableRunnable).pending.getAndSet(null) != null) {
                    (scheduled.handler as Handler).removeCallbacks(scheduled.callback as CancellableRunnable)
                }
            }

            10 -> runQueue()
            11 -> (target as ListenableFuture<*>).cancel(true)
            12 -> {
                (target as ReferencePair).second = null
                (target as ReferencePair).first = null
            }

            // The same serviceTimeout result object is both recorded as the failure and delivered,
            // so the stored state and the caller see the same result.
            13 -> {
                val connection = target as BillingConnection
                val state = connection.state
                state.setConnectionState(0)
                val reason = f3_2.EXECUTE_ASYNC_TIMEOUT
                val result = BillingResults.serviceTimeout
                state.recordFailure(reason, result)
                connection.deliverResult(result)
            }

            14 -> ((target as ComponentHolder).provider as SessionProvider).currentSession()?.release()
            // Rebuilds the panel menu, pausing item-change dispatch when the menu is a
            // DispatchingMenu. It clears the menu, asks the window callback to create panel 0, and
            // only if that succeeds to prepare it; if either returns false, the menu is cleared
            // again and left empty. The finally resumes dispatch even when a callback throws.
            15 -> {
                val window = (target as ToolbarMenuHost).windowCallback
                val menu = (target as ToolbarMenuHost).obtainMenu()
                val menuBuilder = if (menu is DispatchingMenu) {
                    menu
                } else {
                    null
                }
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    if (!window.onCreatePanelMenu(0, menu) || !window.onPreparePanel(
                            0,
                            null,
                            menu
                        )
                    ) {
                        menu.clear()
                    }
                } finally {
                    menuBuilder?.startDispatchingItemsChanged()
                }
            }

            16 -> (target as DisposeHandle).onDispose()
            17 -> {
                // jumpDrawablesToCurrentState after the click skips any drawable state transition
                // that the click started.
                val iconView = (target as TextInputLayout).c.g
                iconView.performClick()
                iconView.jumpDrawablesToCurrentState()
            }

            18 -> {
                (target as StateDrawable).updateState(true)
                (target as StateDrawable).invalidateSelf()
            }

            // One frame of list auto-scroll. After needsReset, the scroller clock restarts: start
            // time and deltaTime are set to now, stopTime to -1 and stopValue to 0.5. Animation
            // ends once stopTime is set and its ramp-down has passed, or when shouldAnimate is
            // false. Otherwise a one-time ACTION_CANCEL is sent to the target view if needsCancel
            // is set, the list is scrolled, and this runnable is posted for the next animation
            // frame.
            19 -> {
                val autoScroller = target as ListAutoScroller
                val targetView = autoScroller.targetView
                val scroller = autoScroller.scroller
                if (autoScroller.animating) {
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = startTime
                        scroller.stopTime = -1L
                        scroller.deltaTime = startTime
                        scroller.stopValue = 0.5f
                    }
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false
                    } else {
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(
                                uptimeMillis,
                                uptimeMillis, MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                            )
                            targetView.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        // A deltaTime of 0 means the scroller clock was never started, so no
                        // elapsed time can be computed.
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.valueAt(now)
                        val elapsed = now - scroller.deltaTime
                        scroller.deltaTime = now
                        // The factor 4v-4v² is 0 at v=0 and v=1 and peaks at 1 when v=0.5; for
                        // example, 16 ms elapsed, value 0.5 and velocity 2 give 16*1*2 = 32.
                        val scrollBy = (elapsed * (value * 4f + -4f * value * value) * scroller.velocity).toInt()
                        autoScroller.listView.scrollListBy(scrollBy)
                        val animatorMap = g1_2.a
                        targetView.postOnAnimation(this)
                    }
                }
            }

            // Acts only while h is true: it posts o again after 1500 ms, flips g, and animates
            // progress to 0 when g was false or to b when g was true.
            20 -> {
                val progressBar = target as CircularProgressBar
                if (progressBar.h) {
                    progressBar.k.postDelayed(progressBar.o, 1500L)
                    val previous = progressBar.g
                    progressBar.g = !previous
                    if (!previous) {
                        progressBar.setProgressWithAnimation(0f)
                    } else {
                        progressBar.setProgressWithAnimation(progressBar.b)
                    }
                }
            }

            21 -> {
                val carousel = target as Carousel
                carousel.o.setProgress(0f)
                val index = carousel.n
                throw NullPointerException()
            }

            22 -> (target as StateController).update(false)

            23 -> {
                (target as PopupListView).pendingStateUpdate = null
                (target as PopupListView).drawableStateChanged()
            }

            24 -> (target as Toolbar).C()

            25 -> (target as DragHelper).setDragState(0)

            // Takes items from the queue and processes them until stopped is set; the flag is
            // checked before each item, and an InterruptedException only restores the thread's
            // interrupt flag.
            26 -> {
                val consumer = target as QueueConsumer
                while (!consumer.stopped) {
                    try {
                        consumer.process(consumer.queue.remove() as WorkItem)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }

            27 -> runTasks()

            28 -> notifyIfReady()

            else -> {
                // Removes this connection's messenger binder from the service's clients
                // collection.
                val connection = target as ClientConnection
                val clients = connection.service.clients
                val messengerHolder = connection.messengerHolder
                clients.remove((messengerHolder.a as Messenger).binder)
            }
        }
    }
}
