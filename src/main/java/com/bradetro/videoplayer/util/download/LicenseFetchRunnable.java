/*
 * Forwards to one of two static steps of DownloadTracker.WidevineOfflineLicenseFetchTask, chosen
 * by action, so one Runnable class can be posted for either step.
 */
package com.bradetro.videoplayer.util.download;

public final class LicenseFetchRunnable implements Runnable {
    // Selects which step of the task run() performs.
    public final int action;

    public final DownloadTracker.WidevineOfflineLicenseFetchTask licenseTask;

    public LicenseFetchRunnable(DownloadTracker.WidevineOfflineLicenseFetchTask licenseTask, int action) {
        this.action = action;
        this.licenseTask = licenseTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 runs fetchLicense; any other value runs onLicenseFetched.
        switch (action) {
            case 0:
                DownloadTracker.WidevineOfflineLicenseFetchTask.fetchLicense(this.licenseTask);
                return;
            default:
                DownloadTracker.WidevineOfflineLicenseFetchTask.onLicenseFetched(this.licenseTask);
                return;
        }
    }
}
