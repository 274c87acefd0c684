/*
 * onInitialize clears any alarm and, from API 24, any job left pending, once, when the service is
 * initialized. unscheduleUpload repeats both cancels after initialization and also stops the
 * delayed upload task. The job id and upload task are created on first use and cached.
 */
package app.analytics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Cancels scheduled measurement uploads, both the alarm and the job.
 */
public final class UploadScheduler extends InitializableService {

    /**
     * getSystemService may return null, so each use checks before cancelling.
     */
    public final AlarmManager alarmManager = (AlarmManager) ((AnalyticsContext) b).androidContext.getSystemService("alarm");

    public Integer jobId;

    public UploadTask2 uploadTask;

    public UploadScheduler(AppContext2 appContext) {
        super(appContext);
    }

    @Override
    public final void onInitialize() {
        if (this.alarmManager != null) {
            // AlarmManager only removes an alarm whose PendingIntent matches, so this must build
            // the same receiver class and action that were scheduled.
            this.alarmManager.cancel(this.getUploadPendingIntent());
        }

        // Below API 24 only the alarm is cleared.
        if (Build.VERSION.SDK_INT >= 24) {
            JobScheduler jobScheduler = (JobScheduler)((AnalyticsContext)this.b).androidContext.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(this.getJobId());
            }
        }

    }

    public final void unscheduleUpload() {
        // Throws IllegalStateException unless initializeOnce has run.
        this.checkInitialized();
        AnalyticsContext analyticsContext = (AnalyticsContext)this.b;
        Logger logger = analyticsContext.logger;
        AnalyticsContext.checkLogger(logger);
        logger.info.log("Unscheduling upload");
        AlarmManager alarmManager = this.alarmManager;
        if (alarmManager != null) {
            alarmManager.cancel(this.getUploadPendingIntent());
        }

        // This clears scheduledAt and removes the task's runnable from the shared main handler.
        this.getUploadTask().cancel();
        if (Build.VERSION.SDK_INT >= 24) {
            JobScheduler jobScheduler = (JobScheduler)analyticsContext.androidContext.getSystemService("jobscheduler");
            if (jobScheduler != null) {
                jobScheduler.cancel(this.getJobId());
            }
        }

    }

    /**
     * The job id is derived from the app's package name.
     */
    public final int getJobId() {
        if (this.jobId == null) {
            String packageName = ((AnalyticsContext)this.b).androidContext.getPackageName();
            // For package "com.example.app" the id is the String hash of
            // "measurementcom.example.app", so a package always maps to the same id; a null name
            // hashes "measurementnull".
            this.jobId = ("measurement".concat(String.valueOf(packageName))).hashCode();
        }

        return this.jobId;
    }

    public final PendingIntent getUploadPendingIntent() {
        AnalyticsContext analyticsContext = (AnalyticsContext)this.b;
        Context appContext = analyticsContext.androidContext;
        Intent uploadIntent = (new Intent()).setClassName(appContext, "com.google.android.gms.measurement.AppMeasurementReceiver");
        uploadIntent.setAction("com.google.android.gms.measurement.UPLOAD");
        // Request code 0 and a fixed intent give an equivalent PendingIntent on every call.
        return PendingIntent.getBroadcast(appContext, 0, uploadIntent, com.google.android.gms.internal.measurement.e0_2.a);
    }

    public final DelayedTaskScheduler getUploadTask() {
        if (this.uploadTask == null) {
            // Built once and reused, so each cancel targets the same runnable.
            this.uploadTask = new UploadTask2(this, this.owner.deviceInfo, 1);
        }

        return this.uploadTask;
    }
}
