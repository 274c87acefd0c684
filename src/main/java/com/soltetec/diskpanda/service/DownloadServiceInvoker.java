/*
 * Function0 bound to one DownloadService whose invoke runs the startForegroundNotification helper
 * when selector is 0 and the stopServiceAfterSignOut helper for every other value, returning that
 * helper's result.
 */
package com.soltetec.diskpanda.service;

public final class DownloadServiceInvoker implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final DownloadService service;

    public DownloadServiceInvoker(DownloadService downloadService, int i) {
        this.selector = i;
        this.service = downloadService;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DownloadService.startForegroundNotification$lambda1(this.service);
            default:
                return DownloadService.stopServiceAfterSignOut$lambda6(this.service);
        }
    }
}
