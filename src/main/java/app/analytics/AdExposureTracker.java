/*
 * Measures how long ad units stay exposed and reports those durations as analytics events. Begin
 * and end requests are checked on the calling thread and then handed to the worker queue, so
 * neither call changes the start-time maps itself. Per-unit start times live in adUnitStartTimes,
 * and one aggregate start for all units lives in activityStartTime. logExposures turns each stored
 * start into a duration ending at endTime, offers one event per unit plus one aggregate event, and
 * then restarts every clock at endTime through resetStartTimes.
 */
package app.analytics;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Set;

public final class AdExposureTracker extends WorkerComponent {
    public final ArrayMap activityStartTimes;
    /**
     * Keys are ad unit ids and values are Long start times; logExposures unboxes each value, so a
     * null value would throw NullPointerException there.
     */
    public final ArrayMap adUnitStartTimes;
    /**
     * Aggregate start shared by all tracked units; in this code only resetStartTimes writes it,
     * and only while at least one unit is tracked.
     */
    public long activityStartTime;

    public AdExposureTracker(AnalyticsContext analyticsContext) {
        super(analyticsContext);
        this.activityStartTimes = new ArrayMap(0);
        this.adUnitStartTimes = new ArrayMap(0);
    }

    /**
     * Moves every tracked unit's start to startTime; on an empty map nothing changes, so
     * activityStartTime keeps its old value.
     */
    public final void resetStartTimes(long startTime) {
        for (String str : (Set<String>) this.adUnitStartTimes.keySet()) {
            this.adUnitStartTimes.put(str, startTime);
        }
        if (!this.adUnitStartTimes.isEmpty()) {
            this.activityStartTime = startTime;
        }
    }

    public final void beginAdUnitExposure(final long startTime, final String str) {
        AnalyticsContext analyticsContext = (AnalyticsContext) context;
        // A null or empty id is rejected with an error log and no task is queued.
        if (str == null || str.length() == 0) {
            Logger logger = analyticsContext.logger;
            AnalyticsContext.checkNotNull(logger);
            logger.error.log("Ad unit id must be a non-empty string");
        } else {
            TaskScheduler taskScheduler = analyticsContext.taskScheduler;
            AnalyticsContext.checkNotNull(taskScheduler);
            taskScheduler.postToWorkerQueue(new FolderContentLambda(this, str, startTime, 0));
        }
    }

    public final void endAdUnitExposure(final long startTime, final String str) {
        AnalyticsContext analyticsContext = (AnalyticsContext) context;
        if (str == null || str.length() == 0) {
            Logger logger = analyticsContext.logger;
            AnalyticsContext.checkNotNull(logger);
            logger.error.log("Ad unit id must be a non-empty string");
        } else {
            TaskScheduler taskScheduler = analyticsContext.taskScheduler;
            AnalyticsContext.checkNotNull(taskScheduler);
            // Same task type as in beginAdUnitExposure, but the last argument is 1 instead of 0.
            taskScheduler.postToWorkerQueue(new FolderContentLambda(this, str, startTime, 1));
        }
    }

    public final void logExposures(long endTime) {
        ScreenTracker screenTracker = ((AnalyticsContext) context).screenTracker;
        AnalyticsContext.checkInitialized(screenTracker);
        // The screen is looked up once and shared by every event sent in this pass; if it is null,
        // each event is skipped with a verbose log.
        ScreenSession screenSession = screenTracker.getCurrentScreen(false);
        ArrayMap startTimes = this.adUnitStartTimes;
        // Each duration is endTime minus the unit's stored start: a start of 5000 and an endTime
        // of 8200 give 3200.
        for (String str : (Set<String>) startTimes.keySet()) {
            logAdUnitExposure(str, endTime - ((Long) startTimes.get(str)).longValue(), screenSession);
        }
        // With no tracked units, the aggregate event is not offered and activityStartTime is not
        // read.
        if (!this.adUnitStartTimes.isEmpty()) {
            logAdExposure(endTime - this.activityStartTime, screenSession);
        }
        // Restarting every clock at endTime keeps the next call from counting the same interval
        // again.
        resetStartTimes(endTime);
    }

    public final void logAdExposure(long endTime, ScreenSession screenSession) {
        AnalyticsContext analyticsContext = (AnalyticsContext) context;
        if (screenSession == null) {
            Logger logger = analyticsContext.logger;
            AnalyticsContext.checkNotNull(logger);
            logger.verbose.log("Not logging ad exposure. No active activity");
            return;
        }
        // The endTime parameter carries a duration here: 999 is dropped with a verbose log, while
        // 1000 is sent.
        if (endTime < 1000) {
            Logger logger2 = analyticsContext.logger;
            AnalyticsContext.checkNotNull(logger2);
            logger2.verbose.logWith(endTime, "Not logging ad exposure. Less than 1000 ms. exposure");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("_xt", endTime);
        EventHelper.putScreenParams(screenSession, bundle, true);
        ActivityEventSender activityEventSender = analyticsContext.eventSender;
        AnalyticsContext.checkInitialized(activityEventSender);
        activityEventSender.logEvent("am", "_xa", bundle);
    }

    public final void logAdUnitExposure(String adUnitId, long endTime, ScreenSession screenSession) {
        AnalyticsContext analyticsContext = (AnalyticsContext) context;
        if (screenSession == null) {
            Logger logger = analyticsContext.logger;
            AnalyticsContext.checkNotNull(logger);
            logger.verbose.log("Not logging ad unit exposure. No active activity");
            return;
        }
        // Same null-screen and 1000 threshold as logAdExposure; this event also carries the ad
        // unit id under _ai.
        if (endTime < 1000) {
            Logger logger2 = analyticsContext.logger;
            AnalyticsContext.checkNotNull(logger2);
            logger2.verbose.logWith(endTime, "Not logging ad unit exposure. Less than 1000 ms. exposure");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("_ai", adUnitId);
        bundle.putLong("_xt", endTime);
        EventHelper.putScreenParams(screenSession, bundle, true);
        ActivityEventSender activityEventSender = analyticsContext.eventSender;
        AnalyticsContext.checkInitialized(activityEventSender);
        activityEventSender.logEvent("am", "_xu", bundle);
    }
}
