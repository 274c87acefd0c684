/*
 * Tracks which screen is current and logs screen-view events. setCurrentScreen swaps the volatile
 * currentScreen and previousScreen fields and posts a ScreenTaskOne carrying the call's elapsed
 * time to the scheduler's worker queue. logScreenTransition builds a "_vs" event bundle, ends the
 * old screen's timing through endScreenSession, stores the new screen in activeScreen, and queues
 * a task on the service client. Per-activity sessions live in the concurrent screenStates map,
 * which restoreScreenState fills from a saved Bundle and getScreenForActivity fills lazily.
 */
package app.analytics;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends InitializableComponent {
    public ScreenSession activeScreen;
    public boolean screenTrackingEnabled;
    /**
     * Updated only for manual screens, so getCurrentScreen(true) can still return the last manual
     * screen while activeScreen is null.
     */
    public ScreenSession fallbackScreen;
    public Activity currentActivity;
    public volatile ScreenSession overrideScreen;
    public final Object screenLock = new Object();
    public final ConcurrentHashMap screenStates = new ConcurrentHashMap();
    /**
     * setCurrentScreen writes currentScreen and previousScreen without a lock, so other threads
     * see them only through volatile reads.
     */
    public volatile ScreenSession currentScreen;
    public volatile ScreenSession previousScreen;
    public volatile boolean active;

    public ScreenTracker(AnalyticsContext analyticsContext) {
        super(analyticsContext);
    }

    /**
     * exitingScreen is the screen that is recorded and then stored as activeScreen. nextScreen is
     * only read, to supply the "_pn", "_pc" and "_pi" values.
     */
    public final void logScreenTransition(ScreenSession exitingScreen, ScreenSession nextScreen, long timestamp, boolean isTransition, Bundle eventArgs) {
        boolean isNewScreen;
        boolean shouldTransition = exitingScreen.manual;
        AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
        T();
        // The event is skipped only when nextScreen matches on start time, class and name. A
        // repeated call for the same screen logs nothing but still ends the old session and
        // updates state below.
        if (nextScreen != null && nextScreen.startTime == exitingScreen.startTime && ValueUtils.areEqual(nextScreen.screenClass, exitingScreen.screenClass) && ValueUtils.areEqual(nextScreen.screenName, exitingScreen.screenName)) {
            isNewScreen = false;
        } else {
            isNewScreen = true;
        }
        // When true, the time since the timer's lastTimestamp is attached and the old
        // activeScreen's session is ended. With lastTimestamp 1000 and timestamp 1500, 500 is
        // added; a zero or negative difference adds nothing but still moves lastTimestamp.
        boolean shouldSkipTransition = isTransition && this.activeScreen != null;
        if (isNewScreen) {
            Bundle bundle = eventArgs != null ? new Bundle(eventArgs) : new Bundle();
            EventHelper.putScreenInfo(exitingScreen, bundle, true);
            if (nextScreen != null) {
                String previousName = nextScreen.screenName;
                if (previousName != null) {
                    bundle.putString("_pn", previousName);
                }
                String previousClass = nextScreen.screenClass;
                if (previousClass != null) {
                    bundle.putString("_pc", previousClass);
                }
                bundle.putLong("_pi", nextScreen.startTime);
            }
            if (shouldSkipTransition) {
                TimerController timerController = analyticsContext.timerController;
                AnalyticsContext.requireComponent(timerController);
                timing.TimingState timingState = timerController.timer;
                long elapsedReal = timestamp - timingState.lastTimestamp;
                timingState.lastTimestamp = timestamp;
                if (elapsedReal > 0) {
                    EventHelper eventLogger = analyticsContext.eventHelper;
                    AnalyticsContext.requireHelper(eventLogger);
                    eventLogger.putElapsedTime(bundle, elapsedReal);
                }
            }
            if (!analyticsContext.config.isEnabled()) {
                bundle.putLong("_mst", 1L);
            }
            // Manual screens log with origin "app". When their timeoutMs is nonzero, it replaces
            // the wall-clock time as the event time.
            String origin = true != shouldTransition ? "auto" : "app";
            analyticsContext.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (shouldTransition) {
                long manualTimestamp = exitingScreen.timeoutMs;
                if (manualTimestamp != 0) {
                    currentTimeMillis = manualTimestamp;
                }
            }
            EventRecorder activityService = analyticsContext.eventRecorder;
            AnalyticsContext.requireComponent(activityService);
            activityService.logEvent(currentTimeMillis, bundle, origin, "_vs");
        }
        // Must run before activeScreen is overwritten, because it ends the session of the screen
        // being left.
        if (shouldSkipTransition) {
            endScreenSession(this.activeScreen, true, timestamp);
        }
        this.activeScreen = exitingScreen;
        if (shouldTransition) {
            this.fallbackScreen = exitingScreen;
        }
        // Both client calls run before enqueue. If either throws, activeScreen and fallbackScreen
        // are already updated but no task is queued.
        ServiceClient appServiceInstance = analyticsContext.getServiceClient();
        appServiceInstance.T();
        appServiceInstance.checkInitialized();
        com.google.android.gms.internal.play_billing.t0 screenTaskTwo = new com.google.android.gms.internal.play_billing.t0(appServiceInstance, false, exitingScreen, 22);
        appServiceInstance.enqueue(screenTaskTwo);
    }

    /**
     * Flushes exposures at the current elapsed realtime, then tells the timer whether the screen
     * is still active. When the timer returns true, the screen is marked inactive, so a later call
     * on it passes false. A null screen counts as inactive.
     */
    public final void endScreenSession(ScreenSession exitingScreen, boolean isSessionExit, long timestamp) {
        AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
        ExposureLogger parameterService = analyticsContext.getExposureLogger();
        analyticsContext.clock.getClass();
        parameterService.logExposures(SystemClock.elapsedRealtime());
        boolean isActiveSession = exitingScreen != null && exitingScreen.active;
        TimerController timerController = analyticsContext.timerController;
        AnalyticsContext.requireComponent(timerController);
        boolean shouldLogExit = timerController.timer.update(timestamp, isActiveSession, isSessionExit);
        if (exitingScreen != null && shouldLogExit) {
            exitingScreen.active = false;
        }
    }

    @Override
    public final boolean isInitializable() {
        return false;
    }

    /**
     * With returnFallback false, activeScreen is returned even if it is null; with true,
     * fallbackScreen fills in when activeScreen is null.
     */
    public final ScreenSession getCurrentScreen(boolean returnFallback) {
        checkInitialized();
        T();
        if (!returnFallback) {
            return this.activeScreen;
        }
        if (this.activeScreen != null) {
            return this.activeScreen;
        }
        return this.fallbackScreen;
    }

    /**
     * Takes the last dot-separated part of the canonical name and caps it at 100 characters, so
     * a.b.MainActivity gives MainActivity. Anonymous and local classes have no canonical name and
     * get "Activity".
     */
    public final String getScreenName(Class cls) {
        AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        String[] split = canonicalName.split("\\.");
        int length = split.length;
        String simpleName = "";
        if (length > 0) {
            int i = length - 1;
            simpleName = split[i];
        }
        int nameLength = simpleName.length();
        analyticsContext.getClass();
        String substring = nameLength > 100 ? simpleName.substring(0, 100) : simpleName;
        return substring;
    }

    /**
     * Acts only when config is enabled and a saved Bundle exists. The nested Bundle's name,
     * referrer_name and id build a session that replaces any entry for this activity.
     */
    public final void restoreScreenState(Activity activity, Bundle bundle) {
        if (((AnalyticsContext) this.b).config.isEnabled() && bundle != null) {
            BaseBundle screenBundle = bundle.getBundle("com.google.app_measurement.screen_service");
            if (screenBundle != null) {
                ScreenSession screenSession = new ScreenSession(screenBundle.getString("name"), screenBundle.getString("referrer_name"), screenBundle.getLong("id"));
                this.screenStates.put(activity, screenSession);
            }
        }
    }

    /**
     * On the first lookup for an activity, a session with a fresh id is created and stored. When
     * overrideScreen is set it is returned instead, but the per-activity entry is still created.
     */
    public final ScreenSession getScreenForActivity(Activity activity) {
        common.Preconditions.checkNotNull(activity);
        ScreenSession screenSession = (ScreenSession) this.screenStates.get(activity);
        if (screenSession == null) {
            String screenName = getScreenName(activity.getClass());
            AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
            EventHelper eventHelper = analyticsContext.eventHelper;
            AnalyticsContext.requireHelper(eventHelper);
            long screenId = eventHelper.nextId();
            screenSession = new ScreenSession(null, screenName, screenId);
            this.screenStates.put(activity, screenSession);
        }
        return this.overrideScreen != null ? this.overrideScreen : screenSession;
    }

    /**
     * The elapsed time is captured here, so the queued task receives the time of this call rather
     * than the time it runs.
     */
    public final void setCurrentScreen(Activity activity, ScreenSession screen, boolean saveState) {
        ScreenSession session;

        ScreenSession priorScreen = this.currentScreen;
        if (priorScreen == null) {
            priorScreen = this.previousScreen;
        }
        // A screen without a class gets a copy whose class comes from the activity, or null when
        // there is no activity; the passed object itself is not modified.
        if (screen.screenClass == null) {
            String className = activity != null ? getScreenName(activity.getClass()) : null;
            session = new ScreenSession(screen.startTime, screen.timeoutMs, screen.manual, screen.screenName, className);
        } else {
            session = screen;
        }
        this.previousScreen = this.currentScreen;
        this.currentScreen = session;
        AnalyticsContext analyticsContext = (AnalyticsContext) this.b;
        analyticsContext.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TaskScheduler taskScheduler = analyticsContext.scheduler;
        AnalyticsContext.requireManager(taskScheduler);
        ScreenTaskOne screenTaskOne = new ScreenTaskOne(this, session, priorScreen, elapsedRealtime, saveState);
        taskScheduler.postToWorkerQueue(screenTaskOne);
    }
}
