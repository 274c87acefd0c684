/*
 * Runs one of many small deferred actions against a single untyped target, chosen by an integer
 * task id. run() casts the target to the type its case expects and acts on it: Compose layout and
 * content-capture passes, flushing queued text-input commands, lifecycle pause and stop dispatch,
 * media player callbacks, resetting a bandwidth estimate when the network type changes, choosing a
 * zoom image source, fling and animation frames, saving queued strings and binding camera use
 * cases. The class keeps no state beyond its two fields, except a shared weak map of single-thread
 * executors used only by camera binding. Any id without its own branch falls to the last branch,
 * which treats the target as a Runnable.
 */
package androidx.camera.core.impl

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Size
import android.view.inputmethod.InputMethodManager
import anim.Interpolation
import audio.AudioServices
import bandwidth.EstimatorRef
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AbstractComposeView
import com.bradetro.videoplayer.view.VideoPlayerOrientationView
import com.bradetro.videoplayer.view.VideoPlayerView
import com.github.drarilio.zoomimage.GlideZoomImageView
import com.google.android.gms.internal.measurement.i3_2
import com.jeffmony.downloader.task.BaseVideoDownloadTask
import com.king.logx.LogX
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.soltetec.diskpanda.DispatchingCallback
import com.topspeed.febbox2.R
import common.Entry
import filter.SizeFilter
import intents.IntentHandler
import keyboard.KeyboardController
import media.DeferredCall
import media.HandlerWrapper
import media.MediaLog
import media.NetworkTypeReceiver
import motion.StateCheck
import motion.TransitionHost
import request.ImageRequest
import request.RequestOptionsBase
import resolution.AspectRule
import resolution.ResolutionRule
import resolution.SizeRule
import source.AssetImageSource
import source.ContentImageSource
import source.FileImageSource
import source.ImageSource
import source.ResourceImageSource
import tasks.TaskHost
import usecase.AnalysisCase
import usecase.ConfigBuilder
import usecase.DeviceSelector
import usecase.PreviewCase
import usecase.StreamSpec
import worker.SerialWorker
import zoomutil.LogPipeline
import zoomutil.PackedOffset
import java.io.File
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The pair (taskId, target) alone decides what run does; if the id and the target's runtime type
 * don't match, the cast in that branch throws ClassCastException when the task runs.
 */
class b0_2 : Runnable {
    @JvmField
    val taskId: Int

    @JvmField
    val target: Any

    constructor(target: Any, taskId: Int) {
        this.taskId = taskId
        this.target = target
    }

    constructor(any: Any, taskId: Int, target: Any) {
        this.taskId = taskId
        this.target = target
    }

    private companion object {
        /**
         * Keyed weakly by scanner object, so each scanner reuses one single-thread analysis
         * executor across rebinds and the entry can go once the scanner is unreachable;
         * WeakHashMap is not thread-safe, so every access synchronizes on the map.
         */
        private val cameraExecutors = WeakHashMap<Any, ExecutorService>()
    }

    override fun run() {
        when (taskId) {
            0 -> {
                val check = target as StateCheck
                // Acts only when the host's state equals 4; in any other state the run does
                // nothing.
                if (check.host.state == 4) {
                    check.host.updateState(false)
                }
            }

            1 -> {
                val call = target as retrofit2.x_2
                // Same pattern as case 0: settle is called only when the host's state is exactly
                // 9.
                if ((call.a as TransitionHost).state == 9) {
                    (call.a as TransitionHost).settle()
                }
            }

            2 -> (target as androidx.concurrent.futures.l).cancel(true)
            3 -> {
                val menu = target as androidx.compose.foundation.text.contextmenu.internal.h_2
                menu.h?.finish()
            }

            4 -> RippleHostView.a(target as RippleHostView)
            5 -> {
                val checker = target as androidx.compose.ui.contentcapture.f_2
                // Read before any trace section opens, so when capture is disabled the whole pass,
                // tracing included, is skipped.
                val enabled = checker.e()
                val root = checker.a
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        root.B(true)
                        val changedSemanticsNodes = checker.k
                        val elements = changedSemanticsNodes.b
                        val metadata = changedSemanticsNodes.a
                        // Words 0 through size-2 are visited; a metadata array of length 1 or less
                        // gives a negative lastIndex and skips the scan.
                        val lastIndex = metadata.size - 2
                        // Walk every occupied slot of the id set (eight control bytes per metadata word)
                        // and report ids that are no longer present as disappeared.
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // For i < lastIndex, i - lastIndex is negative, its inverse is
                                    // non-negative and ushr 31 gives 0, so count is 8; at i ==
                                    // lastIndex the inverse is -1, ushr 31 gives 1 and count is 7,
                                    // so the last word scans only seven bytes.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A low byte below 128 marks an occupied slot; its id sits
                                        // at index i*8 + j, e.g. word 1, byte 3 reads
                                        // elements[11].
                                        if ((slot and 0xffL) < 128L) {
                                            val id = elements[(i shl 3) + j]
                                            // Ids for which this lookup returns false get a
                                            // VIEW_DISAPPEAR event queued, and a Unit is sent
                                            // through h for each such event.
                                            if (!checker.d().a(id)) {
                                                checker.d.add(
                                                    androidx.compose.ui.contentcapture.g_2(
                                                        id,
                                                        checker.j,
                                                        androidx.compose.ui.contentcapture.h_2.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                checker.h.g(Unit)
                                            }
                                        }
                                        // Moves the next control byte into the low eight bits for
                                        // the following j.
                                        slot = slot shr 8
                                    }
                                    // Only the last word yields a count other than 8, so this ends
                                    // the loop after the last word has been scanned.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                // Covers the case where the last word failed the test at 128 and
                                // was never scanned byte by byte.
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        // Appear events are sent only after every disappear event has been queued.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            checker.g(root.semanticsOwner.a(), checker.l_2)
                        } finally {
                            Trace.endSection()
                        }
                        checker.b(checker.d())
                        checker.m()
                        // Runs only if every step above returns normally; an exception skips this
                        // assignment, and the finally block only closes the trace section.
                        checker.m = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }

            6 -> {
                val view = target as AbstractComposeView
                view.b()
            }

            7 -> {
                val owner = target as androidx.compose.ui.platform.q0_2
                Trace.beginSection("measureAndLayout")
                try {
                    owner.d.B(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.n()
                } finally {
                    Trace.endSection()
                }
                owner.I = false
            }

            8 -> {
                val manager = target as androidx.compose.ui.text.input.e0_2
                val inputConnection = manager.b

                manager.n = null
                val state = manager.m
                val view = manager.a
                // Another text editor holds the focus: drop the pending commands.
                if (!view.isFocused) {
                    val focusedView = view.rootView.findFocus()
                    val isEditText = focusedView != null && focusedView.onCheckIsTextEditor()
                    if (isEditText) {
                        state.h()
                        return
                    }
                }

                // Three-state flags: null means no command touched the value, and that value then
                // causes no action below.
                var textChanged: Boolean? = null
                var selectionChanged: Boolean? = null
                val commands = state.a
                val size = state.c
                // Commands are folded in queue order, so later ones override earlier ones; e.g.
                // ordinal 1 followed by ShowKeyboard leaves both flags false, because once
                // textChanged is false the keyboard command is ignored.
                for (i in 0 until size) {
                    val command = commands[i] as androidx.compose.ui.text.input.c0_2
                    when (command.ordinal) {
                        0 -> {
                            selectionChanged = true
                            textChanged = true
                        }

                        1 -> {
                            selectionChanged = false
                            textChanged = false
                        }

                        2, 3 ->
                            if (textChanged != false) {
                                selectionChanged = command == androidx.compose.ui.text.input.c0_2.ShowKeyboard
                            }

                        else -> throw androidx.fragment.app.j0_2(0)
                    }
                }

                // The queue is cleared before any input-method call, so each command is applied at
                // most once even if a later call throws.
                state.h()
                // When true, input restarts before the keyboard is shown or hidden; the matching
                // restart at 248 runs after the keyboard call, and a null textChanged restarts
                // nothing.
                if (textChanged == true) {
                    ((inputConnection.b as Lazy<*>).value as InputMethodManager).restartInput(inputConnection.a)
                }
                selectionChanged?.let {
                    if (it) {
                        (inputConnection.c.a as KeyboardController).show()
                    } else {
                        (inputConnection.c.a as KeyboardController).hide()
                    }
                }
                if (textChanged == false) {
                    ((inputConnection.b as Lazy<*>).value as InputMethodManager).restartInput(inputConnection.a)
                }
            }

            9 -> {
                val owner = target as androidx.lifecycle.v0_2
                val registry = owner.f
                // When the first counter is zero, ON_PAUSE is sent and c is set; ON_STOP is sent
                // only when the second counter is zero and c is already set, so a single run can
                // send both events, pause first.
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(androidx.lifecycle.p_2.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.e(androidx.lifecycle.p_2.ON_STOP)
                    owner.d = true
                }
            }

            10 -> {
                val listener = target as androidx.media3.exoplayer.b_2
                if (listener.c.a) {
                    listener.a.a.t0(3, false)
                }
            }

            11 -> {
                val player = target as androidx.media3.exoplayer.j0_2
                val listeners = player.F
                val context = player.f
                // A new audio session id is generated on every run and stored on listeners before
                // the deferred call is built around it.
                val audioSessionId = AudioServices.audioManager(context).generateAudioSessionId()
                listeners.f = audioSessionId
                val call = DeferredCall(listeners, audioSessionId, 0)
                val handler = listeners.c as HandlerWrapper
                // Posts only while the handler's looper thread is alive, so nothing is queued to a
                // thread that has ended.
                if (handler.handler.looper.thread.isAlive) {
                    handler.post(call)
                }
            }

            12 -> {
                val message = target as androidx.media3.exoplayer.s1_2
                try {
                    androidx.media3.exoplayer.s0_2.h(message)
                } catch (e: androidx.media3.exoplayer.o_2) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            13 -> (target as Entry).dispatch()

            14 -> {
                val tracker = target as androidx.room.n1_2
                val hasObservers = tracker.c > 0
                // compareAndSet runs first, so the flag flips to true even with no observers; the
                // coroutine launches only on the run that flips it and only while the count is
                // positive.
                if (tracker.o.compareAndSet(false, true) && hasObservers) {
                    kotlinx.coroutines.d0_2.C(
                        tracker.l_2.coroutineScope,
                        tracker.r,
                        null,
                        androidx.room.j1_2(tracker, null),
                        2
                    )
                }
            }

            15 -> {
                val receiver = target as NetworkTypeReceiver
                val bandwidthMeter = receiver.listenerRef.get() as EstimatorRef?
                if (bandwidthMeter != null) {
                    val networkType = receiver.typeSource.currentType()
                    val estimator = bandwidthMeter.estimator
                    synchronized(estimator) {
                        val previousType = estimator.networkType
                        // Reacts only when no type has been recorded yet (0) or reset-on-change is
                        // enabled, and returns early when the type is unchanged and a country code
                        // is already known.
                        if (previousType == 0 || estimator.resetOnTypeChange) {
                            if (previousType == networkType && estimator.countryCode != null) {
                                return
                            }
                            estimator.networkType = networkType
                            // For types 1, 0 and 8 only the stored type is updated; the estimate
                            // and sample window stay as they are.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (estimator.countryCode == null) {
                                    val context = estimator.context
                                    val telephonyManager = context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    // TextUtils.isEmpty also treats null as empty, so a missing
                                    // telephony manager or an empty network ISO falls back to the
                                    // default locale's country.
                                    estimator.countryCode = if (!TextUtils.isEmpty(networkCountryIso)) {
                                        i3_2.e0(networkCountryIso)
                                    } else {
                                        i3_2.e0(Locale.getDefault().country)
                                    }
                                }
                                estimator.bitrateEstimate = estimator.initialEstimate(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Elapsed time counts only while transfers are active; e.g. a
                                // window started at 1000 ms with one active transfer and now at
                                // 1500 ms reports 500, and with no active transfers it reports 0.
                                estimator.reportSample(
                                    if (estimator.activeTransfers > 0) (elapsedRealtime - estimator.sampleStartMs).toInt() else 0,
                                    estimator.sampleBytes,
                                    estimator.bitrateEstimate
                                )
                                // Starts a fresh sample window at the reported time and zeroes the
                                // byte and time totals, so samples taken on the old network type
                                // don't carry into the new estimate.
                                estimator.sampleStartMs = elapsedRealtime
                                estimator.sampleBytes = 0L
                                estimator.totalBytes = 0L
                                estimator.totalElapsedMs = 0L
                                val samples = estimator.samples
                                // The sample set is emptied and its ordering, index and weight are
                                // reset together, so later samples build a new weighted estimate
                                // from nothing.
                                samples.values.clear()
                                samples.sortOrder = -1
                                samples.nextIndex = 0
                                samples.totalWeight = 0
                            }
                        }
                    }
                }
            }

            16 -> {
                val host = target as TaskHost
                (host.scheduler as SerialWorker).submit(androidx.camera.lifecycle.e_2(host, 14))
            }

            17 -> VideoPlayerOrientationView.onCheckoutTick(target as VideoPlayerOrientationView)
            18 -> VideoPlayerView.clearInsetApplyRunnable(target as VideoPlayerView)
            19 -> (target as com.drake.statelayout.f_2).invoke()

            20 -> {
                val view = target as GlideZoomImageView
                // A detached view does nothing; each failed tag check logs at level 3 and stops,
                // and only a complete ImageRequest reaches the source setup.
                if (view.isAttachedToWindow) {
                    val tag = view.getTag(R.id.glide_custom_view_target_tag)
                    if (tag == null) {
                        val logger = view.logger
                        if (logger.isLoggable(3)) {
                            (logger.parent ?: logger).pipeline()
                            LogPipeline.log(
                                3,
                                "ZoomImageView",
                                logger.format("GlideZoomImageView. Can't use Subsampling, request is null"),
                                null
                            )
                        }
                    } else if (tag !is ImageRequest) {
                        val logger = view.logger
                        if (logger.isLoggable(3)) {
                            (logger.parent ?: logger).pipeline()
                            LogPipeline.log(
                                3,
                                "ZoomImageView",
                                logger.format("GlideZoomImageView. Can't use Subsampling, request is not SingleRequest"),
                                null
                            )
                        }
                    } else if (!tag.isComplete()) {
                        val logger = view.logger
                        if (logger.isLoggable(3)) {
                            (logger.parent ?: logger).pipeline()
                            LogPipeline.log(
                                3,
                                "ZoomImageView",
                                logger.format("GlideZoomImageView. Can't use Subsampling, request is not complete"),
                                null
                            )
                        }
                    } else {
                        val cacheState = view._subsamplingEngine?.r
                        if (cacheState != null) {
                            // Reads the request's private options by reflection; unlike the model
                            // read below, this read is not inside a try, so a reflection failure
                            // propagates out of run.
                            val declaredField = ImageRequest::class.java.getDeclaredField("requestOptions")
                            declaredField.isAccessible = true
                            val options = declaredField.get(tag)
                            // The second argument is true when the request's options are not
                            // memory-cacheable.
                            cacheState.l(null, !(options as RequestOptionsBase).isMemoryCacheable())
                        }
                        var model: Any?
                        try {
                            val declaredField = ImageRequest::class.java.getDeclaredField("model")
                            declaredField.isAccessible = true
                            model = declaredField.get(tag)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            model = null
                        }
                        val context = view.context
                        val imageSource: ImageSource? = when {
                            model is String && (model.startsWith("http://") || model.startsWith("https://")) ->
                                com.github.drarilio.zoomimage.glide.a_2(com.bumptech.glide.b_2.c(context), model)

                            model is String && model.startsWith("content://") ->
                                ContentImageSource(context, Uri.parse(model))

                            model is String && model.startsWith("file:///android_asset/") ->
                                AssetImageSource(context, model.replace("file:///android_asset/", ""))

                            model is String && model.startsWith("file://") ->
                                FileImageSource(File(model.replace("file://", "")))

                            model is Int -> ResourceImageSource(context, model)
                            else -> null
                        }
                        // Models that match no branch, including a null model from a failed
                        // reflective read, are logged at level 5 and still go on to the engine
                        // with a null source.
                        if (imageSource == null) {
                            val logger = view.logger
                            val message = com.github.drarilio.zoomimage.a_2(model)
                            if (logger.isLoggable(5)) {
                                (logger.parent ?: logger).pipeline()
                                LogPipeline.log(5, "ZoomImageView", logger.format(message.invoke() as String), null)
                            }
                        }
                        val engine = view._subsamplingEngine
                        // Only a source that differs from the current one is applied, so repeated
                        // runs with the same model leave the engine alone; a null source still
                        // replaces a non-null one.
                        if (engine != null && engine.d != imageSource) {
                            engine.b.b(com.github.drarilio.zoomimage.view.subsampling.k0_2(engine, imageSource))
                            engine.d("setImageSource")
                            engine.c("setImageSource")
                            engine.d = imageSource
                            engine.o = imageSource?.key
                            // The engine's own view must be attached before f runs; otherwise only
                            // the source and key are updated.
                            if (engine.a.isAttachedToWindow) {
                                engine.f("setImageSource")
                            }
                        }
                    }
                }
            }

            21 -> {
                val fling = target as com.github.drarilio.zoomimage.view.zoom.internal.a_2
                val scroller = fling.d
                // While the scroller is still moving, each frame reports the packed current
                // position and reposts itself; the first frame after it finishes calls c once and
                // stops reposting.
                if (scroller.computeScrollOffset()) {
                    fling.b.invoke(PackedOffset(org.slf4j.helpers.f_2.c(scroller.currX, scroller.currY)))
                    fling.a.postOnAnimation(fling.e)
                } else fling.c.invoke()
            }

            22 -> {
                val animator = target as com.github.drarilio.zoomimage.view.zoom.internal.b_2
                val duration = animator.d
                val mappedProgress: Float
                // A zero or negative duration jumps straight to the final position and finishes in
                // the same frame.
                if (duration <= 0) {
                    mappedProgress = 1.0f
                } else {
                    val elapsed = System.currentTimeMillis() - animator.i
                    val interpolatedFraction =
                        ((if (elapsed >= 0L) elapsed else 0L).toFloat() / duration).coerceIn(0.0f, 1.0f)
                    mappedProgress = animator.e.getInterpolation(interpolatedFraction)
                }
                val fromViewportPosition = animator.b
                val nextPosition =
                    Interpolation.lerp(animator.c, fromViewportPosition, mappedProgress, fromViewportPosition)
                (animator.f as (Float) -> Unit).invoke(nextPosition)
                // Reposts for the next frame while progress is below 1, and calls the end callback
                // once it reaches 1.
                animator.j = mappedProgress < 1.0f
                if (animator.j) animator.a.postOnAnimation(animator.h) else (animator.g as () -> Unit).invoke()
            }

            23 -> IntentHandler.handle(target as Intent)
            24 -> persistStrings()
            25 -> {
                val request = target as com.google.firebase.messaging.b0_2
                android.util.Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                request.b.d(null)
            }

            26 -> BaseVideoDownloadTask.a(target as BaseVideoDownloadTask)
            27 -> bindCameraUseCases()
            28 -> InputConfirmPopupView.a(target as InputConfirmPopupView)
            else -> XPopupUtils.a(target as Runnable)
        }
    }

    /**
     * Joins every queued string, each followed by the separator, so the result ends with one; e.g.
     * ["a","b"] with "|" is saved as "a|b|". The deque lock is held through commit, so writers to
     * the deque wait until the write is done.
     */
    private fun persistStrings() {
        val queue = target as e_2
        synchronized(queue.f as ArrayDeque<*>) {
            val sbMessages = StringBuilder()
            @Suppress("UNCHECKED_CAST")
            for (message in queue.f as ArrayDeque<String>) {
                sbMessages.append(message)
                sbMessages.append(queue.e as String)
            }

            val editor: SharedPreferences.Editor = (queue.c as SharedPreferences).edit()
            val keyMessages = queue.d as String
            // commit writes synchronously on the thread running this task.
            editor.putString(keyMessages, sbMessages.toString()).commit()
        }
    }

    /**
     * Builds preview and analysis configs that share the aspect rule but use separate target
     * sizes, attaches the analyzer, unbinds any earlier binding and binds both to the scanner's
     * lifecycle. Any exception is logged and swallowed, so a failure after the unbind step leaves
     * the camera unbound.
     */
    private fun bindCameraUseCases() {
        val scan = target as com.king.camera.scan.e_2
        try {
            // An empty filter set, so the selector adds no camera filters.
            val cameraSelector = DeviceSelector(LinkedHashSet())

            val previewBuilder = ConfigBuilder(1)
            val previewRule = ResolutionRule(
                scan.f.c as AspectRule,
                SizeRule(scan.f.d as Size),
                SizeFilter(scan.f, 1)
            )
            val resolutionKey = x0_2.f1
            previewBuilder.options.e(resolutionKey, previewRule)
            val previewConfig = n1_2(m1_2.a(previewBuilder.options))
            w0_2.e(previewConfig)
            val preview = PreviewCase(previewConfig)
            preview.executor = PreviewCase.DEFAULT_EXECUTOR
            preview.setSurfaceProvider(scan.c.surfaceProvider)

            val analysisBuilder = ConfigBuilder(0)
            // Two fixed analysis options are set before the resolution rule; the analysis config
            // is built from this same options object.
            analysisBuilder.options.e(t0.e, 1)
            analysisBuilder.options.e(t0.b, 0)
            val analysisRule = ResolutionRule(
                scan.f.c as AspectRule,
                SizeRule(scan.f.e as Size),
                SizeFilter(scan.f, 0)
            )
            analysisBuilder.options.e(resolutionKey, analysisRule)
            val analysisConfig = t0(m1_2.a(analysisBuilder.options))
            w0_2.e(analysisConfig)
            val imageAnalysis = AnalysisCase(analysisConfig)

            // getOrPut inside the lock makes sure each scanner gets exactly one executor, even
            // when two binds race.
            val cameraExecutor = synchronized(cameraExecutors) {
                cameraExecutors.getOrPut(scan) { Executors.newSingleThreadExecutor() }
            }
            val clickListener = com.king.camera.scan.c_2(scan)

            synchronized(imageAnalysis.lock) {
                imageAnalysis.analyzerHolder.setAnalyzer(cameraExecutor, DispatchingCallback(clickListener, 29))
                // Checked before the assignment below, so notifyActive fires only when the first
                // analyzer is set.
                if (imageAnalysis.analyzer == null) {
                    imageAnalysis.notifyActive()
                }
                imageAnalysis.analyzer = clickListener
            }

            // A non-null e means an earlier binding exists; it is released through f before the
            // new binding is made.
            if (scan.e != null) {
                (scan.d.get() as androidx.camera.lifecycle.h_2).f()
            }

            // 绑定生命周期和预览
            scan.e = (scan.d.get() as androidx.camera.lifecycle.h_2)
                .c(
                    scan.b,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )

            // streamInfo can be null, in which case nothing is logged for that use case.
            preview.streamInfo()?.let { info ->
                // Preview分辨率
                LogX.d("Preview resolution: " + (info.value as StreamSpec).resolution)
            }

            imageAnalysis.streamInfo()?.let { info ->
                // ImageAnalysis分辨率
                LogX.d("ImageAnalysis resolution: " + (info.value as StreamSpec).resolution)
            }
        } catch (e: Exception) {
            // Logs the exception; run returns normally and no error reaches the caller.
            LogX.e(e)
        }
    }
}
