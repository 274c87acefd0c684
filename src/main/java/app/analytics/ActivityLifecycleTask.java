/*
 * Runs one activity lifecycle step for a TimerController on its worker thread: kind 0 handles a
 * resume, any other kind handles a pause. A pause logs its time, then posts a DelayedDispatchTask
 * to run 2000 ms later and keeps it in the dispatcher's b field. A resume cancels that pending
 * task, clears the backgrounded flag and the controller's enabled flag, and may restart the
 * session timer. The cancel works only if the pause ran first and stored its task.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.h3_2;

import session.SessionTimer;

public final class ActivityLifecycleTask implements Runnable {
    /**
     * Selects the branch in run(): 0 is the resume path; every other value, not just 1, takes the
     * pause path.
     */
    public final int kind;
    public final TimerController owner;
    /**
     * Event time that is logged on both paths; on resume it becomes the timer's start and last
     * time, and on pause it is passed on to the DelayedDispatchTask.
     */
    public final long timestamp;

    public ActivityLifecycleTask(TimerController controller, long timestamp, int kind) {
        this.kind = kind;
        this.owner = controller;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TimerController target = owner;
                target.assertOnWorkerThread();
                SessionTimer sessionTimer = target.timer;
                target.ensureHandler();
                AnalyticsContext context = (AnalyticsContext) target.analyticsContext;
                Logger logger = context.logger;
                AnalyticsContext.requireLogger(logger);
                logger.timeLogger.c(timestamp, "Activity resumed, time");
                AppConfig appConfig = context.config;
                boolean restartTimer;
                // With the flag on, the timer restarts when data collection or target.enabled is
                // true. With it off, it restarts when data collection is true or, failing that,
                // when appBackgrounded is set; for example, collection off and appBackgrounded
                // true gives a restart.
                if (appConfig.getBooleanFlag(null, Flags.SESSION_ACTIVITY_FLAG)) {
                    restartTimer = appConfig.isDataCollectionEnabled() || target.enabled;
                } else {
                    restartTimer = appConfig.isDataCollectionEnabled();
                    if (!restartTimer) {
                        PreferenceStore preferenceStore = context.preferenceStore;
                        AnalyticsContext.requireComponent(preferenceStore);
                        restartTimer = preferenceStore.appBackgrounded.get();
                    }
                }
                if (restartTimer) {
                    // Restarts the session timer at the resume time.
                    ((TimerController) sessionTimer.owner).assertOnWorkerThread();
                    ((UploadTask2) sessionTimer.uploadTask).flush();
                    // Setting both fields to the same resume time makes the elapsed session time
                    // start again from zero.
                    sessionTimer.startTime = timestamp;
                    sessionTimer.lastTime = timestamp;
                }

                h3_2 dispatcher = target.eventDispatcher;
                TimerController dispatcherOwner = (TimerController) dispatcher.c;
                dispatcherOwner.assertOnWorkerThread();
                DelayedDispatchTask dispatchTask = (DelayedDispatchTask) dispatcher.b;
                // b stays null until a pause has posted a task, so on a first resume there is
                // nothing to remove.
                if (dispatchTask != null) {
                    dispatcherOwner.handler.removeCallbacks(dispatchTask);
                }

                PreferenceStore preferenceStore = ((AnalyticsContext) dispatcherOwner.analyticsContext).preferenceStore;
                AnalyticsContext.requireComponent(preferenceStore);
                // The flag is cleared only after any pending pause task has been cancelled.
                preferenceStore.appBackgrounded.set(false);
                dispatcherOwner.assertOnWorkerThread();
                dispatcherOwner.enabled = false;

                retrofit2.x_2 callbackHelper = target.callbackHelper;
                TimerController controller = (TimerController) callbackHelper.a;
                AnalyticsContext componentResolver = (AnalyticsContext) controller.analyticsContext;
                controller.assertOnWorkerThread();
                if (componentResolver.isAnalyticsEnabled()) {
                    componentResolver.clock.getClass();
                    // Uses the wall clock at run time rather than the event timestamp.
                    long t = System.currentTimeMillis();
                    callbackHelper.F(t, false);
                }
                return;
            }
            default: {
                TimerController target = owner;
                target.assertOnWorkerThread();
                target.ensureHandler();
                AnalyticsContext context = (AnalyticsContext) target.analyticsContext;
                Logger logger = context.logger;
                AnalyticsContext.requireLogger(logger);
                logger.timeLogger.c(timestamp, "Activity paused, time");
                h3_2 dispatcher = target.eventDispatcher;
                TimerController dispatcherOwner = (TimerController) dispatcher.c;
                ((AnalyticsContext) dispatcherOwner.analyticsContext).clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Holds both the wall-clock time when the task is built and the pause event's
                // timestamp.
                DelayedDispatchTask dispatchTask = new DelayedDispatchTask(dispatcher, currentTimeMillis, timestamp);
                // Stored here so that a resume arriving within the 2000 ms delay can remove it
                // from the handler.
                dispatcher.b = dispatchTask;
                dispatcherOwner.handler.postDelayed(dispatchTask, 2000L);
                AppConfig appConfig = context.config;
                // A pause only flushes uploads and leaves the timer's start and last times
                // untouched.
                if (appConfig.isDataCollectionEnabled()) {
                    ((UploadTask2) target.timer.uploadTask).flush();
                }
                return;
            }
        }
    }
}
