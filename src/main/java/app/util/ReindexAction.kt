/*
 * Runs one of many small posted actions, chosen by an integer kind, so a single Runnable class can
 * carry different jobs through executors, handlers and callbacks. The constructor stores a target,
 * a kind and an argument. When run is called, it casts both objects to the types that kind expects
 * and performs the action on whatever thread runs it. If kind does not match the stored objects,
 * the failure appears as a ClassCastException inside run. Any kind outside 0 to 28 falls through
 * to the last branch, which works on an activity's lifecycle.
 */
package app.util

import android.app.job.JobParameters
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.graphics.Typeface
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.widget.FrameLayout

import androidx.camera.core.impl.d1_2
import androidx.camera.core.impl.e1_2
import androidx.camera.core.impl.o0_2
import androidx.compose.ui.node.m2_2
import androidx.compose.ui.platform.g5_2
import androidx.core.view.q_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.r_2
import androidx.media3.exoplayer.i0_2
import androidx.media3.exoplayer.j0_2
import androidx.media3.exoplayer.p0_2
import androidx.media3.exoplayer.p1_2
import androidx.media3.exoplayer.u1_2
import androidx.media3.exoplayer.y_2

import attach.LifecycleAttachment
import audiocompat.AudioManagerHolder
import callbacks.IndexedCallback

import com.bradetro.videoplayer.view.VideoPlayerOrientationView
import com.github.barteksc.pdfviewer.save.PDFSaveAnnotationToPage
import com.github.lorbelix.image.glide.progress.ProgressResponseBody
import com.github.lorbelix.image.glide.progress.`ProgressResponseBody$source$1`
import com.github.drarilio.zoomimage.ZoomImageView
import com.github.drarilio.zoomimage.view.subsampling.m0_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import com.jeffmony.downloader.m3u8.M3U8Seg
import com.jeffmony.downloader.task.M3U8VideoDownloadTask
import com.soltetec.diskpanda.feature.channel.impl.bridge.`ChannelChatAttachmentHostPortImplKt$singleFileSelectListener$1`
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.NativeSingleImagePlatformPortImpl
import com.soltetec.diskpanda.model.FilePreviewModel

import concurrency.FutureCompleter
import coroutinesupport.ResumeArgument
import extractor.SeekIndex
import filepick.FileSelectCallback
import host.BackPressDispatcher
import host.LifecycleActivity

import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.Executor

import lifecycleobservers.LifecycleListener
import mediacommon.MediaTimeline
import mediasource.ProgressivePeriod
import mediautil.ConditionLatch
import mediautil.ConnectivityReceiver
import mediautil.HandlerRef
import mediautil.NetworkTypeTracker
import mediautil.StateChecks
import mediautil.StateDeliveryTask
import mediautil.TelephonyDisplayListener
import mediautil.ValueSink
import observable.LiveDataHolder
import playlist.MediaPlaylistEntry
import support.SupportCalls
import tasks.TaskCompletion
import threading.PriorityThreadFactory
import threading.ScheduledTaskFuture

/**
 * Runnable that performs one of several posted actions, chosen by [kind],
 * on [target] with [argument].
 */
class ReindexAction(
    @JvmField val target: Any?,
    @JvmField val kind:   Int,
    @JvmField val argument: Any?,
) : Runnable {

    override fun run() {
        // Each branch relies on the caller pairing kind with a target and argument of the right
        // types. A wrong pairing throws at the cast.
        when (kind) {
            0 -> (target as BindEpisodeLambda).applyTypeface(argument as Typeface)
            1 -> {
                val context = target as Context
                val latch = argument as ConditionLatch
                // getSystemService may return null, so the holder can end up null. The latch is
                // opened only after the assignment, whether or not the service was found.
                AudioManagerHolder.audioManager = context.getSystemService("audio") as AudioManager?
                latch.open()
            }
            2 -> {
                val factory = target as PriorityThreadFactory
                val task = argument as Runnable
                // The priority and StrictMode policy are applied to the current thread before the
                // task runs. A null policy leaves the thread's existing policy unchanged.
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            3 -> {
                val callable = target as Callable<*>
                val future: androidx.concurrent.futures.h_2 = (argument as FutureCompleter).future as ScheduledTaskFuture
                // The callable runs on the current thread. Its return value goes to k, and any
                // Exception it throws goes to l, so only one of the two is called. Errors that are
                // not Exceptions are not caught and leave run.
                try {
                    future.k(callable.call())
                } catch (e: Exception) {
                    future.l(e)
                }
            }
            4 -> {
                val surface = target as o0_2
                val stackTrace = argument as String
                try {
                    // If get on e throws, the decrement below is skipped. The catch then logs the
                    // stack trace string passed in as the argument and throws an
                    // IllegalArgumentException that carries the surface, its c and b values, and
                    // the cause.
                    surface.e.get()
                    surface.e(o0_2.n.decrementAndGet(), o0_2.m.get(), "Surface terminated")
                } catch (e: Exception) {
                    SupportCalls.log(
                        "DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace,
                    )
                    // The message is built while holding surface.a, so c and b are read under that
                    // lock.
                    synchronized(surface.a) {
                        val message = String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface, surface.c, surface.b,
                        )
                        throw IllegalArgumentException(message, e)
                    }
                }
            }
            5 -> {
                val holder = target as LiveDataHolder
                val observer = argument as d1_2
                (holder.liveData as androidx.lifecycle.o0_2).j(observer)
            }
            6 -> {
                val adapter = target as d1_2
                val value = argument as e1_2
                // b.b receives value.a only while a reads true. Otherwise the value is dropped.
                if (adapter.a.get()) {
                    adapter.b.b(value.a)
                }
            }
            7 -> SupportCalls.onVirtualViewResponses(
                target as androidx.compose.ui.contentcapture.f_2,
                argument as LongSparseArray<*>,
            )
            8 -> {
                val owner = target as g5_2
                val lifecycle = argument as r_2
                // When c is already true, nothing is stored or registered. Otherwise d is stored
                // before owner is passed to the lifecycle's a.
                if (!owner.c) {
                    owner.d = lifecycle
                    lifecycle.a(owner)
                }
            }
            9 -> {
                val queue = target as androidx.lifecycle.i_2
                val task = argument as Runnable
                @Suppress("UNCHECKED_CAST")
                val pending = queue.d as ArrayDeque<Runnable>
                // A rejected offer throws before a is called, so a runs only after the task has
                // been queued.
                if (!pending.offer(task)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            10 -> {
                val player = target as j0_2
                val update = argument as p0_2
                player.I -= update.a
                val pendingOperations = player.I
                // When update.c is set, d is kept in J and K is raised, even if this update is not
                // applied yet. K stays raised until an update reaches the count of zero.
                if (update.c) {
                    player.J = update.d
                    player.K = true
                }
                // Apply the update only once all pending operations are acknowledged
                if (pendingOperations == 0) {
                    val newTimeline = (update.e as p1_2).a
                    // Going from a non-empty timeline to an empty one resets o0 to -1 and p0 to 0.
                    if (!player.n0.a.isEmpty() && newTimeline.isEmpty()) {
                        player.o0 = -1
                        player.p0 = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val timelines = Arrays.asList(*(newTimeline as u1_2).k)
                        // The new timeline must split into exactly as many entries as q holds.
                        // Each entry is assigned in order to the c of the matching element of q.
                        StateChecks.checkState(timelines.size == player.q.size)
                        for (index in 0 until timelines.size) {
                            (player.q[index] as i0_2).c = timelines[index] as MediaTimeline
                        }
                    }
                    // positionDiscontinuity ends true only when K was raised and either the period
                    // id b or the position d of the new info differs from n0's b and s.
                    var positionDiscontinuity = true
                    var discontinuityPositionUs = -9223372036854775807L
                    if (player.K) {
                        if ((update.e as p1_2).b == player.n0.b && (update.e as p1_2).d == player.n0.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // For a non-empty timeline and a period that is not an ad, the
                            // requested position is shifted into window time. For example,
                            // 2,000,000 with positionInWindowUs of 500,000 gives 2,500,000.
                            // Otherwise d is used as it is.
                            if (!newTimeline.isEmpty() && !(update.e as p1_2).b.isAd()) {
                                val playbackInfo = update.e as p1_2
                                val periodId = playbackInfo.b
                                val requestedPositionUs = playbackInfo.d
                                val periodUid = periodId.periodUid
                                val period = player.p
                                newTimeline.getPeriodByUid(periodUid, period)
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = (update.e as p1_2).d
                            }
                        }
                    } else {
                        positionDiscontinuity = false
                    }
                    // K is cleared before u0 is called, so a later update reports a discontinuity
                    // only if its own c raises K again.
                    player.K = false
                    // u0 receives the new info together with the flag, J and the position computed
                    // above. The remaining arguments are fixed values.
                    player.u0(update.e as p1_2, 1, positionDiscontinuity, player.J, discontinuityPositionUs, -1, false)
                }
            }
            11 -> {
                val loader = target as androidx.media3.exoplayer.hls.r_2
                val chunk = argument as androidx.media3.exoplayer.hls.k_2
                val callback = loader.c
                // The chunk's m is the key into the d map of the callback target's b, and the
                // entry found there is reloaded with true. A key with no entry makes the cast
                // throw on null.
                val playlistUrl = chunk.m
                ((callback.target as androidx.media3.exoplayer.hls.l).b.d.get(playlistUrl) as MediaPlaylistEntry).reload(true)
            }
            12 -> {
                val task = target as Runnable
                val tracker = argument as androidx.room.p1_2
                // The finally block makes b run on the tracker even when the task throws. The
                // exception still leaves run afterwards.
                try {
                    task.run()
                } finally {
                    tracker.b()
                }
            }
            13 -> (target as kotlinx.coroutines.k_2).C(argument as ResumeArgument)
            14 -> {
                val stateHandler = target as m2_2
                // f is replaced by the result of apply_2 on the old f before the delivery task is
                // built. This means the posted task carries the updated state.
                stateHandler.f = (argument as y_2).apply_2(stateHandler.f)
                val state = stateHandler.f
                val delivery = StateDeliveryTask(stateHandler, state, 1)
                val foreground = stateHandler.c as HandlerRef
                // Deliver only while the receiving thread is still running
                if (foreground.handler.looper.thread.isAlive) {
                    foreground.post(delivery)
                }
            }
            15 -> {
                val tracker = target as NetworkTypeTracker
                val context = argument as Context
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                // A new ConnectivityReceiver is created on every run, so running this branch twice
                // registers two receivers.
                context.registerReceiver(ConnectivityReceiver(tracker, 0), filter)
            }
            16 -> {
                val receiver = target as ConnectivityReceiver
                val context = argument as Context
                val tracker = receiver.owner as NetworkTypeTracker
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Classify the active network from its type and subtype
                val networkType = run detect@{
                    // A missing service, or a SecurityException when reading the active network,
                    // gives 0. A missing or disconnected network gives 1.
                    if (connectivityManager == null) return@detect 0
                    val activeNetworkInfo: NetworkInfo? = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@detect 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return@detect 1
                    // Types 0, 4 and 5 are split further by subtype. For example, subtype 13 gives
                    // 5, and subtype 18 gives 2, the same value as type 1. Subtype 20 gives 9 only
                    // on API 29 and later, and 0 before that. Unknown subtypes give 6, and unknown
                    // types give 8.
                    when (activeNetworkInfo.type) {
                        0, 4, 5 -> when (activeNetworkInfo.subtype) {
                            1, 2 -> 3
                            3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                            13 -> 5
                            18 -> 2
                            20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                            else -> 6
                        }
                        1 -> 2
                        6 -> 5
                        9 -> 7
                        else -> 8
                    }
                }
                // On API 31+ a 4G result is refined through a telephony display-info callback
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    // When the callback calls succeed, this branch passes no value to the tracker
                    // itself. tracker.executor must be an Executor. A RuntimeException from the
                    // telephony calls falls back to 5.
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val listener = TelephonyDisplayListener(tracker)
                        telephonyManager.registerTelephonyCallback(tracker.executor as Executor, listener)
                        telephonyManager.unregisterTelephonyCallback(listener)
                    } catch (e: RuntimeException) {
                        tracker.updateNetworkType(5)
                    }
                } else {
                    tracker.updateNetworkType(networkType)
                }
            }
            17 -> (target as ValueSink).accept(argument)
            18 -> (target as ProgressivePeriod).applySeekMap(argument as SeekIndex)
            // false is passed to jobFinished as wantsReschedule, so the finished job is not
            // rescheduled.
            19 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            20 -> VideoPlayerOrientationView.showFullVideoLayout(
                target as VideoPlayerOrientationView,
                argument as FrameLayout,
            )
            21 -> PDFSaveAnnotationToPage.a(
                target as PDFSaveAnnotationToPage.ISaveAnnotationAndCreateNewPDFListener,
                argument as PDFSaveAnnotationToPage.SaveResult,
            )
            22 -> `ProgressResponseBody$source$1`.a(
                target as ProgressResponseBody,
                argument as `ProgressResponseBody$source$1`,
            )
            23 -> {
                val view = target as ZoomImageView
                val subsampling = argument as m0_2
                // Nothing is attached while the view is detached from a window.
                if (view.isAttachedToWindow) {
                    var lifecycle: r_2? = androidx.lifecycle.g1_2.d(view)?.lifecycle
                    if (lifecycle == null) {
                        // Fall back to the first lifecycle owner among the wrapped contexts
                        var context: Context? = view.context
                        // This walks the ContextWrapper chain and stops at the first LifecycleOwner. A null
                        // context, or any non-wrapper context, ends the walk with no lifecycle.
                        while (true) {
                            if (context is LifecycleOwner) {
                                lifecycle = context.lifecycle
                                break
                            }
                            if (context !is ContextWrapper) {
                                lifecycle = null
                                break
                            }
                            context = context.baseContext
                        }
                    }
                    if (lifecycle != null) {
                        val attachment = LifecycleAttachment(view, lifecycle)
                        // An equal attachment leaves the current registration in place. Otherwise
                        // the previous observer is removed from its lifecycle before the new
                        // attachment is stored and registered.
                        if (subsampling.y != attachment) {
                            val previous = subsampling.y
                            if (previous != null) {
                                (previous.lifecycle as r_2).b(previous.observer as LifecycleListener)
                            }
                            subsampling.y = attachment
                            // The callback is set before register is called and is built from the
                            // subsampling and 17.
                            attachment.callback = IndexedCallback(subsampling, 17)
                            attachment.register()
                        }
                    }
                }
            }
            24 -> {
                val messaging = target as FirebaseMessaging
                val completion = argument as TaskCompletion
                try {
                    // Whatever a returns becomes the result. Any Exception it throws is set on the
                    // completion instead, so the completion receives one outcome.
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            25 -> {
                val source = target as com.google.firebase.messaging.l
                val completion = argument as TaskCompletion
                try {
                    // This follows the same pattern as kind 24, but uses the source's a.
                    completion.setResult(source.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            26 -> M3U8VideoDownloadTask.a(target as M3U8VideoDownloadTask, argument as M3U8Seg)
            27 -> `ChannelChatAttachmentHostPortImplKt$singleFileSelectListener$1`.deliverSelection(
                target as FileSelectCallback,
                argument as FilePreviewModel,
            )
            28 -> NativeSingleImagePlatformPortImpl.showShortToastOn(
                target as NativeSingleImagePlatformPortImpl,
                argument as String,
            )
            else -> {
                // Every kind outside 0 to 28, including negative kinds, reaches this branch. It
                // passes a new q_2, built from the dispatcher, 5 and the activity, to a on the
                // activity's lifecycle.
                val activity = target as LifecycleActivity
                val dispatcher = argument as BackPressDispatcher
                activity.lifecycle.a(q_2(dispatcher, 5, activity))
            }
        }
    }
}
