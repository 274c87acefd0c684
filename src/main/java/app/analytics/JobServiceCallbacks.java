/*
 * Callbacks for handling an Intent and for starting and stopping JobScheduler jobs.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void handleIntent(Intent intent);

    void startJob(JobParameters jobParameters);

    boolean stopJob(int i);
}
