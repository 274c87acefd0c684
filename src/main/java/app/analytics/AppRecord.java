/*
 * Holds the mutable state of one app id: identifiers, version strings, counters and timestamps. A
 * dirty flag is raised whenever a setter actually changes a stored value. Every method, the
 * constructor included, first requires the task scheduler to be initialized and asserts the worker
 * thread, so the record is read and written on that one thread. Setters OR into dirty rather than
 * assigning it, so once raised it stays true through later no-op sets. Nothing here lowers the
 * flag; whoever persists the record must do that.
 */
package app.analytics;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

public final class AppRecord {
    public long lastDeleteStaleTime;
    public long lastUploadAttemptTime;
    public long midnightOffset;
    public long backoffTime;
    public String deepLinkUrl;
    // Set whenever a stored value changes.
    public boolean dirty;
    public long lastUploadTime;
    public long lastMidnightCheck;
    public String packageNameValue;
    public String appVersion;
    public String appVersionName;
    public String firebaseInstanceId;
    /**
     * Kept within 0 to 0x7FFFFFFF by setSequenceNumber's non-negative check and by the wrap in
     * incrementSequenceNumber.
     */
    public long sequenceNumber;
    public long lastSessionTime;
    public long sessionCount;
    public String appInstanceId;
    public long trialStartTime;
    public String adId;
    public long appTimeOffset;
    public long eventCount;
    public boolean consentGranted;
    public boolean updated;
    public String resettableId;
    public Boolean booleanSetting;
    public long firstOpenTime;
    /**
     * Either null or a copy made by setTags, never the caller's own list.
     */
    public ArrayList tags;
    public String stringSetting;
    public boolean enabled;
    public long minEventTime;
    public long maxEventTime;
    public long lastNotifyTime;
    public long lastEventTime;
    public final AnalyticsContext analyticsContext;
    /**
     * Never null or empty, which the constructor checks; getPackageName returns this value.
     */
    public final String appId;

    /**
     * Rejects a null context or an empty app id before touching the scheduler. The record must be
     * created on the worker thread, after the task scheduler has been initialized.
     */
    public AppRecord(AnalyticsContext analyticsContext, String appId) {
        super();
        Preconditions.checkNotNull(analyticsContext);
        Preconditions.checkNotEmpty(appId);
        this.analyticsContext = analyticsContext;
        this.appId = appId;
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
    }

    /**
     * Marks the record dirty only when ValueUtils.equal reports that the new list differs from the
     * stored one. Setting an equal list keeps the old copy.
     */
    public final void setTags(List list) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        if(!ValueUtils.equal(this.tags, list)) {
            this.dirty = true;
            // Copying means later changes to the caller's list neither alter the record nor reach
            // dirty tracking.
            this.tags = list == null ? null : new ArrayList(list);
        }
    }

    public final void setMaxEventTime(long maxEventTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        // With |=, an equal value leaves dirty as it was. Setting 500 over 500 after some other
        // change keeps dirty true, and never resets it.
        this.dirty |= this.maxEventTime != maxEventTime;
        this.maxEventTime = maxEventTime;
    }

    public final void setMinEventTime(long minEventTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.minEventTime != minEventTime;
        this.minEventTime = minEventTime;
    }

    public final boolean isUpdated() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.updated;
    }

    public final boolean isEnabled() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.enabled;
    }

    public final long getTrialStartTime() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.trialStartTime;
    }

    public final long getFirstOpenTime() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.firstOpenTime;
    }

    public final String getResettableId() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.resettableId;
    }

    /**
     * Reads and consumes the value: the stored URL is returned and cleared through
     * setDeepLinkUrl(null). A second call therefore returns null, and the clearing raises dirty if
     * a URL was present.
     */
    public final String getDeepLinkUrl() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        String url = this.deepLinkUrl;
        this.setDeepLinkUrl(null);
        return url;
    }

    /**
     * Returns the fixed appId given to the constructor, not the packageNameValue that
     * setPackageName stores.
     */
    public final String getPackageName() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.appId;
    }

    /**
     * Returns whatever setPackageName stored last. This can be null or differ from appId.
     */
    public final String getPackageNameValue() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.packageNameValue;
    }

    public final String getAppInstanceId() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.appInstanceId;
    }

    public final String getFirebaseInstanceId() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.firebaseInstanceId;
    }

    public final String getAppVersion() {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        return this.appVersion;
    }

    /**
     * Advances the sequence number by one and wraps to 0 past the int range, logging a warning
     * with the sanitized app id.
     */
    public final void incrementSequenceNumber() {
        AnalyticsContext analyticsContext = this.analyticsContext;
        TaskScheduler taskScheduler = analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        long next = this.sequenceNumber + 1L;
        // For example, at 2147483647 the next value, 2147483648, exceeds 0x7FFFFFFF, so the
        // counter restarts at 0 instead of growing past the int range.
        if(next > 0x7FFFFFFFL) {
            Logger logger = analyticsContext.logger;
            AnalyticsContext.requireInitialized(logger);
            logger.warnLogger.log(Logger.sanitizeLogValue(this.appId), "Bundle index overflow. appId");
            next = 0L;
        }
        // Set unconditionally, because both the increment and the wrap always change the value.
        this.dirty = true;
        this.sequenceNumber = next;
    }

    /**
     * An empty string is stored as null, so switching between "" and null never marks the record
     * dirty.
     */
    public final void setResettableId(String resettableId) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        if(true == TextUtils.isEmpty(resettableId)) {
            resettableId = null;
        }
        this.dirty |= !ValueUtils.equal(this.resettableId, resettableId);
        this.resettableId = resettableId;
    }

    /**
     * Writes packageNameValue only; appId stays fixed.
     */
    public final void setPackageName(String packageName) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= !ValueUtils.equal(this.packageNameValue, packageName);
        this.packageNameValue = packageName;
    }

    /**
     * Uses the same compare-then-assign pattern as the other setters: dirty rises only when
     * ValueUtils.equal reports a change.
     */
    public final void setAdId(String adId) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= !ValueUtils.equal(this.adId, adId);
        this.adId = adId;
    }

    public final void setAppInstanceId(String appInstanceId) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= !ValueUtils.equal(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    /**
     * The long setters from here on follow the same rule: a plain != comparison before assignment
     * decides whether dirty is raised.
     */
    public final void setTrialStartTime(long trialStartTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.trialStartTime != trialStartTime;
        this.trialStartTime = trialStartTime;
    }

    public final void setLastUploadTime(long lastUploadTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.lastUploadTime != lastUploadTime;
        this.lastUploadTime = lastUploadTime;
    }

    public final void setLastUploadAttemptTime(long lastUploadAttemptTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.lastUploadAttemptTime != lastUploadAttemptTime;
        this.lastUploadAttemptTime = lastUploadAttemptTime;
    }

    public final void setMidnightOffset(long midnightOffset) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.midnightOffset != midnightOffset;
        this.midnightOffset = midnightOffset;
    }

    public final void setLastDeleteStaleTime(long lastDeleteStaleTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.lastDeleteStaleTime != lastDeleteStaleTime;
        this.lastDeleteStaleTime = lastDeleteStaleTime;
    }

    public final void setLastEventTime(long lastEventTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    /**
     * Takes any long, including negatives, with no range check, unlike setSequenceNumber.
     */
    public final void setBackoffTime(long backoffTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.backoffTime != backoffTime;
        this.backoffTime = backoffTime;
    }

    public final void setLastNotifyTime(long lastNotifyTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.lastNotifyTime != lastNotifyTime;
        this.lastNotifyTime = lastNotifyTime;
    }

    public final void setEventCount(long eventCount) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.eventCount != eventCount;
        this.eventCount = eventCount;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final void setLastMidnightCheck(long lastMidnightCheck) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.lastMidnightCheck != lastMidnightCheck;
        this.lastMidnightCheck = lastMidnightCheck;
    }

    /**
     * Stores into firebaseInstanceId, the same field that getFirebaseInstanceId returns.
     */
    public final void setInstallReferrer(String value) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= !ValueUtils.equal(this.firebaseInstanceId, value);
        this.firebaseInstanceId = value;
    }

    public final void setAppVersion(String appVersion) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        // The XOR with true negates the equality check. The value is normalized first, so setting
        // "" when the stored version is already null leaves dirty unchanged and stores null.
        this.dirty |= ValueUtils.equal(this.appVersion, (true == TextUtils.isEmpty(appVersion) ? null : appVersion)) ^ true;
        this.appVersion = (true == TextUtils.isEmpty(appVersion) ? null : appVersion);
    }

    public final void setAppTimeOffset(long appTimeOffset) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.appTimeOffset != appTimeOffset;
        this.appTimeOffset = appTimeOffset;
    }

    /**
     * Passing null clears the URL; getDeepLinkUrl relies on this after returning it.
     */
    public final void setDeepLinkUrl(String deepLinkUrl) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= !ValueUtils.equal(this.deepLinkUrl, deepLinkUrl);
        this.deepLinkUrl = deepLinkUrl;
    }

    public final void setSessionCount(long sessionCount) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.sessionCount != sessionCount;
        this.sessionCount = sessionCount;
    }

    /**
     * The argument is checked before the thread assertion, so a negative value throws
     * IllegalArgumentException without changing either the counter or dirty.
     */
    public final void setSequenceNumber(long sequenceNumber) {
        Preconditions.checkArgument(sequenceNumber >= 0L);
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.sequenceNumber != sequenceNumber;
        this.sequenceNumber = sequenceNumber;
    }

    public final void setLastSessionTime(long lastSessionTime) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.lastSessionTime != lastSessionTime;
        this.lastSessionTime = lastSessionTime;
    }

    /**
     * Compares booleans directly; toggling from false to true and back raises dirty on the first
     * change and keeps it raised.
     */
    public final void setConsentGranted(boolean consentGranted) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= this.consentGranted != consentGranted;
        this.consentGranted = consentGranted;
    }

    /**
     * Unlike setAppVersion, this setter does not normalize the value. An empty string is stored
     * as-is and counts as different from null.
     */
    public final void setAppVersionName(String appVersionName) {
        TaskScheduler taskScheduler = this.analyticsContext.taskScheduler;
        AnalyticsContext.requireInitialized(taskScheduler);
        taskScheduler.assertOnWorkerThread();
        this.dirty |= !ValueUtils.equal(this.appVersionName, appVersionName);
        this.appVersionName = appVersionName;
    }
}
