/*
 * Wraps a DownloadService and a DownloadFile as a no-argument Function0. Its invoke calls one of
 * three static DownloadService helpers, chosen by the integer selector fixed at construction, and
 * passes the same service and file to each.
 */
package com.soltetec.diskpanda.service;

import com.soltetec.diskpanda.core.database.model.DownloadFile;

public final class DownloadFileInvoker implements kotlin.jvm.functions.Function0 {
    public final DownloadFile file;
    public final int selector;
    public final DownloadService service;

    public DownloadFileInvoker(DownloadService downloadService, DownloadFile downloadFile, int i) {
        this.selector = i;
        this.service = downloadService;
        this.file = downloadFile;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 each have their own helper; 2 or any other value falls through to
        // monitorDownload$lambda12 instead of failing.
        switch (this.selector) {
            case 0:
                return DownloadService.notifyDeletedDownload$lambda13(this.service, this.file);
            case 1:
                return DownloadService.DownloadBinder.monitorDownload$lambda11$lambda10(this.service, this.file);
            default:
                return DownloadService.DownloadBinder.monitorDownload$lambda12(this.service, this.file);
        }
    }
}
