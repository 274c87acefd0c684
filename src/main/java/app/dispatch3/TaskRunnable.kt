/*
 * Runs one of many unrelated jobs chosen by the integer kind fixed at construction, with payload
 * and extra holding the two operands that each branch casts to the types it expects. The jobs
 * include completing tasks and futures, forwarding billing results, applying analytics consent,
 * showing a toast, applying device status and starting item-move animations. Kinds 1 and 5 loop
 * over a queue, reusing payload as the task currently running and reading the queue, its lock and
 * its state from the executor or dispatcher held in extra. The caller must pair each kind with
 * payload and extra of the matching types, because a mismatch fails only when run casts them, with
 * ClassCastException.
 */
package app.dispatch3

import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.TaggedCallback
import app.analytics.ActivityEventSender
import app.analytics.AnalyticsContext
import app.analytics.AppContext
import app.analytics.AppMetadata
import app.analytics.ConditionalProperty
import app.analytics.ConsentSettings
import app.analytics.DelayedTaskScheduler
import app.analytics.FlagValue
import app.analytics.MeasurementService
import app.analytics.MeasurementServiceConnection
import app.analytics.MeasurementServiceImpl
import app.background.DelayedWorkTracker
import app.billing.BillingClientCore
import app.billing.BillingResponse
import app.billing.BillingResponses
import app.billing.ProductQueryResult
import app.cast.CastDeviceController
import app.cast.CastUtils
import app.cast.DeviceStatus
import app.codec.CodecFactory
import com.google.android.gms.common.internal.Preconditions
import app.concurrent.SequentialExecutor
import kotlin.coroutines.EmptyCoroutineContext
import app.coroutines.DispatcherCalls
import app.coroutines.LimitedDispatcher
import app.delegate.EngineCallback
import app.futures.SettableFuture
import app.glide.ExecutorThreadFactory
import app.holder.ValueHolder
import app.kind.SessionKind
import app.model.WorkSpec
import app.params.ToastParams
import app.result.ResultKt2
import app.runner.DispatchRunnable
import app.session.SessionEngine
import app.task.ContinuationListener
import app.task.FailureListener
import app.task.FailureListenerWrapper
import app.task.RuntimeExecutionException
import app.task.Task
import app.task.TaskImpl
import app.toast.ActivityStack
import app.toast.NotificationToast
import app.toast.SafeToast
import app.toast.SystemToast
import app.toast.ToastStrategy
import app.toast.WindowToast
import app.toastapi.ToastHandle
import app.tracking.SessionTracker
import app.tracking.TrackedSession
import app.tracking.TrackerException
import app.workutils.WorkForegroundRunnable
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.play_billing.f3_2
import com.google.android.gms.internal.play_billing.s_2
import com.google.android.gms.internal.play_billing.w_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.common.util.concurrent.ListenableFuture
import com.koushikdutta.async.m_2
import com.soltetec.diskpanda.view.activity.payment.PaymentBillingCallbacks
import kotlinx.coroutines.d0_2
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.channels.spi.AbstractSelector
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.Semaphore
import java.util.logging.Level

class TaskRunnable : Runnable {
    
    /**
     * Mutable because runSequentially and drainQueue overwrite it with each task they take from
     * their queue; every other kind reads it once.
     */
    var payload: Any?
    val kind: Int
    val extra: Any?

    constructor(payload: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    /**
     * The Boolean argument only tells this overload apart and is not stored.
     */
    constructor(extra: Any?, reason: Boolean, payload: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.payload = payload
    }

    /**
     * Sets up a kind 1 worker for the executor; payload starts null, so toString reports the
     * executor state until a task is polled.
     */
    constructor(active: SequentialExecutor?) {
        this.kind = 1
        this.extra = active
        this.payload = null
    }



    /**
     * The String argument is not stored; extra keeps the Bundle that kind 14 hands on.
     */
    constructor(payload: retrofit2.x_2?, type: String?, bundleExtra: Bundle?) {
        this.kind = 14
        this.payload = payload
        this.extra = bundleExtra
    }

    /**
     * Branches on kind; any kind without its own case falls to the last branch, which treats
     * payload as a TaskImpl and extra as a Callable.
     */
    override fun run() {
        when (kind) {
            14 -> {
                val callback = payload as retrofit2.x_2
                callback.i(extra as Bundle?, null)
            }
            8 -> {
                // Timeout della richiesta asincrona
                val client = payload as BillingClientCore
                val callbacks = extra as PaymentBillingCallbacks
                val reason = f3_2.EXECUTE_ASYNC_TIMEOUT
                val timeout = BillingResponses.serviceTimeout
                client.logFailure(reason, 7, timeout)
                val unusedList = s_2.b
                val emptyItems = w_2.e
                // Both lists of the result are built from the same value.
                callbacks.onProductsQueried(timeout, ProductQueryResult(emptyItems, emptyItems))
            }
            18 -> {
                // Must run on the worker thread, which checkOnWorkerThread verifies before any
                // consent is read or stored.
                val core = (extra as MeasurementServiceImpl).core
                core.ensureInitialized()
                val metadata = payload as AppMetadata
                core.scheduler().checkOnWorkerThread()
                core.verifyInitialized()
                Preconditions.checkNotEmpty(metadata.packageName)
                // The consent text is parsed before the package name is read, so the old settings
                // can be fetched for comparison.
                val consent = ConsentSettings.parse(100, metadata.consentString)
                val packageName = metadata.packageName
                // Read before setConsent; fetching it afterwards would compare the new settings
                // with themselves and never report a change.
                val previous = core.getConsent(packageName)
                core.logger().debug.logArgs(packageName, "Setting consent, package, consent", consent)
                core.setConsent(packageName, consent)
                // Only the keys present in the new settings are compared, so keys absent from the
                // new string cannot trigger onConsentChanged.
                if (consent.differsFrom(previous, consent.settings.keys.toTypedArray())) {
                    core.onConsentChanged(metadata)
                }
            }

            15 -> {
                val threadFactory = extra as ExecutorThreadFactory
                // penaltyDeath makes any network access on this thread kill the process, and the
                // policy stays on the thread for later tasks too.
                if (threadFactory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(
                        StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build()
                    )
                }
                // The throwable is swallowed so the pool thread survives; it is logged only when
                // the tag is loggable at level 6, which is Log.ERROR.
                try {
                    val runnable = payload as Runnable
                    runnable.run()
                } catch (t: Throwable) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }
            16 -> {
                val context = payload as AppContext

                context.verifyState()
                // On the main thread this runnable posts itself to the scheduler and stops, so the
                // reset below runs only off the main thread.
                if (FlagValue.isMainThread()) {
                    context.scheduler().post(this)
                } else {
                    val throttler = extra as DelayedTaskScheduler
                    // Zero means nothing is pending. The value is captured before it is cleared,
                    // so a scheduled task runs once: with scheduledTime 500, pending is true, the
                    // field becomes 0 and runTask runs, and a second run sees 0 and does nothing.
                    val pending = throttler.scheduledTime != 0L
                    throttler.scheduledTime = 0L
                    if (pending) throttler.runTask()
                }
            }
            5 -> {
                drainQueue()
            }
            17 -> {
                val manager = extra as MeasurementServiceImpl
                val context = payload as ConditionalProperty
                manager.core.ensureInitialized()

                // A null value clears the property and any other value sets it; both paths need a
                // non-null package name and do nothing when no metadata row exists for it.
                if (context.userProperty.value() == null) {
                    val packageName = context.packageName
                    Preconditions.checkNotNull(packageName)
                    val row = manager.core.getAppMetadata(packageName)
                    if (row != null) {
                        manager.core.clearConditionalProperty(context, row)
                    }
                } else {
                    val packageName = context.packageName
                    Preconditions.checkNotNull(packageName)
                    val row = manager.core.getAppMetadata(packageName)
                    if (row != null) {
                        manager.core.setConditionalProperty(context, row)
                    }
                }
            }
            20 -> {
                onServiceConnected()
            }
            21 -> {
                // The flag sent is true only when analyticsEnabled is non-null and true, so an
                // unset value is reported as false.
                val mainCallback = payload as m0_2?
                val dynamiteService = extra as AppMeasurementDynamiteService
                val utils = dynamiteService.e.utils
                AnalyticsContext.checkReady(utils)
                utils.sendBoolean(
                    mainCallback,
                    dynamiteService.e.analyticsEnabled != null && dynamiteService.e.analyticsEnabled == true
                )
            }
            22 -> {
                val m = extra as WorkForegroundRunnable

                val resultFuture = m.future
                val dependency = m.workSpec
                try {
                    // get blocks until the payload future completes; its failures, like the
                    // missing-info error below, are caught and passed to resultFuture.
                    val result = (payload as SettableFuture).get() as androidx.work.i_2?
                    if (result == null) {
                        throw IllegalStateException(
                            "Worker was marked important (" + dependency.workerClassName + ") " +
                                    "but did not provide ForegroundInfo"
                        )
                    }
                    androidx.work.q_2.e().c(
                        WorkForegroundRunnable.TAG,
                        "Updating notification for " + dependency.workerClassName
                    )
                    val worker = m.worker
                    worker.e = true
                    val updater = m.foregroundUpdater
                    val context = m.context
                    // Everything below is inside the try, so an exception while building or
                    // posting the update also fails resultFuture.
                    val workUuid = worker.b.a
                    val inner = SettableFuture()
                    // The update runs on the task thread with inner as its own future, so this
                    // runnable never blocks on the notification change.
                    updater.taskExecutor.executeOnTaskThread(
                        DispatchRunnable(updater, inner, workUuid, result, context, 3)
                    )

                    // resultFuture is linked to inner instead of being given a value here, so
                    // callers of the foreground step wait for the posted update.
                    resultFuture.setFuture(inner)
                } catch (t: Throwable) {
                    resultFuture.setException(t)
                }
            }
            6 -> {
                // Esegue il consumer registrato
                val consumer = payload as TaggedCallback
                // extra is handed over unchanged and may be null.
                consumer.accept(extra)
            }
            9 -> {
                val r_settle = extra as kotlinx.coroutines.k_2
                r_settle.C(payload as kotlinx.coroutines.a1_2?)
            }
            0 -> {
                // Consegna l'esito del Future al callback
                val listenable = extra as ControllerClickListener
                // Exactly one of onFailure and onSuccess is called per run; each catch returns, so
                // onSuccess cannot follow a failure.
                val value = try {
                    FutureResults.getDone(payload as Future<*>?)
                } catch (te: ExecutionException) {
                    // An ExecutionException is unwrapped to its cause when it has one, so the
                    // listener sees the task's own error.
                    val throwable = te.cause
                    if (throwable != null) listenable.onFailure(throwable)
                    else listenable.onFailure(te)
                    return
                } catch (re: RuntimeException) {
                    listenable.onFailure(re)
                    return
                } catch (e: Error) {
                    listenable.onFailure(e)
                    return
                }
                listenable.onSuccess(value)
            }
            11 -> {
                disconnectIfTracked()
            }
            19 -> {
                val sender = payload as ActivityEventSender
                val newToken = extra as String?
                val context = (sender.b as AnalyticsContext).identityStore()

                // A reset happens only when a stored token existed and differs: stored a and new b
                // resets, stored a and new null resets, but stored null and new b only stores b.
                val changed = (context.consentToken != null) &&
                        !context.consentToken.equals(newToken)
                context.consentToken = newToken

                if (changed) {
                    (sender.b as AnalyticsContext).identityStore().resetSessionStitchingToken()
                }
            }
            13 -> {
                val fbToast = payload as ToastParams
                val host = extra as ToastStrategy
                // The previous toast is held weakly; if it was already collected, get returns null
                // and nothing is cancelled.
                val oldR = host.toastReference
                (if (oldR != null) oldR.get() as ToastHandle? else null)?.cancel()

                val act = ActivityStack.getInstance().foregroundActivity as Activity?
                val sdkInt: Int = Build.VERSION.SDK_INT
                // Scelta del tipo di toast
                val currentFbToast: ToastHandle
                // Toast kinds are tried in order: overlay permission gives a window toast on the
                // application, a live foreground activity gives one on that activity, API 25 gives
                // a SafeToast, and otherwise the choice depends on whether notifications are
                // enabled.
                if (Settings.canDrawOverlays(host.application)) {
                    currentFbToast = WindowToast(host.application)
                } else if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                    currentFbToast = WindowToast(act)
                } else if (sdkInt == Build.VERSION_CODES.N_MR1) {
                    currentFbToast = SafeToast(host.application)
                } else {
                    var enabled = true
                    // From Q upward enabled stays true without a check, so a SystemToast is used.
                    if (sdkInt < Build.VERSION_CODES.Q) {
                        // From N up to P the NotificationManager answers; below N the answer comes
                        // through reflection on AppOpsManager.
                        enabled = if (sdkInt >= Build.VERSION_CODES.N) {
                            host.application.getSystemService(NotificationManager::class.java)
                                .areNotificationsEnabled()
                        } else {
                            val appOps = host.application.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
                            var notifsEnabled = true
                            try {
                                val m: Method = appOps!!.javaClass.getMethod(
                                    "checkOpNoThrow",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    String::class.java
                                )
                                // Field.get on a static field ignores its argument, so the op code
                                // is read from the class constant.
                                val opCode: Int = (appOps.javaClass.getDeclaredField("OP_POST_NOTIFICATION")
                                    .get(Int::class.javaObjectType) as Int)
                                val result: Int = m.invoke(
                                    appOps,
                                    opCode,
                                    host.application.getApplicationInfo().uid,
                                    host.application.getPackageName()
                                ) as Int
                                // MODE_ALLOWED = 0 → notifiche consentite
                                notifsEnabled = (result == AppOpsManager.MODE_ALLOWED)
                            } catch (e: NoSuchMethodException) {
                                // Each reflection failure is printed and leaves notifsEnabled
                                // true, so a failed check falls back to a SystemToast.
                                e.printStackTrace()
                            } catch (e: NoSuchFieldException) {
                                e.printStackTrace()
                            } catch (e: InvocationTargetException) {
                                e.printStackTrace()
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                            } catch (e: RuntimeException) {
                                e.printStackTrace()
                            }
                            notifsEnabled
                        }
                    }
                    if (enabled) {
                        currentFbToast = SystemToast(host.application)
                    } else {
                        currentFbToast = NotificationToast(host.application)
                    }
                }
                // La vista personalizzata non viene applicata solo per i toast non di finestra
                // con SDK e targetSdkVersion >= R e la modifica di compatibilità attiva
                val skipCustomView = currentFbToast !is WindowToast &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        host.application.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.R &&
                        isCompatChangeEnabled

                // Non-window toasts on R or newer, whose target is R or newer and whose
                // compatibility change is on, keep their default view; every other toast gets the
                // custom text view.
                if (!skipCustomView) {
                    val factory = fbToast.style as CodecFactory
                    val ctx = host.application
                    val textView = TextView(ctx)
                    // The standard message id is kept on the custom view that setText later fills.
                    textView.setId(android.R.id.message)
                    textView.setGravity(Gravity.CENTER)
                    textView.setTextColor(-0x11000001)
                    // The size is converted from 14sp to pixels here and passed as PX so it is not
                    // scaled twice; at a density of 2.0 and font scale 1 that is 28 pixels.
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 14f,
                            ctx.getResources().getDisplayMetrics()
                        )
                    )
                    // toInt truncates the converted value: 24dp and 16dp give 48 and 32 pixels at
                    // density 2.0, and 36 and 24 at density 1.5.
                    val hPad = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 24f,
                        ctx.getResources().getDisplayMetrics()
                    ).toInt()
                    val vPad = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f,
                        ctx.getResources().getDisplayMetrics()
                    ).toInt()
                    textView.setPaddingRelative(hPad, vPad, hPad, vPad)
                    textView.setLayoutParams(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )

                    val bg = GradientDrawable()
                    bg.setColor(-0x4d000000)
                    // The 10dp radius and the 3dp elevation below are converted with the same
                    // display metrics as the padding.
                    bg.setCornerRadius(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 10f,
                            ctx.getResources().getDisplayMetrics()
                        )
                    )
                    textView.setBackground(bg)
                    textView.setZ(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 3f,
                            ctx.getResources().getDisplayMetrics()
                        )
                    )
                    currentFbToast.setView(textView)

                    // Centered with no offset and zero margins, overriding any position the toast
                    // kind has by default.
                    currentFbToast.setGravity(Gravity.CENTER, 0, 0)

                    currentFbToast.setMargin(0f, 0f)
                }

                // Stored weakly so the next call can cancel this toast without keeping it alive
                // after it is hidden.
                host.toastReference = WeakReference<ToastHandle>(currentFbToast)
                // Duration and text are set before show so the toast appears with them.
                currentFbToast.setDuration(fbToast.duration)

                val message = fbToast.text
                currentFbToast.setText(message as CharSequence?)

                currentFbToast.show()
            }
            25 -> {
                deliverFailure()
            }
            23 -> {
                // Memorizza il valore nel contenitore
                val publisher = payload as ValueHolder
                // extra may be null, and null is stored as the value.
                val value = extra
                publisher.value = value
            }
            24 -> {
                // Completa il task risultante con il risultato o l'eccezione
                val nTask = payload as TaskImpl
                // A canceled source cancels the result without calling the continuation.
                if (nTask.canceled) {
                    (extra as ContinuationListener).resultTask.trySetCanceled()
                } else {
                    val result = try {
                        (extra as ContinuationListener).continuation.then(payload as Task)
                    } catch (e: RuntimeExecutionException) {
                        // The cause is used when it is an Exception; otherwise the wrapper itself
                        // is stored. Errors are not caught and leave run.
                        if (e.cause is Exception) {
                            (extra as ContinuationListener).resultTask.setException(e.cause as Exception)
                        } else {
                            (extra as ContinuationListener).resultTask.setException(e)
                        }
                        // Returning here keeps setResult from running after setException.
                        return
                    } catch (e: Exception) {
                        (extra as ContinuationListener).resultTask.setException(e)
                        return
                    }
                    (extra as ContinuationListener).resultTask.setResult(result)
                }
            }
            3 -> {
                val r = extra as kotlinx.coroutines.k_2
                val future = payload as ListenableFuture<*>
                // A canceled future takes its own path instead of being read.
                if (future.isCancelled()) {
                    r.m(null)
                } else {
                    try {
                        r.resumeWith(org.slf4j.helpers.f_2.r(future))
                    } catch (e: ExecutionException) {
                        // A failed future resumes the continuation with the cause of the
                        // ExecutionException, not the wrapper.
                        r.resumeWith(ResultKt2.createFailure(e.cause!!))
                    }
                }
            }
            10 -> {
                // Pianifica il WorkSpec
                val schedulingWork = extra as DelayedWorkTracker
                val workSpec = payload as WorkSpec
                androidx.work.q_2.e().c(
                    DelayedWorkTracker.TAG,
                    "Scheduling work " + workSpec.id
                )
                // The tracker only logs and forwards the spec to its own scheduler.
                schedulingWork.scheduler.schedule(workSpec)
            }
            1 -> {
                try {
                    runSequentially()
                } catch (error: Error) {
                    // The state is reset under the queue lock before the rethrow, so the executor
                    // no longer sees this worker as RUNNING after it dies.
                    synchronized((extra as SequentialExecutor).queue) {
                        (extra as SequentialExecutor).workerRunningState = 1 // IDLE
                    }
                    throw error
                }
            }
            7 -> {
                // Notifica il listener degli acquisti, se presente
                val client = payload as BillingClientCore
                val result = extra as BillingResponse?
                if (client.broadcastManager.listener != null) {
                    // The update carries the response and a null list.
                    client.broadcastManager.listener.onPurchasesUpdated(result, null)
                } else {
                    com.google.android.gms.internal.play_billing.r_2.h(
                        "BillingClient",
                        "No valid listener is set in BroadcastManager"
                    )
                }
            }
            4 -> {
                val engine = payload as EngineCallback
                val semaphore = extra as Semaphore

                // Closing the selector is attempted even if it already failed, and close errors
                // are swallowed so they cannot skip the release.
                m_2.h(engine)
                try {
                    (engine.selector as AbstractSelector).close()
                } catch (_: Exception) {
                }
                // Releasing the permit lets a thread waiting on this semaphore continue once the
                // engine is shut down.
                semaphore.release()
            }
            12 -> {
                // Applica lo stato del dispositivo e notifica le variazioni
                val device = payload as CastDeviceController
                val status = extra as DeviceStatus
                val mLog = CastDeviceController.LOG
                val metadata = status.applicationMetadata
                val equalizer = status.equalizerSettings
                val listener = device.listener
                var changed = false

                // Metadata changes are reported as soon as they are found, apart from the volume,
                // input and standby callbacks below.
                if (!CastUtils.isEqual(metadata, device.applicationMetadata)) {
                    device.applicationMetadata = metadata
                    listener.onApplicationMetadataChanged(metadata)
                }
                // NaN volumes are ignored, and changes of 1.0E-7 or less count as equal, so 0.5
                // followed by 0.50000001 does not fire onVolumeChanged.
                if (!java.lang.Double.isNaN(status.volume) && Math.abs(status.volume - device.volume) > 1.0E-7) {
                    changed = true
                    device.volume = status.volume
                }
                if (status.muted != device.muted) {
                    changed = true
                    device.muted = status.muted
                }
                java.lang.Double.isNaN(status.stepInterval)
                mLog.debug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", changed, device.firstDeviceStatusUpdate)

                // firstDeviceStatusUpdate forces each of the three callbacks on the first status
                // even when nothing differs.
                if (listener != null && (changed || device.firstDeviceStatusUpdate)) {
                    listener.onVolumeChanged()
                }
                // Reset before each group so every callback reflects only its own field.
                changed = false
                if (status.activeInputState != device.activeInputState) {
                    changed = true
                    device.activeInputState = status.activeInputState
                }
                mLog.debug(
                    "hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
                    changed,
                    device.firstDeviceStatusUpdate
                )

                if (listener != null && (changed || device.firstDeviceStatusUpdate)) {
                    listener.onActiveInputStateChanged(device.activeInputState)
                }

                changed = false
                if (status.standbyState != device.standbyState) {
                    changed = true
                    device.standbyState = status.standbyState
                }
                mLog.debug(
                    "hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
                    changed,
                    device.firstDeviceStatusUpdate
                )

                if (listener != null && (changed || device.firstDeviceStatusUpdate)) {
                    listener.onStandbyStateChanged(device.standbyState)
                }

                // The equalizer settings are updated silently, with no callback.
                if (!CastUtils.isEqual(device.equalizerSettings, equalizer)) {
                    device.equalizerSettings = equalizer
                }

                // Cleared only after all three checks, so the first update fires every callback
                // once.
                device.firstDeviceStatusUpdate = false
            }
            2 -> {
                val wrapper = extra as androidx.recyclerview.widget.k_2
                val moveIfDrawPending = payload as ArrayList<androidx.recyclerview.widget.j_2>
                for (item in moveIfDrawPending) {
                    val fullItemHolder = item.a
                    val fromX = item.b
                    val fromY = item.c
                    val toX = item.d
                    val toY = item.e

                    val view = fullItemHolder.itemView
                    // Deltas are the end minus the start: from x 10 to x 30 gives 20, so
                    // translationX animates to 0, and an axis whose start equals its end is not
                    // animated.
                    val deltaX = toX - fromX
                    val deltaY = toY - fromY

                    if (deltaX != 0) {
                        view.animate().translationX(0.0f)
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f)
                    }
                    val sinceAction = view.animate()
                    // Each holder is added to wrapper.p before its animation starts, and the
                    // listener receives both deltas.
                    wrapper.p.add(fullItemHolder)
                    sinceAction.setDuration(wrapper.e).setListener(
                        androidx.recyclerview.widget.g_2(
                            wrapper,
                            fullItemHolder,
                            deltaX,
                            view,
                            deltaY,
                            sinceAction
                        )
                    )
                    sinceAction.start()
                }
                // The batch is emptied and removed only after every animation has started.
                moveIfDrawPending.clear()
                wrapper.m.remove(moveIfDrawPending)
            }
            else -> {
                val task = payload as TaskImpl
                try {
                    // Exceptions from the callable are stored as they are; other throwables are
                    // wrapped in a RuntimeException first.
                    task.setResult((extra as Callable<*>).call())
                } catch (e: Exception) {
                    task.setException(e)
                } catch (e: Throwable) {
                    task.setException(RuntimeException(e))
                }
            }
        }
    }


    /**
     * Runs queued tasks one at a time on the calling thread until the queue is empty, holding the
     * queue lock only while it checks state and polls, so submitters can enqueue while a task
     * runs.
     */
    fun runSequentially() {
        var interrupted = false
        var hasSetRunning = false
        try {
            while (true) {
                synchronized((extra as SequentialExecutor).queue) {
                    if (!hasSetRunning) {
                        // State 4 means another worker is already running, so this one leaves the
                        // queue alone; workerRunCount grows once per worker that takes over.
                        if ((extra as SequentialExecutor).workerRunningState == 4) {
                            return
                        }
                        (extra as SequentialExecutor).workerRunCount++
                        (extra as SequentialExecutor).workerRunningState = 4
                        hasSetRunning = true
                    }
                    // Preleva il prossimo elemento della coda
                    payload = (extra as SequentialExecutor).queue.poll() as Runnable?
                    if (payload == null) {
                        (extra as SequentialExecutor).workerRunningState = 1
                        return
                    }
                }

                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not reach the next; the flags are ORed together and restored once in the
                // finally below.
                interrupted = interrupted or Thread.interrupted()
                try {
                    (payload as Runnable).run()
                } catch (e: RuntimeException) {
                    // A failing task is logged and the loop goes on with the next one; payload is
                    // cleared afterwards so toString shows the state between tasks.
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + payload, e)
                } finally {
                    payload = null
                }
            }
        } finally {
            // Ripristina lo stato di interruzione del thread
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }






    /**
     * Holds the connection's monitor so the connecting flag and the service are changed together.
     * A client already connected is left alone, and otherwise the service is set before flushQueue
     * and resetIdleTimer run.
     */
    private fun onServiceConnected() {
        synchronized(extra as MeasurementServiceConnection) {

            (extra as MeasurementServiceConnection).connecting = false
            if (!(extra as MeasurementServiceConnection).client.isConnected()) {
                val logger = ((extra as MeasurementServiceConnection).client.b as AnalyticsContext).logger
                AnalyticsContext.checkInitialized(logger)
                logger.verbose.log("Connected to remote service")

                val client = (extra as MeasurementServiceConnection).client
                val service = payload as MeasurementService?
                client.checkOnWorkerThread()
                client.service = service
                client.flushQueue()
                client.resetIdleTimer()
            }
        }
    }

    /**
     * Checks the engine's thread, then locks engine.lock and then the tracker in that order. The
     * engine is closed only if the registry holds a PRIMARY session equal to one built for it; a
     * failed close is rethrown as TrackerException before release, otherwise the tracker is always
     * released.
     */
    private fun disconnectIfTracked() {
        val engine = payload as SessionEngine
        engine.threadChecker.check()
        synchronized(engine.lock) {
            synchronized(extra as SessionTracker) {
                val contains = (extra as SessionTracker).registry.entries.contains(
                    TrackedSession(payload as SessionEngine, SessionKind.PRIMARY)
                )
                if (contains) {
                    try {
                        (payload as SessionEngine).close((extra as SessionTracker).owner, 5)
                    } catch (t: Throwable) {
                        throw TrackerException(t)
                    }
                }
                (extra as SessionTracker).release()
            }
        }
    }
    /**
     * Runs the payload task and then each task nextTask returns, reporting task failures through
     * d0_2 without stopping. After 16 tasks it checks at every step whether the dispatcher needs a
     * dispatch; if so it dispatches itself with the pending task and returns. With 20 queued,
     * tasks 1 to 16 run, then the runnable is dispatched again with task 17 as payload.
     */
    private fun drainQueue() {
        try {
            var iterationCount = 0
            while (true) {
                try {
                    (payload as Runnable).run()
                } catch (t: Throwable) {
                    d0_2.x(EmptyCoroutineContext.instance, t)
                }
                val next = (extra as LimitedDispatcher).nextTask()
                if (next == null) {
                    return
                }
                payload  = next
                iterationCount++
                // Dopo 16 task cede il posto se il dispatcher richiede un nuovo dispatch
                if (iterationCount >= 16 && DispatcherCalls.isDispatchNeeded(
                        (extra as LimitedDispatcher).dispatcher,
                        (extra as LimitedDispatcher)
                    )
                ) {
                    DispatcherCalls.dispatch((extra as LimitedDispatcher).dispatcher, extra as LimitedDispatcher, this)
                    return
                }
            }
        } catch (t: Throwable) {
            // Only a throwable escaping the loop gives up this worker slot, by decrementing
            // runningWorkers under the lock before rethrowing.
            synchronized((extra as LimitedDispatcher).lock) {
                LimitedDispatcher.runningWorkers.decrementAndGet((extra as LimitedDispatcher))
            }
            throw t
        }
    }

    /**
     * Passa l'eccezione del task al listener di errore, sotto il lock del wrapper.
     */
    private fun deliverFailure() {
        synchronized((extra as FailureListenerWrapper).lock) {
            val listener = (extra as FailureListenerWrapper).listener as FailureListener
            val throwable = (payload as Task).exception
            // A task without an exception fails here, before the listener is called.
            Preconditions.checkNotNull(throwable)
            listener.onFailure(throwable)
        }
    }
    /**
     * Kind 0 shows the listener; kind 1 shows the running task, or when idle the state name, where
     * 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING and anything else prints null.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> TaskRunnable::class.java.getSimpleName() + "," + (this.extra as ControllerClickListener?)

            1 -> {
                val currentlyRunning = payload as Runnable?
                if (currentlyRunning != null) {
                    "SequentialExecutorWorker{running=" + currentlyRunning + "}"
                } else {
                    val state = when ((extra as SequentialExecutor).workerRunningState) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    }
                    "SequentialExecutorWorker{state=$state}"
                }
            }

            else -> super.toString()
        }
    }
   
    /**
     * Below R this is true without any lookup. From R it asks CompatChanges through reflection,
     * and any lookup failure counts as false, so a non-window toast then still gets the custom
     * view.
     */
    private val isCompatChangeEnabled: Boolean
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            true
        } else try {
            val clazz = Class.forName("android.app.compat.CompatChanges")
            val m = clazz.getMethod("isChangeEnabled", Long::class.javaPrimitiveType)
            m.setAccessible(true)
            // The result goes through toString and toBoolean, so only the text true, in any case,
            // counts as enabled.
            m.invoke(null, 147798919L).toString().toBoolean()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            false
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            false
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            false
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            false
        }

}
