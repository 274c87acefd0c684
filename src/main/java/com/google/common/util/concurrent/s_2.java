/*
 * Runs one of many unrelated deferred jobs, chosen by the integer kind in field a, against the two
 * operands held in b and c. Each constructor fixes the kind and operands up front, so a posted
 * instance carries everything run() needs; instances share no state beyond what those operands
 * hold. run() switches on the kind to do things such as forwarding a finished future to a
 * callback, accepting proxy sockets, timing out messenger and billing work, applying list diffs,
 * performing a long measurement start-up sequence, completing sign-in, and chaining task
 * continuations. toString() adds detail only for kind 0.
 */
package com.google.common.util.concurrent;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.camera.core.impl.n0_2;
import androidx.compose.foundation.lazy.layout.w1_2;
import androidx.media3.exoplayer.d2_2;
import androidx.paging.j0_2;
import androidx.recyclerview.widget.j2_2;

import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.t0;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import com.soltetec.diskpanda.view.activity.payment.PaymentResultDispatcher;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import sh.calvin.reorderable.o1_2;

import adapter.QuickAdapter;

import app.analytics.ActivityEventSender;
import analytics.AnalyticsConfig;
import app.analytics.AnalyticsConstants;
import app.analytics.AnalyticsContext;
import app.analytics.AppContext2;
import analytics.AppMetadata;
import app.analytics.ConsentSettings;
import app.analytics.ConsentType;
import app.analytics.DeviceInfo;
import app.analytics.EventHelper;
import analytics.GoogleAppIdResolver;
import app.analytics.InstallReferrerHelper;
import analytics.Logger;
import analytics.MeasurementServiceStub;
import app.analytics.PreferenceStore;
import app.analytics.ScheduledEvents;
import analytics.ServiceComponent;
import analytics.ServiceConnectionCallbacks;
import app.analytics.SessionStitcher;
import app.analytics.TaskScheduler;
import app.analytics.TimerController;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BundleFactory;

import browser.BrowserServiceImpl;
import browser.ConnectionDeathRecipient;

import callbacks.ResultCallback;

import castmedia.CastStatusCallback;
import castmedia.MediaSessionClient;

import castutil.ApplicationStatusUpdate;
import castutil.CastLogger;
import castutil.NullSafe;

import common.AccountAccessor;
import common.AccountAccessorStub;
import common.AccountResolution;
import com.google.android.gms.common.internal.Preconditions;
import common.RemoteInterfaceProxy;

import connection.ConnectionStatus;

import diff.AsyncDiffer;

import app.dispatch.DispatchTask;

import executors.DirectExecutor;

import failureaccess.FailureAccess;

import fontcallbacks.TypefaceCallback;

import fonts.FontLoadState;

import kotlin.jvm.functions.Function1;

import health.HealthMonitor;

import interception.EventInterceptor;

import messaging.MessengerConnection;
import messaging.PendingRequest;

import observers.ValueObserver;

import producers.ResultProducer;

import recreation.ActivityRecreatorSupport;

import result.ResultKt2;

import signin.SignInCoordinator;

import signinapi.SignInResponse;

import tasks.CancelListener;
import tasks.CompletionListener;
import tasks.ContinuationListener;
import tasks.ExecutionFailure;
import tasks.ExecutorHolder;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskImpl;

import tostring.ToStringBuilder;

import valueholders.ValueHolder;

import values.ObservableValue;

import app.task.BillingException;
import videocache.ProxyCacheServer;

import websocket.WebSocketBase;
import websocket.WebSocketConnection;

import wrappers.InstantApps;
import wrappers.PackageManagerWrappers;

/**
 * Runnable whose work is chosen by {@link #a}; {@link #b} and {@link #c} hold the objects it works on.
 */
public final class s_2 implements Runnable {
    /**
     * Selects the branch taken by run() and toString(). Kinds 0 through 26 each have their own
     * case in run(), and any other value falls into the default branch, which runs a task
     * continuation.
     */
    public final int a;
    /**
     * Operand cast to a different type in every case, for example the callback in kind 0, the
     * proxy server in kind 1 and the semaphore in kind 4. A kind paired with operands of the wrong
     * types fails only when run() executes, with a ClassCastException.
     */
    public final Object c;
    /**
     * Operand cast per kind: the future in kind 0, the latch in kind 1, the runnable in kind 4.
     * The kind 2 and kind 9 constructors create it themselves, as an empty AtomicReference or an
     * empty list.
     */
    public final Object b;

    /**
     * General constructor: target goes to b and payload to c. The caller must pair the kind with
     * objects of exactly the types that the matching case in run() casts to.
     */
    public s_2(Object target, int kind, Object payload) {
        a = kind;
        b = target;
        c = payload;
    }

    /**
     * Timeout handler for one messenger request, run as kind 16. The request id comes from the
     * payload, but the request is looked up again under the connection's lock, so a request that
     * was already answered and removed from pendingRequests is left alone rather than failed a
     * second time. A still-pending request is removed before it is failed, and unbindIfIdle is
     * called last so it sees the map without this entry.
     */
    private final void a() {
        MessengerConnection connection = (MessengerConnection) b;
        int requestId = ((PendingRequest) c).requestId;
        synchronized (connection) {
            PendingRequest request = (PendingRequest) connection.pendingRequests.get(requestId);
            if (request == null) {
                return;
            }
            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            connection.pendingRequests.remove(requestId);
            request.fail(new n0_2("Timed out waiting for response", null));
            connection.unbindIfIdle();
        }
    }

    /**
     * Kind 20: stores a config value, looked up with the current app instance id, into the shared
     * AtomicReference in b. The work runs under that reference's monitor because notify() requires
     * holding it; without the lock notify() would throw IllegalMonitorStateException. The notify
     * sits in finally, so a thread waiting on the reference is woken even when the lookup throws,
     * and in that case the reference keeps its earlier value.
     */
    private final void b() {
        synchronized (((AtomicReference) this.b)) {
            try {
                AtomicReference reference = (AtomicReference) this.b;
                AnalyticsContext analyticsContext = (AnalyticsContext) ((ActivityEventSender) this.c).b;
                reference.set(analyticsContext.config.getConfigValue(analyticsContext.getSessionStitcher().getAppInstanceId(), AnalyticsConstants.ID_FLAG));
            } finally {
                ((AtomicReference) this.b).notify();
            }
        }
    }

    /**
     * Kind 26: hands the finished task in b to the listener's completion callback while holding
     * the monitor of the listener's continuation object, so the call cannot overlap with other
     * code synchronized on that same object.
     */
    private final void c() {
        synchronized (((ContinuationListener) this.c).continuation) {
            ((CompletionListener) ((ContinuationListener) this.c).completionListener).onComplete((TaskHandle) this.b);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            // Kind 0: delivers the outcome of the future in b to the callback in c. A future that
            // also implements FailureAccess is inspected first, so a stored failure can be passed
            // straight to the callback's e method without calling getDone and unwrapping an
            // ExecutionException.
            case 0: {
                r_2 callback = (r_2) this.c;
                Future future = (Future) this.b;
                if (future instanceof FailureAccess) {
                    o_2 abstractFuture = (o_2) (FailureAccess) future;
                    Throwable failure;
                    // Only a g_2 has its field a read; when that value is a b_2, the b_2's own
                    // field a becomes the failure, and in every other case failure stays null and
                    // the future is read normally below.
                    if (abstractFuture instanceof g_2) {
                        Object value = abstractFuture.a;
                        if (value instanceof b_2) {
                            failure = ((b_2) value).a;
                        } else {
                            failure = null;
                        }
                    } else {
                        abstractFuture.getClass();
                        failure = null;
                    }
                    if (failure != null) {
                        callback.e(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // Whatever getDone throws goes to e instead of a. An ExecutionException is
                    // unwrapped to its cause so the callback receives the task's own exception;
                    // any other throwable, such as a CancellationException, is passed as is.
                    result = BundleFactory.getDone(future);
                } catch (Throwable th) {
                    if (th instanceof ExecutionException) {
                        callback.e(th.getCause());
                    } else {
                        callback.e(th);
                    }
                    return;
                }
                // Reached only when getDone returned without throwing; the result is handed to a
                // even when it is null.
                callback.a(result);
                return;
            }
            // Kind 1: the accept loop of the proxy cache server. The latch is counted down before
            // the first accept, so a thread awaiting it is released as soon as the loop starts.
            // Each accepted socket is submitted to socketProcessor, so the loop returns to accept
            // at once instead of serving the client itself. The loop ends when the thread is
            // interrupted and the check runs again, or when accept throws.
            case 1: {
                CountDownLatch countDownLatch = (CountDownLatch) this.b;
                countDownLatch.countDown();
                ProxyCacheServer server = (ProxyCacheServer) this.c;
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        Socket socketAccept = server.serverSocket.accept();
                        server.socketProcessor.submit(new t0(server, false, socketAccept, 1));
                    }
                    return;
                } catch (IOException e) {
                    // An IOException, including the SocketException raised when the server socket
                    // is closed during accept, ends the loop. The exception is wrapped to build a
                    // message, and it is logged only when that message is non-empty.
                    String message = new BillingException("Error during waiting connection", e).getMessage();
                    if (TextUtils.isEmpty(message)) {
                        return;
                    }
                    Log.e("HttpProxyCacheServer error", message);
                    return;
                }
            }
            // Kind 2: reads the latest state from the AtomicReference created by the paging
            // constructor and invokes every function in the paging object's list k with it, in
            // list order. While the reference is still null nothing is invoked.
            case 2: {
                j0_2 state = (j0_2) ((AtomicReference) this.b).get();
                if (state != null) {
                    Iterator it = ((androidx.paging.o_2) this.c).k.iterator();
                    while (it.hasNext()) {
                        ((Function1) it.next()).invoke(state);
                    }
                    return;
                }
                return;
            }
            // Kind 3: starts fade-in animations for one batch of view holders. Each holder's view
            // is animated to alpha 1 over the animator's duration c, the holder is added to o
            // before start() is called, and the listener object receives the animator, holder,
            // view and property animator.
            case 3: {
                androidx.recyclerview.widget.k_2 itemAnimator = (androidx.recyclerview.widget.k_2) this.c;
                ArrayList holders = (ArrayList) this.b;
                Iterator it = holders.iterator();
                while (it.hasNext()) {
                    j2_2 holder = (j2_2) it.next();
                    itemAnimator.getClass();
                    View view = holder.itemView;
                    ViewPropertyAnimator viewPropertyAnimator = view.animate();
                    itemAnimator.o.add(holder);
                    viewPropertyAnimator.alpha(1.0f).setDuration(itemAnimator.c).setListener(new androidx.recyclerview.widget.f_2(itemAnimator, holder, view, viewPropertyAnimator)).start();
                }
                // The batch list is cleared only after every holder's animation has been started,
                // and then removed from l.
                holders.clear();
                itemAnimator.l.remove(holders);
                return;
            }
            // Kind 4: runs the wrapped runnable and then releases one permit. The release happens
            // only when run() returns normally; an exception from run() propagates and no permit
            // is released.
            case 4:
                ((Runnable) this.b).run();
                ((Semaphore) this.c).release();
                return;
            // Kind 5: passes the stored exception in c to g on the object in b.
            case 5:
                ((com.koushikdutta.async.http.d_2) this.b).g((Exception) this.c);
                return;
            // Kind 6: delivers a loaded typeface to the load state's callback. When the callback
            // field is null the typeface is dropped without any other effect.
            case 6: {
                FontLoadState loadState = (FontLoadState) this.b;
                Typeface typeface = (Typeface) this.c;
                TypefaceCallback typefaceCallback = (TypefaceCallback) loadState.callback;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceRetrieved(typeface);
                    return;
                }
                return;
            }
            // Kind 7: reports an asynchronous billing call as timed out. The failure is logged
            // with reason EXECUTE_ASYNC_TIMEOUT, the value 9 and the TIMEOUT outcome, and that
            // same TIMEOUT outcome is then dispatched to the payment dispatcher together with
            // w_2.e.
            case 7: {
                BillingClientCore billingClient = (BillingClientCore) this.b;
                PaymentResultDispatcher paymentResultDispatcher = (PaymentResultDispatcher) this.c;
                f3_2 reason = f3_2.EXECUTE_ASYNC_TIMEOUT;
                BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                billingClient.logFailure(reason, 9, outcome);
                com.google.android.gms.internal.play_billing.p_2 emptyDetails = com.google.android.gms.internal.play_billing.s_2.b;
                paymentResultDispatcher.dispatchResults(outcome, com.google.android.gms.internal.play_billing.w_2.e);
                return;
            }
            // Kind 8: watchdog for a billing future. A future that is already done or cancelled is
            // left untouched. Otherwise it is cancelled with interruption allowed, a warning is
            // logged, and the runnable in c, which may be null, is run afterwards.
            case 8: {
                Future future = (Future) this.b;
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                Runnable runnable = (Runnable) this.c;
                future.cancel(true);
                com.google.android.gms.internal.play_billing.r_2.h("BillingClient", "Async task is taking too long, cancel it!");
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            }
            // Kind 9: the list in b is a scratch copy of the connections, cleared before and after
            // each pass so no connection is referenced between runs. Copying first lets the pass
            // iterate a stable list. Any exception stops the rest of the pass silently, and the
            // list is still cleared afterwards because that clear sits after the catch.
            case 9:
                // Checks every open connection for a lost connection
                ((ArrayList) this.b).clear();
                try {
                    ((ArrayList) this.b).addAll(((WebSocketBase) this.c).getConnections());
                    long minimumPongTime;
                    synchronized (((WebSocketBase) this.c).syncConnectionLost) {
                        // Cutoff in System.nanoTime units, computed under syncConnectionLost. With
                        // connectionLostTimeout at 60,000,000,000 (60 s in nanoseconds) the cutoff
                        // is now minus 90,000,000,000, and _access$200 receives that same cutoff
                        // for every connection in the pass.
                        minimumPongTime = (long) (System.nanoTime() - (((WebSocketBase) this.c).connectionLostTimeout * 1.5d));
                    }
                    for (WebSocketConnection connection : (ArrayList<WebSocketConnection>) this.b) {
                        WebSocketBase._access$200((WebSocketBase) this.c, connection, minimumPongTime);
                    }
                } catch (Exception ignored) {
                }
                ((ArrayList) this.b).clear();
                return;
            // Kind 10: applies an application status update to the media client. The status is
            // stored only when it differs. The UI controller is refreshed on a change or on the
            // very first update, and firstApplicationStatusUpdate is cleared afterwards on every
            // path, so only the first call can force a refresh without a change.
            case 10: {
                MediaSessionClient mediaClient = ((CastStatusCallback) this.b).remoteClient;
                ApplicationStatusUpdate statusUpdate = (ApplicationStatusUpdate) this.c;
                CastLogger castLogger = MediaSessionClient.LOG;
                String status = statusUpdate.status;
                // true ^ x is a logical NOT of a null-safe comparison: old "Idle" and new "Idle"
                // give false, null and null also give false, while old null and new "Idle" give
                // true.
                boolean hasChanged = true ^ NullSafe.equal(status, mediaClient.applicationStatus);
                if (hasChanged) {
                    mediaClient.applicationStatus = status;
                }
                MediaSessionClient.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(hasChanged), Boolean.valueOf(mediaClient.firstApplicationStatusUpdate));
                com.google.android.gms.cast.framework.media.widget.i_2 uiController = mediaClient.uiController;
                if (uiController != null && (hasChanged || mediaClient.firstApplicationStatusUpdate)) {
                    uiController.d();
                }
                mediaClient.firstApplicationStatusUpdate = false;
                return;
            }
            // Kind 11: applies a finished diff. The result is used only if the request's
            // generation b still equals the differ's maxScheduledGeneration; a request whose
            // generation no longer matches is dropped silently. Otherwise the new list is
            // installed in the adapter first and the diff result then dispatches its updates to
            // updateCallback, so those callbacks run against the new data, and onListChanged is
            // called last.
            case 11: {
                com.koushikdutta.async.g_2 diffRequest = (com.koushikdutta.async.g_2) this.b;
                AsyncDiffer differ = (AsyncDiffer) diffRequest.c;
                if (differ.maxScheduledGeneration == diffRequest.b) {
                    List list = (List) diffRequest.e;
                    androidx.recyclerview.widget.n_2 diffResult = (androidx.recyclerview.widget.n_2) this.c;
                    QuickAdapter quickAdapter = differ.adapter;
                    quickAdapter.getData();
                    quickAdapter.setData$com_github_CymChad_brvah(list);
                    diffResult.b(differ.updateCallback);
                    differ.onListChanged();
                    return;
                }
                return;
            }
            // Kind 12: resumes the continuation obtained through e_2.w with a failure result
            // wrapping the throwable in c.
            case 12:
                com.bumptech.glide.e_2.w((retrofit2.SuspendAndThrowContinuation) this.b).resumeWith(ResultKt2.createFailure((Throwable) this.c));
                return;
            // Kind 13: each observer first stores the current value as lastValue and then receives
            // onChanged with its own tag. The value is read from the observable again for each
            // observer, so a change made during the loop reaches the observers that come later.
            case 13:
                for (ValueObserver observer : (ArrayList<ValueObserver>) this.b) {
                    Object value = observer.lastValue = ((ObservableValue) this.c).value;
                    observer.onChanged(observer.tag, value);
                }
                return;
            // Kind 14: passes the extras Bundle in c to i on the receiver, with null as the second
            // argument.
            case 14:
                ((retrofit2.x_2) this.b).i((Bundle) this.c, null);
                return;
            // Kind 15: detaches death tracking for a messenger's binder. The recipient is removed
            // from deathRecipients first and unlinked only if one was registered, so a second run
            // for the same binder finds nothing and does nothing. unlinkToDeath is called with
            // flags 0.
            case 15: {
                IBinder binder = ((Messenger) ((o1_2) this.b).a).getBinder();
                BrowserServiceImpl browserService = (BrowserServiceImpl) ((retrofit2.i_2) this.c).a;
                ConnectionDeathRecipient deathRecipient = (ConnectionDeathRecipient) browserService.deathRecipients.remove(binder);
                if (deathRecipient != null) {
                    binder.unlinkToDeath(deathRecipient, 0);
                    return;
                }
                return;
            }
            // Kind 16: request timeout, handled in a().
            case 16:
                a();
                return;
            // Kind 17: one-time start-up of the measurement context in c using the init parameters
            // in b. Device info, session stitcher, service component and scheduled events are
            // created and stored first; then the event helper, preference store and stitcher are
            // initialized, each throwing IllegalStateException on a second attempt. Consent is
            // then resolved, the first-open time persisted, and, when measurement is enabled, app
            // id changes are handled and collection starts. initializationComplete is set to true
            // on both normal return paths.
            case 17: {
                AnalyticsContext analyticsContext = (AnalyticsContext) this.c;
                PreferenceStore preferenceStore = analyticsContext.preferenceStore;
                androidx.compose.runtime.snapshots.y_2 initParams = (androidx.compose.runtime.snapshots.y_2) this.b;
                TaskScheduler taskScheduler = analyticsContext.taskScheduler;
                AtomicInteger atomicInteger = analyticsContext.initializedComponentCount;
                Logger logger = analyticsContext.logger;
                AnalyticsContext.ensureInitialized(taskScheduler);
                taskScheduler.T();
                AnalyticsConfig config = analyticsContext.config;
                ((AnalyticsContext) config.b).getClass();
                DeviceInfo deviceInfo = new DeviceInfo(analyticsContext);
                deviceInfo.W();
                analyticsContext.deviceInfo = deviceInfo;
                // The stitcher gets initParams.a at construction; its identity fields are filled
                // in further down, after the preference store has been set up.
                SessionStitcher sessionStitcher = new SessionStitcher(analyticsContext, initParams.a);
                sessionStitcher.V();
                analyticsContext.sessionStitcher = sessionStitcher;
                ServiceComponent serviceComponent = new ServiceComponent(analyticsContext);
                serviceComponent.V();
                analyticsContext.serviceComponent = serviceComponent;
                ScheduledEvents scheduledEvents = new ScheduledEvents(analyticsContext);
                scheduledEvents.V();
                analyticsContext.scheduledEvents = scheduledEvents;
                EventHelper eventHelper = analyticsContext.eventHelper;
                // For each component, c is tested before any setup and set true only after the
                // whole setup succeeds, so an exception part-way leaves it false and a retry does
                // not hit the "Can't initialize twice" check.
                boolean helperInitialized = eventHelper.c;
                AnalyticsContext helperContext = (AnalyticsContext) eventHelper.b;
                if (helperInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                eventHelper.T();
                // A SecureRandom seed of 0 is drawn again once; if the second draw is also 0 a
                // warning is logged, and 0 is still stored in randomSeed.
                Random random = new SecureRandom();
                long seed = random.nextLong();
                if (seed == 0L) {
                    seed = random.nextLong();
                    if (seed == 0L) {
                        Logger helperLogger = ((AnalyticsContext) eventHelper.b).logger;
                        AnalyticsContext.ensureInitialized(helperLogger);
                        helperLogger.warning.b("Utils falling back to Random for random id");
                    }
                }
                eventHelper.randomSeed.set(seed);
                // Each initialized component calls markComponentInitialized; near the end of this
                // case componentCount is compared with initializedComponentCount, and a mismatch
                // is logged as an error.
                helperContext.markComponentInitialized();
                eventHelper.c = true;
                if (preferenceStore.c) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Opens the preferences file with mode 0, Context.MODE_PRIVATE, and reads
                // has_been_opened, defaulting to false. On the first launch the flag is written as
                // true with apply(), which saves asynchronously, while hasBeenOpened still holds
                // false for this run.
                boolean hasBeenOpened = (preferenceStore.sharedPreferences = ((AnalyticsContext) preferenceStore.b).context
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
                        .getBoolean("has_been_opened", false);
                preferenceStore.hasBeenOpened = hasBeenOpened;
                if (!hasBeenOpened) {
                    SharedPreferences.Editor editorEdit = preferenceStore.sharedPreferences.edit();
                    editorEdit.putBoolean("has_been_opened", true);
                    editorEdit.apply();
                }
                // The interval is clamped at 0 from below, but checkArgument then requires it to
                // be strictly positive, so a configured 0 or negative value throws
                // IllegalArgumentException here and the preference store is never marked
                // initialized.
                long maxInterval = Math.max(0L, ((Long) AnalyticsConstants.HEALTH_MONITOR_INTERVAL.a(null)).longValue());
                HealthMonitor healthMonitor = new HealthMonitor();
                healthMonitor.store = preferenceStore;
                Preconditions.checkNotEmpty("health_monitor");
                Preconditions.checkArgument(maxInterval > 0L);
                healthMonitor.startKey = "health_monitor:start";
                healthMonitor.countKey = "health_monitor:count";
                healthMonitor.valueKey = "health_monitor:value";
                healthMonitor.maxInterval = maxInterval;
                preferenceStore.healthMonitor = healthMonitor;
                ((AnalyticsContext) preferenceStore.b).markComponentInitialized();
                preferenceStore.c = true;
                SessionStitcher stitcher = analyticsContext.sessionStitcher;
                boolean stitcherInitialized = stitcher.c;
                AnalyticsContext stitcherContext = (AnalyticsContext) stitcher.b;
                if (stitcherInitialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                Context context = stitcherContext.context;
                String resourcePackageName = stitcherContext.resourcePackageName;
                String customAppId = stitcherContext.customAppId;
                Logger stitcherLogger = stitcherContext.logger;
                String packageName = context.getPackageName();
                Context applicationContext = stitcherContext.context;
                PackageManager packageManager = applicationContext.getPackageManager();
                String versionName = "Unknown";
                String installerPackageName = "unknown";
                int versionCode;
                // Without a package manager the identity values fall back to "unknown", "Unknown"
                // and Integer.MIN_VALUE as the version code, and sessionNumber is forced to 0
                // further down.
                if (packageManager == null) {
                    AnalyticsContext.ensureInitialized(stitcherLogger);
                    stitcherLogger.error.c(Logger.safeAppId(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
                    installerPackageName = "unknown";
                    versionCode = Integer.MIN_VALUE;
                    versionName = "Unknown";
                } else {
                    try {
                        // PackageManager.getInstallerPackageName throws IllegalArgumentException
                        // for a package it does not know; then the error is logged and
                        // installerPackageName keeps its "unknown" default.
                        installerPackageName = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException e) {
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.error.c(Logger.safeAppId(packageName), "Error retrieving app installer package name. appId");
                    }
                    // A null installer becomes "manual_install" and "com.android.vending" becomes
                    // an empty string, so an app installed with no recorded installer yields
                    // "manual_install" and one installed by that package yields "". Any other
                    // installer name is kept as it is.
                    if (installerPackageName == null) {
                        installerPackageName = "manual_install";
                    } else if ("com.android.vending".equals(installerPackageName)) {
                        installerPackageName = "";
                    }
                    String appName = "Unknown";
                    try {
                        // versionCode is assigned on every path (info present, info null, or name
                        // not found), which is why it needs no starting value. appName only feeds
                        // the error log when the package cannot be found.
                        PackageInfo packageInfo = packageManager.getPackageInfo(applicationContext.getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        } else {
                            versionCode = Integer.MIN_VALUE;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.error.d(Logger.safeAppId(packageName), "Error retrieving package info. appId, appName", appName);
                        versionCode = Integer.MIN_VALUE;
                    }
                }
                // The values are stored under these field names as they stand: package name in
                // appInstanceId, installer in firebaseInstanceId, version name in appId and
                // version code in appVersion.
                stitcher.appInstanceId = packageName;
                stitcher.firebaseInstanceId = installerPackageName;
                stitcher.appId = versionName;
                stitcher.appVersion = versionCode;
                stitcher.firstOpenTime = 0L;
                // A customAppId counts only when it is non-empty and origin is "am". It is written
                // to deviceModel below, and a successful app id lookup then overwrites deviceModel
                // with the admob_app_id string or null.
                boolean useCustomAppId = !TextUtils.isEmpty(customAppId) && "am".equals(stitcherContext.origin);
                // The state selects exactly one log line; any value outside 0 to 7 takes the
                // denied-storage-consent message. State 0 is checked again after the app id lookup
                // to log the resolved id.
                int measurementState = stitcherContext.getMeasurementState();
                switch (measurementState) {
                    case 0:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.verbose.b("App measurement collection enabled");
                        break;
                    case 1:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.info.b("App measurement deactivated via the manifest");
                        break;
                    case 2:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.verbose.b("App measurement deactivated via the init parameters");
                        break;
                    case 3:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.info.b("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                        break;
                    case 4:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.info.b("App measurement disabled via the manifest");
                        break;
                    case 5:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.verbose.b("App measurement disabled via the init parameters");
                        break;
                    case 6:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.notice.b("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                        break;
                    case 7:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.info.b("App measurement disabled via the global data collection setting");
                        break;
                    default:
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.info.b("App measurement disabled due to denied storage consent");
                        break;
                }
                stitcher.gmpAppId = "";
                stitcher.deviceModel = "";
                if (useCustomAppId) {
                    stitcher.deviceModel = customAppId;
                }
                try {
                    // gmpAppId becomes the resolved id, or "" when it is null or empty. Only when
                    // an id was found is admob_app_id looked up, in resourcePackageName or, when
                    // that is empty, in the default package name; deviceModel is then set to that
                    // string or null. An IllegalStateException from the resolver is logged and
                    // leaves both fields as set just above.
                    String googleAppId = GoogleAppIdResolver.getGoogleAppId(applicationContext, resourcePackageName);
                    stitcher.gmpAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
                    if (!TextUtils.isEmpty(googleAppId)) {
                        Resources resources = applicationContext.getResources();
                        int identifier = resources.getIdentifier("admob_app_id", "string",
                                TextUtils.isEmpty(resourcePackageName) ? GoogleAppIdResolver.getDefaultPackageName(applicationContext) : resourcePackageName);
                        String admobAppId = null;
                        // Resources.getIdentifier returns 0 when no such resource exists, so
                        // admobAppId stays null in that case as well as when getString throws.
                        if (identifier != 0) {
                            try {
                                admobAppId = resources.getString(identifier);
                            } catch (Resources.NotFoundException e) {
                                admobAppId = null;
                            }
                        }
                        stitcher.deviceModel = admobAppId;
                    }
                    if (measurementState == 0) {
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.verbose.d(stitcher.appInstanceId, "App measurement enabled for app package, google app id", TextUtils.isEmpty(stitcher.gmpAppId) ? stitcher.deviceModel : stitcher.gmpAppId);
                    }
                } catch (IllegalStateException e) {
                    AnalyticsContext.ensureInitialized(stitcherLogger);
                    stitcherLogger.error.d(Logger.safeAppId(packageName), "Fetching Google App Id failed with exception. appId", e);
                }
                stitcher.eventList = null;
                AnalyticsConfig stitcherConfig = stitcherContext.config;
                AnalyticsContext configContext = (AnalyticsContext) stitcherConfig.b;
                // The safelist comes from manifest metadata whose value is a string-array resource
                // id. A null metadata bundle, an absent key, or a missing resource each leave
                // safelistedEvents null, and only the null bundle and missing resource are logged.
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                BaseBundle metadata = stitcherConfig.getMetadataBundle();
                Integer resourceId;
                if (metadata == null) {
                    Logger configLogger = configContext.logger;
                    AnalyticsContext.ensureInitialized(configLogger);
                    configLogger.error.b("Failed to load metadata: Metadata bundle is null");
                    resourceId = null;
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    resourceId = metadata.getInt("analytics.safelisted_events");
                } else {
                    resourceId = null;
                }
                List safelistedEvents;
                if (resourceId != null) {
                    try {
                        String[] stringArray = configContext.context.getResources().getStringArray(resourceId);
                        if (stringArray != null) {
                            safelistedEvents = Arrays.asList(stringArray);
                        } else {
                            safelistedEvents = null;
                        }
                    } catch (Resources.NotFoundException e) {
                        Logger configLogger = configContext.logger;
                        AnalyticsContext.ensureInitialized(configLogger);
                        configLogger.error.c(e, "Failed to load string array from metadata: resource not found");
                        safelistedEvents = null;
                    }
                } else {
                    safelistedEvents = null;
                }
                // The list is only taken when it is absent or every entry is a valid event name
                boolean acceptEvents = true;
                if (safelistedEvents != null) {
                    // Rejection leaves eventList at the null assigned above, the same value as
                    // having no safelist at all. An empty list is rejected with a notice, and a
                    // non-empty list is rejected at its first name that isValidEventName refuses.
                    if (safelistedEvents.isEmpty()) {
                        AnalyticsContext.ensureInitialized(stitcherLogger);
                        stitcherLogger.notice.b("Safelisted event list is empty. Ignoring");
                        acceptEvents = false;
                    } else {
                        for (Object eventName : safelistedEvents) {
                            EventHelper nameChecker = stitcherContext.eventHelper;
                            AnalyticsContext.ensureNotNull(nameChecker);
                            if (!nameChecker.isValidEventName("safelisted event", (String) eventName)) {
                                acceptEvents = false;
                                break;
                            }
                        }
                    }
                }
                if (acceptEvents) {
                    stitcher.eventList = safelistedEvents;
                }
                if (packageManager != null) {
                    // sessionNumber is 1 for an instant app and 0 otherwise, including when the
                    // package manager was missing.
                    stitcher.sessionNumber = InstantApps.isInstantApp(applicationContext) ? 1 : 0;
                } else {
                    stitcher.sessionNumber = 0;
                }
                stitcherContext.markComponentInitialized();
                stitcher.c = true;
                AnalyticsContext.ensureInitialized(logger);
                okhttp3.internal.connection.b_2 infoChannel = logger.info;
                config.getVersion();
                infoChannel.c(79000L, "App measurement initialized, version");
                AnalyticsContext.ensureInitialized(logger);
                infoChannel.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugAppId = sessionStitcher.getAppInstanceId();
                // The debug-mode hints are skipped entirely when a customAppId is set. Otherwise
                // faster debug logging is reported as on when the system property read here equals
                // the app instance id; an empty id never matches, and the hint shows the command
                // for the current id.
                if (TextUtils.isEmpty(analyticsContext.customAppId)) {
                    if (TextUtils.isEmpty(debugAppId) ? false : helperContext.config.getSystemProperty("debug.firebase.analytics.app").equals(debugAppId)) {
                        AnalyticsContext.ensureInitialized(logger);
                        infoChannel.b("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AnalyticsContext.ensureInitialized(logger);
                        infoChannel.b("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(debugAppId)));
                    }
                }
                AnalyticsContext.ensureInitialized(logger);
                logger.debug.b("Debug-level message logging enabled");
                // A count mismatch only logs an error; initialized is still set to true on the
                // next line.
                if (analyticsContext.componentCount != atomicInteger.get()) {
                    AnalyticsContext.ensureInitialized(logger);
                    logger.error.d(analyticsContext.componentCount, "Not all components initialized", atomicInteger.get());
                }
                analyticsContext.initialized = true;
                r0_2 launchParams = (r0_2) initParams.h;
                Context appContext = analyticsContext.context;
                long startTime = analyticsContext.startTime;
                ActivityEventSender activityEventSender = analyticsContext.eventSender;
                AnalyticsContext.ensureInitialized(taskScheduler);
                taskScheduler.T();
                AnalyticsContext.ensureNotNull(preferenceStore);
                w1_2 rolloutsPref = preferenceStore.rolloutsPref;
                w1_2 appInstanceIdPref = preferenceStore.appInstanceIdPref;
                d2_2 firstOpenTimePref = preferenceStore.firstOpenTimePref;
                // Manifest defaults for ad or analytics storage win at source -10 when either is
                // set and the store accepts that source. Otherwise, with a GMP app id and a stored
                // source of 0, 10, 30 or 40, an empty source -10 consent is sent; without an app
                // id, the launch bundle's consent at source 30 is used only if the store accepts
                // 30 and it sets at least one value. When nothing new was chosen, the stored
                // consent is applied unchanged.
                ConsentSettings storedConsent = preferenceStore.getConsentSettings();
                int consentSource = storedConsent.source;
                Object configOwner = config.b;
                Boolean allowAdStorage = config.getManifestBoolean("google_analytics_default_allow_ad_storage");
                Boolean allowAnalyticsStorage = config.getManifestBoolean("google_analytics_default_allow_analytics_storage");
                ConsentSettings consentSettings;
                // Example: the manifest sets only ad storage to false; allowAnalyticsStorage is
                // null but the condition still holds, so consent becomes (false, null) with source
                // -10, provided the store accepts source -10.
                if ((allowAdStorage != null || allowAnalyticsStorage != null) && preferenceStore.isConsentSourceAllowed(-10)) {
                    consentSettings = new ConsentSettings(allowAdStorage, allowAnalyticsStorage, -10);
                } else {
                    consentSettings = null;
                    if (!TextUtils.isEmpty(analyticsContext.getSessionStitcher().getGmpAppId())
                            && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        AnalyticsContext.ensureActive(activityEventSender);
                        activityEventSender.setConsent(new ConsentSettings(null, null, -10), startTime);
                    } else if (TextUtils.isEmpty(analyticsContext.getSessionStitcher().getGmpAppId()) && launchParams != null) {
                        Bundle consentBundle = launchParams.g;
                        if (consentBundle != null && preferenceStore.isConsentSourceAllowed(30)) {
                            ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, consentBundle);
                            // Bundle consent is only used when it sets at least one value
                            for (Object value : bundleConsent.settings.values()) {
                                if ((Boolean) value != null) {
                                    consentSettings = bundleConsent;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (consentSettings != null) {
                    AnalyticsContext.ensureActive(activityEventSender);
                    activityEventSender.setConsent(consentSettings, startTime);
                } else {
                    consentSettings = storedConsent;
                }
                AnalyticsContext.ensureActive(activityEventSender);
                activityEventSender.applyConsent(consentSettings);
                // Only a stored value of 0 triggers this write, so startTime is recorded once
                // across launches unless an app id change rewrites it further down.
                if (firstOpenTimePref.c() == 0L) {
                    AnalyticsContext.ensureInitialized(logger);
                    logger.verbose.c(startTime, "Persisting first open");
                    firstOpenTimePref.d(startTime);
                }
                AnalyticsContext.ensureActive(activityEventSender);
                InstallReferrerHelper installReferrerHelper = activityEventSender.installReferrerHelper;
                if (installReferrerHelper.isAvailable() && installReferrerHelper.shouldResetReferrer()) {
                    PreferenceStore referrerPreferences = installReferrerHelper.b.preferenceStore;
                    AnalyticsContext.ensureNotNull(referrerPreferences);
                    referrerPreferences.referrerPref.E(null);
                }
                // When measurement is not enabled but collection is, missing permissions and
                // unregistered receiver or service are logged as errors, followed by a final error
                // that uploading is not possible; nothing else in this case runs before
                // initializationComplete is set.
                if (!analyticsContext.isEnabled()) {
                    if (analyticsContext.isCollectionEnabled()) {
                        AnalyticsContext.ensureNotNull(eventHelper);
                        if (!eventHelper.hasPermission("android.permission.INTERNET")) {
                            AnalyticsContext.ensureInitialized(logger);
                            logger.error.b("App is missing INTERNET permission");
                        }
                        if (!eventHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AnalyticsContext.ensureInitialized(logger);
                            logger.error.b("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        if (!PackageManagerWrappers.of(appContext).f() && !config.isServiceSide()) {
                            if (!EventHelper.isReceiverEnabled(appContext)) {
                                AnalyticsContext.ensureInitialized(logger);
                                logger.error.b("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!EventHelper.isServiceEnabled(appContext)) {
                                AnalyticsContext.ensureInitialized(logger);
                                logger.error.b("AppMeasurementService not registered/enabled");
                            }
                        }
                        AnalyticsContext.ensureInitialized(logger);
                        logger.error.b("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    androidx.camera.core.impl.r0_2 component = eventHelper;
                    // An app id counts as present when gmpAppId is non-empty or, failing that,
                    // when the stitcher's deviceModel is non-empty after U() is called on it.
                    boolean hasAppId = !TextUtils.isEmpty(analyticsContext.getSessionStitcher().getGmpAppId());
                    if (!hasAppId) {
                        SessionStitcher currentStitcher = analyticsContext.getSessionStitcher();
                        currentStitcher.U();
                        hasAppId = !TextUtils.isEmpty(currentStitcher.deviceModel);
                    }
                    if (hasAppId) {
                        AnalyticsContext.ensureNotNull(component);
                        String gmpAppId = analyticsContext.getSessionStitcher().getGmpAppId();
                        preferenceStore.T();
                        String storedGmpAppId = preferenceStore.getPreferences().getString("gmp_app_id", null);
                        SessionStitcher currentStitcher = analyticsContext.getSessionStitcher();
                        currentStitcher.U();
                        String admobAppId = currentStitcher.deviceModel;
                        preferenceStore.T();
                        // When hasAppIdChanged reports a difference from the ids stored on the
                        // last launch, every preference is cleared except measurement_enabled,
                        // which is read first and written back only if it existed. The local
                        // database and scheduled events are then reset, first-open time is set to
                        // startTime, and the stored app instance id is cleared.
                        if (EventHelper.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, preferenceStore.getPreferences().getString("admob_app_id", null))) {
                            AnalyticsContext.ensureInitialized(logger);
                            logger.info.b("Rechecking which service to use due to a GMP App Id change");
                            preferenceStore.T();
                            preferenceStore.T();
                            Boolean measurementEnabled;
                            if (preferenceStore.getPreferences().contains("measurement_enabled")) {
                                measurementEnabled = preferenceStore.getPreferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor editorEdit = preferenceStore.getPreferences().edit();
                            editorEdit.clear();
                            editorEdit.apply();
                            if (measurementEnabled != null) {
                                preferenceStore.T();
                                SharedPreferences.Editor editorEdit2 = preferenceStore.getPreferences().edit();
                                editorEdit2.putBoolean("measurement_enabled", measurementEnabled);
                                editorEdit2.apply();
                            }
                            analyticsContext.getLocalDatabase().Y();
                            analyticsContext.scheduledEvents.resetState();
                            analyticsContext.scheduledEvents.reconnect();
                            firstOpenTimePref.d(startTime);
                            appInstanceIdPref.E(null);
                        }
                        // The current ids are written on every enabled start, so the next launch
                        // compares against these values.
                        String newGmpAppId = analyticsContext.getSessionStitcher().getGmpAppId();
                        preferenceStore.T();
                        SharedPreferences.Editor editorEdit = preferenceStore.getPreferences().edit();
                        editorEdit.putString("gmp_app_id", newGmpAppId);
                        editorEdit.apply();
                        SessionStitcher latestStitcher = analyticsContext.getSessionStitcher();
                        latestStitcher.U();
                        String newAdmobAppId = latestStitcher.deviceModel;
                        preferenceStore.T();
                        SharedPreferences.Editor editorEdit2 = preferenceStore.getPreferences().edit();
                        editorEdit2.putString("admob_app_id", newAdmobAppId);
                        editorEdit2.apply();
                    }
                    // Without analytics-storage consent the stored app instance id is cleared
                    // before it is read into cachedAppInstanceId on the following lines.
                    if (!preferenceStore.getConsentSettings().isAllowed(ConsentType.ANALYTICS_STORAGE)) {
                        appInstanceIdPref.E(null);
                    }
                    AnalyticsContext.ensureActive(activityEventSender);
                    String appInstanceId = appInstanceIdPref.D();
                    activityEventSender.cachedAppInstanceId.set(appInstanceId);
                    ((f7_2) e7_2.b.a.a()).getClass();
                    // When the rollouts flag is on and the remote config class named here cannot
                    // be loaded by the app's class loader, a non-empty stored rollouts value is
                    // cleared and a warning is logged.
                    if (config.getBooleanFlag(null, AnalyticsConstants.REMOTE_CONFIG_ROLLOUTS_FLAG)) {
                        AnalyticsContext.ensureNotNull(component);
                        try {
                            ((AnalyticsContext) component.b).context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            if (!TextUtils.isEmpty(rolloutsPref.D())) {
                                AnalyticsContext.ensureInitialized(logger);
                                logger.warning.b("Remote config removed with active feature rollouts");
                                rolloutsPref.E(null);
                            }
                        }
                    }
                    // With neither a GMP app id nor a deviceModel value, start-up ends here after
                    // marking initialization complete, so collection is not started and nothing is
                    // dispatched.
                    if (TextUtils.isEmpty(analyticsContext.getSessionStitcher().getGmpAppId())) {
                        SessionStitcher currentStitcher = analyticsContext.getSessionStitcher();
                        currentStitcher.U();
                        if (TextUtils.isEmpty(currentStitcher.deviceModel)) {
                            preferenceStore.initializationComplete.a(true);
                            return;
                        }
                    }
                    boolean collectionEnabled = analyticsContext.isCollectionEnabled();
                    SharedPreferences sharedPreferences = preferenceStore.sharedPreferences;
                    // deferred_analytics_collection is written only when the preferences do not
                    // hold it (a null preferences object counts as not holding it) and the config
                    // has no default. The stored value is the inverse of collectionEnabled, so an
                    // app with collection off starts deferred.
                    if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !config.hasDeferredCollectionDefault()) {
                        preferenceStore.setDeferredAnalyticsCollection(!collectionEnabled);
                    }
                    if (collectionEnabled) {
                        AnalyticsContext.ensureActive(activityEventSender);
                        activityEventSender.startCollection();
                    }
                    TimerController timerController = analyticsContext.timerController;
                    AnalyticsContext.ensureActive(timerController);
                    timerController.sessionTimer.E();
                    // Two requests go through the scheduled events: an app instance id request
                    // with a fresh AtomicReference, then a DispatchTask built with 22 that carries
                    // freshly built app metadata and the stored default parameters.
                    analyticsContext.getScheduledEvents().requestAppInstanceId(new AtomicReference<>());
                    ScheduledEvents events = analyticsContext.getScheduledEvents();
                    Bundle defaultParameters = preferenceStore.defaultParametersPref.L();
                    events.T();
                    events.U();
                    AppMetadata appMetadata = events.buildAppMetadata(false);
                    events.runOnService(new DispatchTask(events, appMetadata, 22, defaultParameters));
                }
                preferenceStore.initializationComplete.a(true);
                return;
            }
            // Kind 18: passes app metadata to the app context after ensureStarted and ensureReady.
            // The package name must be non-empty, otherwise checkNotEmpty throws before
            // handleAppMetadata runs.
            case 18: {
                AppContext2 appContext = ((MeasurementServiceStub) this.c).appContext;
                appContext.ensureStarted();
                AppMetadata appMetadata = (AppMetadata) this.b;
                appContext.getScheduler().T();
                appContext.ensureReady();
                Preconditions.checkNotEmpty(appMetadata.packageName);
                appContext.handleAppMetadata(appMetadata);
                return;
            }
            // Kind 19: builds the current app metadata and queues a DispatchTask built with 21
            // that carries the result receiver in b, in the same steps as the end of kind 17.
            case 19: {
                ScheduledEvents events = ((AppMeasurementDynamiteService) this.c).e.getScheduledEvents();
                com.google.android.gms.internal.measurement.m0_2 resultReceiver = (com.google.android.gms.internal.measurement.m0_2) this.b;
                events.T();
                events.U();
                AppMetadata appMetadata = events.buildAppMetadata(false);
                events.runOnService(new DispatchTask(events, appMetadata, 21, resultReceiver));
                return;
            }
            case 20:
                b();
                return;
            // Kind 21: forwards a service disconnect for the component name in b to the scheduled
            // events held by the connection callbacks in c.
            case 21: {
                ServiceConnectionCallbacks connectionCallbacks = (ServiceConnectionCallbacks) this.c;
                ComponentName componentName = (ComponentName) this.b;
                ScheduledEvents.handleServiceDisconnected(connectionCallbacks.scheduledEvents, componentName);
                return;
            }
            // Kind 22: installs an event interceptor. Setting the same instance again is allowed;
            // a different instance, null included, is allowed only while none is set, otherwise
            // checkState throws with "EventInterceptor already set." and the field is not changed.
            case 22: {
                ActivityEventSender activityEventSender = ((AppMeasurementDynamiteService) this.c).e.eventSender;
                AnalyticsContext.ensureActive(activityEventSender);
                EventInterceptor interceptor = (EventInterceptor) this.b;
                activityEventSender.T();
                activityEventSender.U();
                EventInterceptor currentInterceptor = activityEventSender.eventInterceptor;
                if (interceptor != currentInterceptor) {
                    Preconditions.checkState("EventInterceptor already set.", currentInterceptor == null);
                }
                activityEventSender.eventInterceptor = interceptor;
                return;
            }
            // Kind 23: reads a value from the producer's source by calling its b() and hands it to
            // the callback's onResult.
            case 23:
                ((ResultCallback) this.b).onResult(((ResultProducer) this.c).source.b());
                return;
            // Kind 24: completes a sign-in. An error code of 0 on both the sign-in result and the
            // account resolution leads to storing the accessor; any other code is passed to the
            // callbacks' m. The sign-in client is disconnected on every path that returns
            // normally, including the resolve-failure path that returns early.
            case 24: {
                SignInCoordinator coordinator = (SignInCoordinator) this.c;
                SignInResponse response = (SignInResponse) this.b;
                ConnectionStatus connectionResult = response.connectionResult;
                if (connectionResult.errorCode == 0) {
                    AccountResolution resolution = response.resolveAccountResponse;
                    Preconditions.checkNotNull(resolution);
                    ConnectionStatus resolveResult = resolution.connectionResult;
                    if (resolveResult.errorCode != 0) {
                        String description = String.valueOf(resolveResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description), new Exception());
                        coordinator.callbacks.m(resolveResult);
                        coordinator.signInClient.disconnect();
                        return;
                    }
                    androidx.compose.foundation.pager.c0_2 callbacks = coordinator.callbacks;
                    IBinder binder = resolution.accountAccessorBinder;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int stubVersion = AccountAccessorStub.STUB_VERSION;
                        // queryLocalInterface returns the binder's own object when it lives in
                        // this process, so it is used directly without IPC; a remote binder is
                        // wrapped in a proxy built with the same descriptor.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new RemoteInterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes = coordinator.scopes;
                    callbacks.getClass();
                    // A null accessor or null scopes is reported to m as a ConnectionStatus with
                    // code 4 instead of being stored; a null binder always takes this path.
                    if (accessor == null || scopes == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        callbacks.m(new ConnectionStatus(4, null, null));
                    } else {
                        callbacks.e = accessor;
                        callbacks.b = scopes;
                        // The accessor and scopes are stored on the callbacks in every case, but
                        // passed on to i right away only when the callbacks' a field is true.
                        if (callbacks.a) {
                            ((com.google.android.gms.common.api.c_2) callbacks.c).i(accessor, scopes);
                        }
                    }
                } else {
                    coordinator.callbacks.m(connectionResult);
                }
                coordinator.signInClient.disconnect();
                return;
            }
            // Kind 25: stops an activity by reflection on the activity thread in b, preferring the
            // three-parameter performStopActivity method and using the two-parameter one when the
            // first is null. A plain RuntimeException whose message starts with "Unable to stop"
            // is rethrown; any other RuntimeException, subclasses included, is dropped without
            // logging, and every other throwable, such as InvocationTargetException, is logged.
            case 25: {
                Object token = this.c;
                Object activityThread = this.b;
                try {
                    Method stopMethod = ActivityRecreatorSupport.performStopActivity3Params;
                    if (stopMethod != null) {
                        stopMethod.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreatorSupport.performStopActivity2Params.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                return;
            }
            // Kind 26: handled in c().
            case 26:
                c();
                return;
            // Any other kind: runs a continuation on the completed task in b and wires the
            // returned task back to the listener. Failures from getResult or then() map to
            // listener calls: an ExecutionFailure is unwrapped when its cause is an Exception, a
            // CancellationException becomes onCanceled, and any other exception is passed on
            // unchanged. A null task from the continuation is reported as a NullPointerException
            // failure.
            default: {
                ContinuationListener listener = (ContinuationListener) this.c;
                TaskImpl nextTask;
                try {
                    nextTask = ((TaskContinuation) listener.continuation).then(((TaskHandle) this.b).getResult());
                } catch (ExecutionFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        listener.onFailure((Exception) failure.getCause());
                        return;
                    }
                    listener.onFailure(failure);
                    return;
                } catch (CancellationException e) {
                    listener.onCanceled();
                    return;
                } catch (Exception e) {
                    listener.onFailure(e);
                    return;
                }
                if (nextTask == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Failure and success listeners are added through the task's own methods, while
                // cancellation uses a new ContinuationListener pushed onto listenerQueue directly;
                // flushIfComplete is called only after all three are attached.
                DirectExecutor executor = ExecutorHolder.DIRECT_EXECUTOR;
                nextTask.addFailureListener(executor, listener);
                nextTask.addSuccessListener(executor, listener);
                ContinuationListener cancelListener = new ContinuationListener((Executor) executor, (CancelListener) listener);
                nextTask.listenerQueue.w(cancelListener);
                nextTask.flushIfComplete();
                return;
            }
        }
    }

    /**
     * Kind 0 appends one value holder whose value is the callback, linking it after the builder's
     * lastHolder and making it the new lastHolder; every other kind uses Object.toString().
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.a) {
            case 0: {
                ToStringBuilder builder = new ToStringBuilder(s_2.class.getSimpleName(), 20);
                r_2 callback = (r_2) this.c;
                ValueHolder holder = new ValueHolder(7, false);
                ((ValueHolder) builder.lastHolder).next = holder;
                builder.lastHolder = holder;
                holder.value = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Constructor taking the operands in the opposite order to the first one: payload goes to c
     * and target to b, with the kind last.
     */
    public s_2(Object payload, boolean flag, Object target, int kind) {
        a = kind;
        c = payload;
        b = target;
    }

    /**
     * Kind 9 constructor: creates the scratch list that each connection check fills and empties.
     */
    public s_2(WebSocketBase webSocket) {
        a = 9;
        this.c = webSocket;
        b = new ArrayList<>();
    }

    /**
     * Kind 2 constructor: the AtomicReference starts as null, so run() invokes no listener until a
     * state has been set in it.
     */
    public s_2(androidx.paging.o_2 pagingState) {
        a = 2;
        this.c = pagingState;
        b = new AtomicReference<>(null);
    }

    /**
     * Kind 14 constructor: keeps the receiver in b and the extras in c, which are the only two
     * values run() reads for this kind.
     */
    public s_2(retrofit2.x_2 receiver, String action, Bundle extras) {
        a = 14;
        b = receiver;
        this.c = extras;
    }
}
