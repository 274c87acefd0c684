/*
 * A single Callable that picks one job by the integer type code given at construction and casts
 * the shared target to the class that job expects. The jobs are an HTTP ping check, running a
 * Runnable, the billing setup handshake with API-level probing and retries, opening a shared
 * preferences file, trimming a journal cache, running a background task, and executing a database
 * statement inside a Room transaction. apply ignores its argument and returns the target. A target
 * that does not match its type code makes call fail with a ClassCastException at the first cast.
 */
package app.task;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.room.RoomDatabase;

import app.analytics.AppContext2;
import app.analytics.BaseComponent;
import app.analytics.EventEntry;
import app.analytics.Scheduler;
import app.analytics.ServiceStub;
import app.util.ValueHolder;

import billing.BillingClientCore;
import billing.BillingResults;
import billing.OperationResult;
import billing.RetrySettings;
import billing.SetupCallback;
import billing.SetupTask;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.f3_2;
import com.google.android.gms.internal.play_billing.r_2;

import function.Mapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import source.UrlSource;

import textutil.TextFormat;

public final class BillingTaskRunner implements Callable, Mapper {

    /**
     * Selects the branch in call; any value outside 0 to 9 falls to the default statement branch.
     */
    public final int type;
    public final Object target;

    /**
     * Ignores enter and enter2 and fixes the type at 8, so call on this instance runs the
     * client-side check branch, which ends by throwing.
     */
    public BillingTaskRunner(ServiceStub stub, EventEntry enter, String enter2) {
        this.type = 8;
        this.target = stub;
    }

    /**
     * The caller must pair each type code with a target of the class that case casts to.
     */
    public BillingTaskRunner(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Backs case 4: trims the cache and, when the journal needs rebuilding, rebuilds it and zeroes
     * redundantOpCount; the result is always null.
     */
    private Object resetConnection() throws IOException {
        diskcache.JournalCache connection;
        connection = (diskcache.JournalCache) target;
        // Locking on the cache object keeps the trim and rebuild together relative to other code
        // that locks the same object.
        synchronized (connection) {
            diskcache.JournalCache guarded = (diskcache.JournalCache) target;
            // Nothing to clean up while the journal writer is absent.
            if (guarded.journalWriter != null) {
                guarded.trimToSize();
                if (((diskcache.JournalCache) target).journalRebuildRequired()) {
                    ((diskcache.JournalCache) target).rebuildJournal();
                    ((diskcache.JournalCache) target).redundantOpCount = 0;
                }
            }
        }
        return null;
    }

    @Override
    public Object apply(Object unused) {
        return target;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {

            case 0:
                // Case 0 opens the ping URL, reads as many bytes as "ping ok" has, and returns
                // true only if those bytes match it exactly.
                final String pingUrl = ((ValueHolder) target).buildPingUrl();

                UrlSource httpURLConnection = new UrlSource(
                        pingUrl,
                        new sourceinfo.InfoStorage(),
                        new headers.HeaderProvider(),
                        null,
                        null
                );

                try {
                    final byte[] expectedResponse = "ping ok".getBytes();
                    httpURLConnection.open(0L);
                    // The buffer has the expected length, so only that many leading bytes of the
                    // response are compared; for example "ping okay" passes because its first
                    // seven bytes are "ping ok".
                    final byte[] responseBuffer = new byte[expectedResponse.length];
                    httpURLConnection.read(responseBuffer);
                    String responseData = new String(responseBuffer);
                    boolean pingResult = Arrays.equals(expectedResponse, responseBuffer);

                    com.bumptech.glide.e_2.C("Ping response: `" + responseData + "`, pinged? " + pingResult);
                    return pingResult;

                } catch (BillingException e) {
                    // Only BillingException is caught, which leads to the false result below; the
                    // finally block closes the source on every path, including one that returns
                    // true.
                    com.bumptech.glide.e_2.B("Error reading ping response", e);
                } finally {
                    httpURLConnection.close();
                }
                return false;

            case 1:
                // Case 1 runs the Runnable synchronously on the calling thread.
                Runnable run = (Runnable) target;
                run.run();
                return null;

            case 2: {
                // Case 2 runs the billing setup: it checks the connection state, probes the
                // service, then either starts initialization with retries or probes API levels,
                // and reports the outcome to the task.
                SetupTask task = (SetupTask) target;
                BillingClientCore billingClientImpl = task.client;
                boolean queryProductDetailsSupported = false;
                // A connection state of 3 ends the task at once; otherwise the flag records
                // whether the state was 1 and is passed to every report call below.
                synchronized (billingClientImpl.lock) {
                    if (billingClientImpl.connectionState == 3) {
                        return null;
                    }
                    queryProductDetailsSupported = billingClientImpl.connectionState == 1;
                }

                Bundle extraParams = null;
                if (!TextUtils.isEmpty(null)) {
                    extraParams = new Bundle();
                    extraParams.putString("accountName", null);
                    r_2.b(extraParams, billingClientImpl.libraryVersion, billingClientImpl.extraInfo);
                }

                // Reason handed to reportFailure; it stays unspecified unless a probe below finds
                // subscriptions or one-time products unsupported.
                f3_2 response = f3_2.REASON_UNSPECIFIED;

                com.google.android.gms.internal.play_billing.d_2 service;
                // Read the service reference under the client's lock.
                synchronized (billingClientImpl.lock) {
                    // The reference is copied under the lock so the rest of the method uses one
                    // value even if another thread changes the field.
                    service = billingClientImpl.service;
                }

                // The service is gone; report the disconnection.
                if (service == null) {
                    BillingClientCore clientRef = task.client;
                    // Missing service: the state goes to 0, SERVICE_RESET_TO_NULL is logged with
                    // SERVICE_DISCONNECTED, and that result is delivered to the task.
                    clientRef.setConnectionState(0);
                    f3_2 reason = f3_2.SERVICE_RESET_TO_NULL;
                    OperationResult result = BillingResults.SERVICE_DISCONNECTED;
                    clientRef.logServiceError(reason, result);
                    task.deliverResult(result);
                    return null;
                }

                int retryCount = 0;
                String packageName = task.client.context.getPackageName();
                b_2 serviceBinder;
                int inAppResponse;
                try {
                    serviceBinder = (b_2) service;
                    // The first probe picks the path: response 0 leads to the initialize loop, any
                    // other code to the version probing, and an exception to handleException.
                    inAppResponse = serviceBinder.m2(25, packageName, "inapp");
                } catch (Exception e1) {
                    task.handleException(e1, queryProductDetailsSupported);
                    return null;
                }

                if (inAppResponse == 0) {
                    BillingClientCore clientRef = task.client;
                    Context context = clientRef.context;
                    RetrySettings.minTimeBetweenTries();
                    RetrySettings.maxTimeBetweenTries();
                    RetrySettings.minTimeBeforeChecks();
                    RetrySettings.maxRetryTime();
                    // The backoff starts at 100 ms and doubles, capped at 60000 ms; with at most
                    // four attempts the sleeps are 100, 200 and 400 ms.
                    long retryIntervalInMillis = 100L;
                    Exception lastException = null;

                    // Up to four attempts, numbered 0 to 3; the loop returns as soon as v2 returns
                    // without throwing.
                    for (retryCount = 0; retryCount <= 3; retryCount++) {
                        try {
                            Bundle extraParams2 = new Bundle();
                            extraParams2.putString("callingPackage", clientRef.context.getPackageName());
                            r_2.b(extraParams2, clientRef.libraryVersion, clientRef.extraInfo);
                            // The pending-purchases flag is sent only when pendingPurchasesParams
                            // is set.
                            if (clientRef.pendingPurchasesParams != null) {
                                extraParams2.putBoolean("enablePendingPurchases", true);
                            }
                            String callingPackage = clientRef.context.getPackageName();
                            // The callback receives the current attempt number along with the
                            // client, task and flag.
                            SetupCallback callback = new SetupCallback(clientRef, task, queryProductDetailsSupported, retryCount);

                            serviceBinder.v2(callingPackage, extraParams2, callback);

                            return null;
                        } catch (SecurityException e) {
                            // Security failures are not retried.
                            task.handleInitException(e, queryProductDetailsSupported, retryCount);
                            return null;
                        } catch (Exception e) {
                            // retry the query
                            lastException = e;
                            // The last attempt breaks without sleeping, so retryCount stays at 3
                            // for the final report.
                            if (retryCount == 3) {
                                break;
                            }
                            r_2.i("BillingClient", "Transient error during initialize(), retrying in "
                                    + retryIntervalInMillis + "ms", e);
                            try {
                                Thread.sleep(retryIntervalInMillis);
                                // The doubling is done in double arithmetic and cast back to long
                                // after the cap.
                                retryIntervalInMillis = (long) Math.min((double) retryIntervalInMillis * 2.0, 60000L);
                            } catch (InterruptedException interruptedException) {
                                // the thread was interrupted during backoff, finish with an error
                                Thread.currentThread().interrupt();
                                task.handleInitException(interruptedException, queryProductDetailsSupported, retryCount);
                                return null;
                            }
                        }
                    }
                    // Reached only after all four attempts threw non-security exceptions;
                    // lastException holds the last one.
                    task.handleInitException(lastException, queryProductDetailsSupported, retryCount);
                    return null;
                }

                // Probe the highest supported API level, first for subscriptions and then for
                // in-app products, going down from 29 to 3.
                int inAppVersion = 29;
                int subsVersion = 29;
                // Holds the result of the latest probe; after both loops it is the last in-app
                // probe's code, which decides success below.
                int responseCode = 3;
                try {
                    while (true) {
                        // Subscription levels are tried from 29 down to 3; for example, if 17 is
                        // the first to answer 0, subsVersion stays 17, while no answer sets it to
                        // 0.
                        if (subsVersion < 3) {
                            subsVersion = 0;
                            break;
                        }
                        r_2.g("BillingClient", TextFormat.withPrefix(subsVersion, "trying subs apiVersion: "));
                        if (extraParams == null) {
                            responseCode = serviceBinder.m2(subsVersion, packageName, "subs");
                        } else {
                            responseCode = serviceBinder.n2(subsVersion, packageName, "subs", extraParams);
                        }
                        if (responseCode == 0) {
                            r_2.g("BillingClient", TextFormat.withPrefix(subsVersion, "highestLevelSupportedForSubs: "));
                            break;
                        }
                        subsVersion--;
                    }
                    BillingClientCore clientRef = task.client;
                    clientRef.subscriptionsSupported = subsVersion >= 3;
                    if (subsVersion < 3) {
                        response = f3_2.SUBSCRIPTIONS_NOT_SUPPORTED;
                        r_2.g("BillingClient",
                                "In-app billing API does not support subscription on this device.");
                    }
                    // In-app levels run from 29 down to 3; inAppApiLevel is set only when a level
                    // answers 0, otherwise it keeps its earlier value.
                    for (; inAppVersion >= 3; inAppVersion--) {
                        r_2.g("BillingClient", TextFormat.withPrefix(inAppVersion, "trying inapp apiVersion: "));
                        responseCode = extraParams == null ? serviceBinder.m2(inAppVersion, packageName, "inapp")
                                : serviceBinder.n2(inAppVersion, packageName, "inapp", extraParams);
                        if (responseCode == 0) {
                            clientRef.inAppApiLevel = inAppVersion;
                            r_2.g("BillingClient", "mHighestLevelSupportedForInApp: " + inAppVersion);
                            break;
                        }
                    }
                    BillingClientCore.recordInAppLevel(clientRef, clientRef.inAppApiLevel);
                    if (clientRef.inAppApiLevel < 3) {
                        response = f3_2.ONE_TIME_PRODUCT_NOT_SUPPORTED;
                        r_2.h("BillingClient", "In-app billing API version 3 is not supported on this device.");
                    }
                    // Receives the code from the final in-app probe.
                    BillingClientCore.recordResponseCode(clientRef, responseCode);
                } catch (Exception e1) {
                    task.handleException(e1, queryProductDetailsSupported);
                    return null;
                }

                // Success depends only on the in-app probing, so a device without subscription
                // support still reports OK when some in-app level answers 0.
                if (responseCode == 0) {
                    task.reportSuccess(0, queryProductDetailsSupported);
                    task.deliverResult(BillingResults.OK);
                } else {
                    OperationResult failure = BillingResults.BILLING_UNAVAILABLE;
                    // If both unsupported reasons apply, ONE_TIME_PRODUCT_NOT_SUPPORTED is passed
                    // because it is assigned last.
                    task.reportFailure(failure, response, null, queryProductDetailsSupported, 0);
                    task.deliverResult(failure);
                }
                return null;
            }

            case 3:
                final Context sharedPrefsContext = (Context) target;
                // Case 3 opens the "google_sdk_flags" preferences with mode 0, which is
                // Context.MODE_PRIVATE.
                return sharedPrefsContext.getSharedPreferences("google_sdk_flags", 0);

            case 4:
                return resetConnection();

            case 5:
                // Case 5 returns the target unchanged.
                return target;

            case 6: {
                // Case 6 marks the task started, runs its work at background priority and always
                // calls finish with the result, on success and on failure.
                worker.BackgroundTask taskResult = (worker.BackgroundTask) target;
                final AtomicBoolean doneSetting = taskResult.cancelled;
                taskResult.started.set(true);
                Object result = null;
                try {
                    // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND.
                    android.os.Process.setThreadPriority(10);
                    try {
                        result = taskResult.work.compute();
                    } catch (concurrency.CancelledException canceled) {
                        // Rethrow unless the task has already been flagged.
                        if (!doneSetting.get()) {
                            // The rethrown exception reaches the outer catch, which sets the
                            // cancelled flag before passing it on.
                            throw canceled;
                        }
                        result = null;
                    }

                    // Reached only after the work completed or a cancellation was already flagged.
                    Binder.flushPendingCommands();
                } catch (Throwable error) {
                    // Flag the task even for errors; the result is still handed over.
                    try {
                        doneSetting.set(true);
                        throw error;
                    } finally {
                        // finish runs with whatever result was set, often null, before the
                        // Throwable leaves call; finish runs once on each path.
                        taskResult.finish(result);
                    }
                }
                taskResult.finish(result);
                return result;
            }

            case 7:
                BaseComponent baseComponent = (BaseComponent) target;
                return new k4_2(baseComponent.values);

            case 8:
                // Case 8 runs the context and scheduler checks and then always throws; if a check
                // throws first, that exception propagates instead.
                AppContext2 appContext = ((ServiceStub) target).context;
                appContext.checkState();
                Scheduler dispatcherHelper = appContext.scheduler;
                AppContext2.requireInitialized(dispatcherHelper);
                dispatcherHelper.checkOnWorker();
                throw new IllegalStateException("Unexpected call on client side");

            case 9: {
                // Case 9 takes a statement from the cache, executes it in a Room transaction and
                // returns Unit.INSTANCE; the statement is passed to sqlite.i whether or not it
                // succeeds.
                records.ApiSpec storageHelperAdapter = (records.ApiSpec) target;
                androidx.compose.runtime.a_2 sqlite = (statements.StatementCache) storageHelperAdapter.statement;
                sql.DbStatement db = sqlite.a();
                RoomDatabase roomDb = (RoomDatabase) storageHelperAdapter.database;
                // If execute throws, setTransactionSuccessful is skipped, so endTransaction rolls
                // the transaction back.
                roomDb.beginTransaction();
                try {
                    db.execute();
                    roomDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDb.endTransaction();
                    sqlite.i(db);
                }
            }

            default: {
                // The default branch matches case 9 but expects a StatementTask target; it also
                // receives any type above 9 and any negative type.
                records.StatementTask storageHelperAdapterPrimary = (records.StatementTask) target;
                androidx.compose.runtime.a_2 sqlite = (statements.StatementCache) storageHelperAdapterPrimary.statement;
                sql.DbStatement db = sqlite.a();
                RoomDatabase roomDb = (RoomDatabase) storageHelperAdapterPrimary.database;
                roomDb.beginTransaction();
                try {
                    db.execute();
                    roomDb.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDb.endTransaction();
                    sqlite.i(db);
                }
            }
        }
    }
}
