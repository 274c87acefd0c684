/*
 * Runs one of many unrelated jobs, picked in run() by the integer kind and fed from three untyped
 * slots, context, target and argument, which each case casts to the types it expects. Kinds 19 and
 * 26 have dedicated constructors; the others are filled through the generic constructors or by
 * assigning the slots. The jobs cover app bar fling animation, billing timeouts and dispatch,
 * worker start and finish, namespace message routing, constraint proxy toggling, analytics event
 * and property handling, an HTTP fetch whose outcome goes to onHttpResponse, and a work-spec query
 * that completes a future. The private helpers and queryWorkSpecs are reached through run(), and
 * kinds without a case fall to the query branch.
 */
package app.dispatch;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.OverScroller;

import androidx.compose.foundation.text.input.internal.t_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.g2_2;
import androidx.room.i1_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.q_2;

import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i2_2;
import com.google.android.gms.internal.measurement.j2_2;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.diskpanda.view.activity.payment.PaymentBillingCallbacks;
import com.soltetec.diskpanda.view.activity.payment.PaymentRepository$handleSubAcknowledgeAsync$1;

import billing.BillingClientCore;
import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.PurchaseRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import messaging.ChannelClient;
import messaging.ChannelSession;
import messaging.MessageCallback;

import support.Converters;
import support.MessageReceiver;

import player.DelegatingCallback;

import retrofit2.x_2;

import engine.EngineCallback;

import callbacks.CallbackRegistry;
import callbacks.RemoteListener;

import results.AcknowledgeParams;

import tasks.BackgroundCall;
import tasks.ResultCallback;

import handlers.PostedTask;

import futures.ResultFuture;

import work.WorkEnvironment;
import work.WorkProcessor;
import work.WorkerRunner;

import model.WorkSpecRecord;
import model.WorkStatusRow;

import dao.WorkSpecQueries;

import constraints.SpecTracker;

import components.PackageComponents;

import holders.ValueHolder;

import util.Preconditions;

import app.analytics.AnalyticsContext;
import app.analytics.AnalyticsUtils;
import app.analytics.ActivityEventSender;
import app.analytics.AppContext2;
import app.analytics.AppInfo;
import app.analytics.BaseComponent;
import app.analytics.BaseManager;
import app.analytics.ConditionalProperty;
import app.analytics.ConsentType;
import app.analytics.EventEntry;
import app.analytics.EventHelper;
import app.analytics.EventNames;
import app.analytics.EventParams;
import app.analytics.EventStore;
import app.analytics.JobServiceCallbacks;
import app.analytics.Logger;
import app.analytics.MeasurementService;
import app.analytics.PreferenceStore;
import app.analytics.ScheduledEvents;
import app.analytics.TaskScheduler;
import app.analytics.UploadDisabledHelper;
import app.analytics.UserProperty;

/**
 * Runnable that carries out one of several tasks, chosen by its kind, on the objects it was given.
 */
public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch of run(): each value from 0 to 25 has a case, and any other value,
     * including the 26 set by the WorkEnvironment constructor, reaches the default branch that
     * completes a future with queryWorkSpecs().
     */
    public final int kind;
    /**
     * The three slots hold whatever objects the chosen kind needs, and their meaning changes per
     * kind, so context holds a Bundle in case 14 but a ScheduledEvents in cases 20 to 22.
     */
    public Object context;
    public Object target;
    public Object argument;

    /**
     * Sets only the kind and leaves all three slots null, so the caller must assign them before
     * run(), since most branches dereference what they cast.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the first object in context, the second in target and the third in argument; for
     * example new DispatchTask(msg, client, 9, ns) makes case 9 read the client from target, the
     * namespace from argument and the message from context.
     */
    public DispatchTask(Object o, Object o2, int kind, Object o3) {
        super();
        this.kind = kind;
        this.context = o;
        this.target = o2;
        this.argument = o3;
    }

    /**
     * The boolean is ignored, and the slot order differs from the four-argument constructor: the
     * first object goes to target, the second to argument and the last to context.
     */
    public DispatchTask(Object target, Object argument, boolean unused, Object argument3, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.context = argument3;
    }

    /**
     * Prepares the HTTP fetch of case 19: the name must be non-empty but is only checked, never
     * stored, the URL goes to target, the callback to context, and the helper, whose scheduler
     * later receives the response, to argument.
     */
    public DispatchTask(UploadDisabledHelper helper, String name, URL url, x_2 callback) {
        super();
        this.kind = 19;
        this.argument = helper;
        Preconditions.checkNotEmpty(name);
        this.target = url;
        this.context = callback;
    }

    /**
     * Prepares a work-spec lookup for the default branch: argument holds the environment whose
     * database is queried, context the work name, and target a new ResultFuture that run()
     * completes, so a caller holding target can wait for the list.
     */
    public DispatchTask(WorkEnvironment environment, String name) {
        super();
        this.kind = 26;
        this.argument = environment;
        this.context = name;
        this.target = new ResultFuture();
    }

    /**
     * Looks up the app instance id and leaves it in the AtomicReference held by target, which
     * doubles as the monitor: the whole lookup runs while holding its lock, and notify() in the
     * finally block wakes one waiting thread on every path, including early returns and
     * RemoteException.
     */
    private void fetchAppInstanceId() {
        AtomicReference reference = (AtomicReference) this.target;
        synchronized (reference) {
            ScheduledEvents events = (ScheduledEvents) this.context;
            AnalyticsContext analytics = (AnalyticsContext) events.b;
            try {
                PreferenceStore preferences = analytics.preferences;
                AnalyticsContext.checkReady(preferences);
                // Consent gates the lookup; without analytics storage consent the cached id is
                // cleared from the event sender and the preferences and the reference is set to
                // null, so a waiter reads null.
                if (preferences.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    MeasurementService service = events.service;
                    // With no service bound the reference is left as it was, but the finally block
                    // still notifies, so a waiter wakes up and sees the earlier value.
                    if (service == null) {
                        Logger logger = analytics.logger;
                        AnalyticsContext.checkActive(logger);
                        logger.error.log("Failed to get app instance id");
                        return;
                    }
                    AppInfo appInfo = (AppInfo) this.argument;
                    reference.set(service.getAppInstanceId(appInfo));
                    // The stored id is read back, and only a non-null id is cached in the sender
                    // and the preferences; a null result leaves those caches untouched, yet
                    // onIdFetched() still runs.
                    String instanceId = (String) reference.get();
                    if (instanceId != null) {
                        ActivityEventSender sender = analytics.eventSender;
                        AnalyticsContext.checkStarted(sender);
                        sender.instanceId.set(instanceId);
                        PreferenceStore preferences2 = analytics.preferences;
                        AnalyticsContext.checkReady(preferences2);
                        preferences2.instanceIdPref.save(instanceId);
                    }
                    events.onIdFetched();
                    return;
                }
                Logger logger = analytics.logger;
                AnalyticsContext.checkActive(logger);
                logger.info.log("Analytics storage consent denied; will not get app instance id");
                ActivityEventSender sender = analytics.eventSender;
                AnalyticsContext.checkStarted(sender);
                sender.instanceId.set(null);
                PreferenceStore preferences2 = analytics.preferences;
                AnalyticsContext.checkReady(preferences2);
                preferences2.instanceIdPref.save(null);
                reference.set(null);
            } catch (RemoteException e) {
                Logger logger = analytics.logger;
                AnalyticsContext.checkActive(logger);
                logger.error.logValue(e, "Failed to get app instance id");
            } finally {
                reference.notify();
            }
        }
    }

    /**
     * Ends an upload job: the holder's value must be a Service that also implements
     * JobServiceCallbacks, and the JobParameters taken from context tell it which job finished.
     */
    private void finishJobService() {
        ValueHolder holder = (ValueHolder) this.target;
        Logger logger = (Logger) this.argument;
        JobParameters params = (JobParameters) this.context;
        logger.verbose.log("AppMeasurementJobService processed last upload request.");
        ((JobServiceCallbacks) (Service) holder.value).finishJob(params);
    }

    /**
     * Records an internal error as an "_err" event with origin "auto", the argument bundle as
     * parameters and the current wall-clock time, then processes it with the target string as the
     * second argument of processEvent.
     */
    private void logError() {
        AppContext2 appContext = (AppContext2) ((ValueHolder) this.context).value;
        EventHelper eventHelper = appContext.eventHelper();
        Bundle params = (Bundle) this.argument;
        appContext.clock();
        EventEntry event = eventHelper.createEvent("_err", params, "auto", System.currentTimeMillis(), false);
        Preconditions.checkNotNull(event);
        appContext.processEvent(event, (String) this.target);
    }

    /**
     * Registers the listener from context under the key from argument in the environment's
     * registry; case 25 calls this.
     */
    private void registerListener() {
        ((WorkEnvironment) this.target).registry.register((String) this.argument, (t_2) this.context);
    }

    /**
     * Returns status rows for every work spec linked to the work name in context, reading inside
     * one transaction. The cursor is read twice: first to collect ids, then to build rows after
     * the related lists are loaded in two batch calls instead of one query per row. For a name
     * linked to three specs, each map gets three keys, each fill method runs once, and three rows
     * are built and mapped through WORK_INFO_MAPPER.
     */
    public List queryWorkSpecs() {
        WorkSpecQueries queries = ((WorkEnvironment) this.argument).database.g();
        String name = (String) this.context;
        androidx.room.w0_2 database = (WorkDatabase_Impl) queries.database;
        i1_2 query = i1_2.a(1,
                "SELECT id, state, output, run_attempt_count FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        // A null name takes a separate binding call, so the non-null binding call only ever
        // receives a real string.
        if (name == null) {
            query.g(1);
        } else {
            query.K(1, name);
        }
        // If anything below throws, the outer finally ends the transaction without
        // setTransactionSuccessful having run, so it is marked successful only when every row was
        // converted.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = androidx.room.util.a_2.s(database, query, true);
            try {
                int idIndex = androidx.room.util.a_2.j(cursor, "id");
                int stateIndex = androidx.room.util.a_2.j(cursor, "state");
                int outputIndex = androidx.room.util.a_2.j(cursor, "output");
                int attemptIndex = androidx.room.util.a_2.j(cursor, "run_attempt_count");
                androidx.collection.f_2 relatedById = new androidx.collection.f_2(0);
                androidx.collection.f_2 extraById = new androidx.collection.f_2(0);
                // First pass: each non-null id gets an empty list in both maps, the get-before-put
                // check keeps one list per id even if an id repeats, and rows with a null id are
                // skipped.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(idIndex)) {
                        String id = cursor.getString(idIndex);
                        if ((ArrayList) relatedById.get(id) == null) {
                            relatedById.put(id, new ArrayList<>());
                        }
                    }
                    if (!cursor.isNull(idIndex)) {
                        String id = cursor.getString(idIndex);
                        if ((ArrayList) extraById.get(id) == null) {
                            extraById.put(id, new ArrayList<>());
                        }
                    }
                }
                // Rewinds to before the first row, so the second moveToNext loop starts again at
                // row one once the maps have been filled.
                cursor.moveToPosition(-1);
                // The rows below read their lists back from these maps after both fill calls, so
                // whatever those calls leave in the maps is what each row gets.
                queries.fillRelatedItems(relatedById);
                queries.fillExtraItems(extraById);
                // Sized to the cursor's row count, since exactly one row is added per cursor row.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ArrayList extraItems = null;
                    ArrayList relatedItems;
                    if (!cursor.isNull(idIndex)) {
                        relatedItems = (ArrayList) relatedById.get(cursor.getString(idIndex));
                    } else {
                        relatedItems = null;
                    }
                    // A row with a null id or with no map entry still gets an empty list rather
                    // than null; the extra list below follows the same rule.
                    if (relatedItems == null) {
                        relatedItems = new ArrayList<>();
                    }
                    if (!cursor.isNull(idIndex)) {
                        extraItems = (ArrayList) extraById.get(cursor.getString(idIndex));
                    }
                    if (extraItems == null) {
                        extraItems = new ArrayList<>();
                    }
                    WorkStatusRow row = new WorkStatusRow();
                    row.id = cursor.getString(idIndex);
                    row.state = Converters.toState(cursor.getInt(stateIndex));
                    row.output = androidx.work.h_2.a(cursor.getBlob(outputIndex));
                    row.runAttemptCount = cursor.getInt(attemptIndex);
                    row.relatedItems = relatedItems;
                    row.extraItems = extraItems;
                    list.add(row);
                }
                // The inner finally closes the cursor and releases the query before the outer
                // finally ends the transaction.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.b();
            }
        } finally {
            database.endTransaction();
        }
        // The raw rows pass through WORK_INFO_MAPPER, and its result is what callers and the
        // default branch receive.
        return (List) WorkSpecRecord.WORK_INFO_MAPPER.apply(list);
    }

    /**
     * Carries the outcome of the case 19 fetch to the helper's scheduler by posting a g2_2 task
     * built from this task, the status code, any IOException, the body and the headers, so the
     * handling runs as a task on that scheduler rather than inline.
     */
    public void onHttpResponse(int responseCode, IOException e, byte[] body, Map map) {
        TaskScheduler scheduler = ((AnalyticsContext) ((UploadDisabledHelper) this.argument).b).scheduler;
        AnalyticsContext.checkActive(scheduler);
        scheduler.post(new g2_2(this, responseCode, e, body, map));
    }

    @Override
    public final void run() {
        // Each case reads the slots in its own way, so which slot holds what is fixed by the kind
        // and by the constructor that built the task.
        switch (this.kind) {
            case 0: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                HeaderScrollBehavior headerBehavior = (HeaderScrollBehavior) this.context;
                View view1 = (View) this.argument;
                // A fling animation step: while the scroller still has an offset, the header moves
                // to the scroller's current y and this same task is posted for the next animation
                // frame, so one task drives the whole fling; a null view or scroller stops the
                // loop.
                if (view1 != null) {
                    OverScroller scroller = headerBehavior.scroller;
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            headerBehavior.setHeaderOffset(coordinatorLayout, view1, headerBehavior.scroller.getCurrY());
                            view1.postOnAnimation(this);
                        } else {
                            AppBarLayout.BaseBehavior behavior = (AppBarLayout.BaseBehavior) headerBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view1;
                            behavior.m(coordinatorLayout, appBarLayout);
                            if (appBarLayout.l) {
                                appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.j(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                Object object1 = null;
                // Any exception from the call is swallowed and leaves the result null, so the
                // callback still gets exactly one posted result.
                try {
                    object1 = ((BackgroundCall) this.target).call();
                } catch (Exception e) {
                }
                // The result is wrapped in a PostedTask of kind 6 and posted to the Handler from
                // context, so the callback runs on that handler's thread rather than on this one.
                ResultCallback callback = (ResultCallback) this.argument;
                ((Handler) this.context).post(new PostedTask(callback, 6, object1));
                return;
            }
            case 2: {
                BillingClientCore billingClient = (BillingClientCore) this.target;
                PaymentBillingCallbacks callbacks = (PaymentBillingCallbacks) this.argument;
                PurchaseRequest request = (PurchaseRequest) this.context;
                // Reports a timed-out asynchronous billing call: the timeout outcome is recorded
                // on the client and also passed to the callbacks along with the request's items,
                // so the caller receives a purchase update instead of waiting.
                f3_2 reason = f3_2.EXECUTE_ASYNC_TIMEOUT;
                BillingOutcome result = BillingOutcomes.timeout;
                billingClient.recordOutcome(reason, 4, result);
                callbacks.onPurchaseUpdate(result, request.items);
                return;
            }
            case 3:
                // Kinds 3 to 5 hand the billing connection in target and their payloads to static
                // BillingConnection helpers.
                BillingConnection.dispatchCallback((BillingConnection) this.target, (DelegatingCallback) this.argument, (PaymentBillingCallbacks) this.context);
                return;
            case 4:
                BillingConnection.dispatchRequest((BillingConnection) this.target, (PurchaseRequest) this.argument, (PaymentBillingCallbacks) this.context);
                return;
            case 5:
                BillingConnection.dispatchAcknowledge((BillingConnection) this.target, (AcknowledgeParams) this.argument, (PaymentRepository$handleSubAcknowledgeAsync$1) this.context);
                return;
            case 6: {
                // Starts as true, so if waiting on the future is interrupted or the future failed,
                // onExecuted still receives true; for example an ExecutionException yields
                // onExecuted(argument, true).
                boolean payloadResult = true;
                try {
                    payloadResult = (Boolean) ((ResultFuture) this.context).get();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((WorkProcessor) this.target).onExecuted((String) this.argument, payloadResult);
                return;
            }
            case 7: {
                ResultFuture future = (ResultFuture) this.argument;
                WorkerRunner runner = (WorkerRunner) this.context;
                // get() blocks until the target future completes, and only then does the work
                // start; the worker's future is both kept on the runner and chained into the
                // argument future.
                try {
                    ((com.google.common.util.concurrent.ListenableFuture) this.target).get();
                    q_2.e().c(WorkerRunner.TAG, "Starting work for " + runner.spec.name);
                    future.setFuture(runner.innerFuture = runner.worker.startWork());
                } catch (Throwable workException) {
                    future.setException(workException);
                }
                return;
            }
            case 8: {
                String workDescription = (String) this.argument;
                WorkerRunner runner = (WorkerRunner) this.context;
                try {
                    try {
                        // Waits for the worker's result: a null result is logged as a failure and
                        // leaves runner.result as it was, while a non-null result is stored.
                        androidx.work.p_2 result = (androidx.work.p_2) ((ResultFuture) this.target).get();
                        if (result == null) {
                            q_2.e().d(WorkerRunner.TAG, runner.spec.name + " returned a null result. Treating it as a failure.");
                        } else {
                            q_2.e().c(WorkerRunner.TAG, String.format("%s returned a %s result.", runner.spec.name, result));
                            runner.result = result;
                        }
                    } catch (CancellationException cancellationException) {
                        q_2.e().h(WorkerRunner.TAG, workDescription + " was cancelled", cancellationException);
                    } catch (InterruptedException | ExecutionException executionException) {
                        q_2.e().d(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", executionException);
                    }
                } finally {
                    runner.finish();
                }
                return;
            }
            case 9: {
                ChannelClient client = (ChannelClient) this.target;
                HashMap map0 = client.session.callbacks;
                String namespace = (String) this.argument;
                MessageCallback callback;
                // Only the lookup holds the map's lock; the callback runs after the lock is
                // released, so the lock is not held while the message is delivered.
                synchronized (map0) {
                    callback = (MessageCallback) client.session.callbacks.get(namespace);
                }
                // A namespace with no registered callback drops the message and logs the
                // namespace.
                if (callback != null) {
                    ((MessageReceiver) callback).onMessage((String) this.context);
                } else {
                    ChannelSession.LOG.log("Discarded message for unknown namespace '%s'", namespace);
                }
                return;
            }
            case 10: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.context;
                Context context = (Context) this.argument;
                Intent intent = (Intent) this.target;
                try {
                    // Each proxy flag defaults to false, so a missing extra disables that proxy
                    // component.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    q_2.e().c(ConstraintProxyUpdateReceiver.a, "Updating proxies: " + "BatteryNotLowProxy enabled (" + booleanExtra + "), " + "BatteryChargingProxy enabled (" + booleanExtra2 + "), " + "StorageNotLowProxy (" + booleanExtra3 + "), " + "NetworkStateProxy enabled (" + booleanExtra4 + ")");
                    PackageComponents.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    PackageComponents.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    PackageComponents.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    PackageComponents.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                } finally {
                    pendingResult.finish();
                }
                return;
            }
            case 11: {
                // Same routing as case 9, but with the EngineCallback's own callback map and log.
                EngineCallback engineCallback = (EngineCallback) this.target;
                String namespace = (String) this.argument;
                MessageCallback callback;
                synchronized (engineCallback.callbacks) {
                    callback = (MessageCallback) engineCallback.callbacks.get(namespace);
                }
                if (callback != null) {
                    ((MessageReceiver) callback).onMessage((String) this.context);
                } else {
                    EngineCallback.LOG.log("Discarded message for unknown namespace '%s'", namespace);
                }
                return;
            }
            case 12: {
                androidx.camera.core.impl.e_2 dispatcher = (androidx.camera.core.impl.e_2) this.context;
                // Passes each listener registered by binder, together with the target string and
                // the argument bundle, to the dispatcher from context, one call per listener.
                CallbackRegistry registry = (CallbackRegistry) dispatcher.f;
                for (IBinder binder : (Set<IBinder>) (Set) registry.listeners.keySet()) {
                    RemoteListener listener = (RemoteListener) registry.listeners.get(binder);
                    dispatcher.U(listener, (String) this.target, (Bundle) this.argument);
                }
                return;
            }
            case 13: {
                // Loads the spec whose id is in argument; only a spec that exists and has
                // constraints is tracked, and otherwise nothing changes.
                WorkSpecRecord workSpec = ((WorkDatabase) this.target).g().getWorkSpec((String) this.argument);
                if (workSpec != null && workSpec.hasConstraints()) {
                    // Under the tracker's lock the spec is stored by id and added to the
                    // constrained set, and the whole set is handed to the listener, so the
                    // listener sees each update including the new member.
                    synchronized (((SpecTracker) this.context).lock) {
                        ((SpecTracker) this.context).trackedSpecs.put((String) this.argument, workSpec);
                        ((SpecTracker) this.context).constrainedSpecs.add(workSpec);
                        ((SpecTracker) this.context).listener.onChanged(((SpecTracker) this.context).constrainedSpecs);
                        return;
                    }
                }
                return;
            }
            case 14: {
                // Stores default event parameters in the default_event_params table for the app id
                // in argument.
                BaseManager baseManager = (BaseManager) this.target;
                String appId = (String) this.argument;
                Bundle defaultParams = (Bundle) this.context;
                EventStore store = baseManager.appContext.store;
                AppContext2.checkInitialized(store);
                // The store must be on its worker thread and open before the database is touched.
                store.checkOnWorkerThread();
                store.ensureOpen();
                AnalyticsContext analytics = (AnalyticsContext) store.b;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams eventParams;
                // The bundle is copied, so removing invalid entries below never changes the
                // caller's bundle; a null or empty bundle gives empty parameters, which are still
                // serialized and saved.
                if (defaultParams != null && !defaultParams.isEmpty()) {
                    Bundle bundle = new Bundle(defaultParams);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Entries are dropped through iterator.remove() so the walk over the key
                        // set can go on: a null key, or a value that normalizes to null, is logged
                        // and removed, and every other value is replaced by its normalized form.
                        if (key == null) {
                            Logger logger = analytics.logger;
                            AnalyticsContext.checkActive(logger);
                            logger.error.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        EventHelper eventHelper = analytics.eventHelper;
                        AnalyticsContext.checkReady(eventHelper);
                        Object value = eventHelper.normalizeValue(bundle.get(key), key);
                        if (value == null) {
                            Logger logger = analytics.logger;
                            AnalyticsContext.checkActive(logger);
                            logger.warn.logValue(analytics.formatter.formatParamName(key), "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        EventHelper eventHelper2 = analytics.eventHelper;
                        AnalyticsContext.checkReady(eventHelper2);
                        eventHelper2.putValue(bundle, key, value);
                    }
                    eventParams = new EventParams(bundle);
                } else {
                    eventParams = new EventParams(new Bundle());
                }
                BaseBundle paramBundle = eventParams.bundle;
                AnalyticsUtils utils = store.app.utils;
                AppContext2.checkInitialized(utils);
                f2_2 builder = com.google.android.gms.internal.measurement.g2_2.u();
                builder.e();
                com.google.android.gms.internal.measurement.g2_2.F(0L,
                        (com.google.android.gms.internal.measurement.g2_2) builder.b);
                // Each remaining parameter becomes one entry in the builder, with its value set by
                // the utils, and the built message is then serialized to the bytes stored in the
                // parameters column.
                for (String key : paramBundle.keySet()) {
                    i2_2 param = j2_2.u();
                    param.g(key);
                    Object value = paramBundle.get(key);
                    Preconditions.checkNotNull(value);
                    utils.setParamValue(param, value);
                    builder.h(param);
                }
                byte[] bs = ((com.google.android.gms.internal.measurement.g2_2) builder.c()).c();
                Logger logger = analytics.logger;
                AnalyticsContext.checkActive(logger);
                logger.verbose.logValues(analytics.formatter.formatName(appId), "Saving default event parameters, appId, data size", bs.length);
                // The row pairs the app id with the serialized bytes whose length was just logged.
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", bs);
                try {
                    // Storage failures are only logged: both a -1 from the insert and an
                    // SQLiteException end the branch without retrying or throwing.
                    if (store.database().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        AnalyticsContext.checkActive(logger);
                        logger.error.logValue(Logger.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    AnalyticsContext.checkActive(logger);
                    logger.error.logValues(Logger.safeAppId(appId), "Error storing default event parameters. appId", e);
                }
                return;
            }
            case 15: {
                AppInfo appInfo = (AppInfo) this.argument;
                // prepare() runs before the property is touched; a conditional property whose user
                // property has a null value is cleared, and any other is saved for the app in
                // argument.
                AppContext2 appContext = ((BaseManager) this.context).appContext;
                appContext.prepare();
                ConditionalProperty conditionalProperty = (ConditionalProperty) this.target;
                if (conditionalProperty.userProperty.getValue() == null) {
                    appContext.clearConditionalProperty(conditionalProperty, appInfo);
                } else {
                    appContext.saveConditionalProperty(conditionalProperty, appInfo);
                }
                return;
            }
            case 16: {
                BaseManager baseManager = (BaseManager) this.context;
                AppContext2 appContext = baseManager.appContext;
                EventEntry event = (EventEntry) this.target;
                String name = event.name;
                EventParams params = event.params;
                // Campaign events ("_cmp") whose "_cis" source is the referrer broadcast or the
                // referrer API are renamed "_cmpx" and keep their params, origin and timestamp, so
                // everything after this point sees the new name.
                if ("_cmp".equals(name) && params != null) {
                    BaseBundle paramBundle = params.bundle;
                    if (paramBundle.size() != 0) {
                        String string = paramBundle.getString("_cis");
                        if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                            appContext.logger().debug.logValue(event.toString(), "Event has been filtered ");
                            event = new EventEntry("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                String eventName = event.name;
                AppInfo appInfo = (AppInfo) this.argument;
                BaseComponent component = appContext.component;
                AnalyticsUtils utils = appContext.utils;
                AppContext2.checkInitialized(component);
                String packageName = appInfo.packageName;
                // With no package name, no config for the package, or a config whose check returns
                // zero, the event is sent unchanged at the end of the case.
                if (!TextUtils.isEmpty(packageName)) {
                    x1_2 config = (x1_2) component.configs.get(packageName);
                    if (config != null && config.q() != 0) {
                        appContext.logger().verbose.logValue(packageName, "EES config found for");
                        BaseComponent component2 = appContext.component;
                        AppContext2.checkInitialized(component2);
                        h0_2 eventEngine = !TextUtils.isEmpty(packageName) ? (h0_2) component2.engines.get(packageName) : null;
                        // With a loaded engine, the event is evaluated using its name mapped
                        // through EventNames when a mapping exists, or the original name
                        // otherwise, and a map copied from its params; an engine error leaves
                        // applied false.
                        if (eventEngine != null) {
                            com.google.android.gms.internal.measurement.d_2 eventSanitizerResult = null;
                            boolean applied = false;
                            try {
                                eventSanitizerResult = eventEngine.c;
                                AppContext2.checkInitialized(utils);
                                HashMap paramsMap = AnalyticsUtils.toMap(true, event.params.copyBundle());
                                String sanitizedName = EventNames.lookup(eventName, EventNames.keys, EventNames.values);
                                String mappedName = sanitizedName == null ? eventName : sanitizedName;
                                applied = eventEngine.b(new com.google.android.gms.internal.measurement.c_2(mappedName, event.timestamp, paramsMap));
                            } catch (y0_2 unused_ex) {
                                appContext.logger().error.logValues(appInfo.appId, "EES error. appId, eventName", eventName);
                            }
                            // When the engine was not applied, including after an engine error,
                            // the original event is sent and the case ends.
                            if (!applied) {
                                appContext.logger().verbose.logValue(eventName, "EES was not applied to event");
                                baseManager.sendEvent(event, appInfo);
                                return;
                            }
                            // If the engine's result differs from its input, the edited event is
                            // sent in place of the original, and after that each extra event the
                            // engine created is converted and sent too.
                            if (!eventSanitizerResult.b.equals(eventSanitizerResult.a)) {
                                appContext.logger().verbose.logValue(eventName, "EES edited event");
                                AppContext2.checkInitialized(utils);
                                baseManager.sendEvent(AnalyticsUtils.toEventEntry(eventSanitizerResult.b), appInfo);
                            } else {
                                baseManager.sendEvent(event, appInfo);
                            }
                            if (!eventSanitizerResult.c.isEmpty()) {
                                for (com.google.android.gms.internal.measurement.c_2 createdEvent : (ArrayList<com.google.android.gms.internal.measurement.c_2>) eventSanitizerResult.c) {
                                    appContext.logger().verbose.logValue(createdEvent.a, "EES logging created event");
                                    AppContext2.checkInitialized(utils);
                                    baseManager.sendEvent(AnalyticsUtils.toEventEntry(createdEvent), appInfo);
                                }
                            }
                            return;
                        }
                        // A config without a loaded engine also sends the event unchanged.
                        appContext.logger().verbose.logValue(packageName, "EES not loaded for");
                        baseManager.sendEvent(event, appInfo);
                        return;
                    }
                }
                baseManager.sendEvent(event, appInfo);
                return;
            }
            case 17: {
                // Processes the target event with the argument string once prepare() has run on
                // the app context.
                AppContext2 appContext = ((BaseManager) this.context).appContext;
                appContext.prepare();
                appContext.processEvent((EventEntry) this.target, (String) this.argument);
                return;
            }
            case 18: {
                AppInfo appInfo = (AppInfo) this.argument;
                AppContext2 appContext = ((BaseManager) this.context).appContext;
                appContext.prepare();
                UserProperty userProperty = (UserProperty) this.target;
                // A user property with a null value is removed by name, and any other value is
                // saved for the app in argument.
                if (userProperty.getValue() == null) {
                    appContext.removeUserProperty(userProperty.name, appInfo);
                } else {
                    appContext.saveUserProperty(userProperty, appInfo);
                }
                return;
            }
            case 19: {
                UploadDisabledHelper helper = (UploadDisabledHelper) this.argument;
                AnalyticsContext analytics = (AnalyticsContext) helper.b;
                // The fetch must run on the scheduler's worker thread, and assertOnWorkerThread()
                // is checked before any connection is opened.
                TaskScheduler uploaderThread = analytics.scheduler;
                AnalyticsContext.checkActive(uploaderThread);
                uploaderThread.assertOnWorkerThread();
                Map<String, List<String>> map = null;
                int responseCode = 0;
                HttpURLConnection httpURLConnection = null;
                byte[] byteRead;
                try {
                    URLConnection urlConnection0 = ((URL) this.target).openConnection();
                    // A URL that yields a non-HTTP connection is treated as an IOException, so it
                    // reaches the same failure report as network errors.
                    if (!(urlConnection0 instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    httpURLConnection = (HttpURLConnection) urlConnection0;
                    // No caches, a 60 s connect timeout and a 61 s read timeout, and no automatic
                    // redirects, so a redirect status reaches the handler as is.
                    httpURLConnection.setDefaultUseCaches(false);
                    httpURLConnection.setConnectTimeout(60000);
                    httpURLConnection.setReadTimeout(61000);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    // The status code and headers are read before the body, so they can still be
                    // reported if reading the body fails.
                    responseCode = httpURLConnection.getResponseCode();
                    map = httpURLConnection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        inputStream = httpURLConnection.getInputStream();
                        // Reads the body in chunks of up to 1024 bytes until read() returns 0 or
                        // less; a 2500-byte body might arrive as 1024, 1024 and 452 bytes and then
                        // end on -1.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        byteRead = byteArrayOutputStream.toByteArray();
                    } finally {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                } catch (IOException ex) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    this.onHttpResponse(responseCode, ex, null, map);
                    return;
                } catch (Throwable throwable) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    this.onHttpResponse(responseCode, null, null, map);
                    throw throwable;
                }
                // On success the connection is disconnected and the full body is reported with no
                // exception.
                httpURLConnection.disconnect();
                this.onHttpResponse(responseCode, null, byteRead, map);
                return;
            }
            case 20:
                fetchAppInstanceId();
                return;
            case 21: {
                // Same lookup as fetchAppInstanceId, but the answer goes to the callback in
                // argument instead of a shared reference.
                AppInfo appInfo = (AppInfo) this.target;
                com.google.android.gms.internal.measurement.m0_2 resultCallback = (com.google.android.gms.internal.measurement.m0_2) this.argument;
                ScheduledEvents events = (ScheduledEvents) this.context;
                AnalyticsContext analytics = (AnalyticsContext) events.b;
                String instanceId = null;
                try {
                    PreferenceStore preferences = analytics.preferences;
                    AnalyticsContext.checkReady(preferences);
                    if (!preferences.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        Logger logger = analytics.logger;
                        AnalyticsContext.checkActive(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        ActivityEventSender sender = analytics.eventSender;
                        AnalyticsContext.checkStarted(sender);
                        sender.instanceId.set(null);
                        PreferenceStore preferences2 = analytics.preferences;
                        AnalyticsContext.checkReady(preferences2);
                        preferences2.instanceIdPref.save(null);
                    } else {
                        MeasurementService service = events.service;
                        if (service == null) {
                            Logger logger = analytics.logger;
                            AnalyticsContext.checkActive(logger);
                            logger.error.log("Failed to get app instance id");
                        } else {
                            instanceId = service.getAppInstanceId(appInfo);
                            if (instanceId != null) {
                                ActivityEventSender sender = analytics.eventSender;
                                AnalyticsContext.checkStarted(sender);
                                sender.instanceId.set(instanceId);
                                PreferenceStore preferences2 = analytics.preferences;
                                AnalyticsContext.checkReady(preferences2);
                                preferences2.instanceIdPref.save(instanceId);
                            }
                            events.onIdFetched();
                        }
                    }
                } catch (RemoteException remoteException) {
                    Logger logger = analytics.logger;
                    AnalyticsContext.checkActive(logger);
                    logger.error.logValue(remoteException, "Failed to get app instance id");
                } finally {
                    EventHelper eventHelper = analytics.eventHelper;
                    AnalyticsContext.checkReady(eventHelper);
                    eventHelper.sendResult(instanceId, resultCallback);
                }
                return;
            }
            case 22: {
                AppInfo appInfo = (AppInfo) this.target;
                ScheduledEvents events = (ScheduledEvents) this.context;
                // Forwards the argument bundle as default event parameters to the bound service
                // for the app in target; with no service, or on a RemoteException, the failure is
                // only logged and not retried.
                MeasurementService service = events.service;
                AnalyticsContext analytics = (AnalyticsContext) events.b;
                if (service == null) {
                    Logger logger = analytics.logger;
                    AnalyticsContext.checkActive(logger);
                    logger.error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        service.setDefaultEventParameters((Bundle) this.argument, appInfo);
                    } catch (RemoteException remoteException) {
                        Logger logger = analytics.logger;
                        AnalyticsContext.checkActive(logger);
                        logger.error.logValue(remoteException, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 23:
                finishJobService();
                return;
            case 24:
                logError();
                return;
            case 25:
                registerListener();
                return;
            default: {
                // Reached by kind 26 and by any kind without a case: the future in target receives
                // the query result, or the throwable if the query or its mapping fails.
                ResultFuture future = (ResultFuture) this.target;
                try {
                    future.set(queryWorkSpecs());
                } catch (Throwable throwable2) {
                    future.setException(throwable2);
                }
                return;
            }
        }
    }
}
