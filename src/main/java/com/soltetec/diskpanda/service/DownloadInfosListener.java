/*
 * Forwards each list passed to onDownloadInfos unchanged to a static DownloadService helper and
 * keeps no state of its own.
 */
package com.soltetec.diskpanda.service;

import com.jeffmony.downloader.listener.IDownloadInfosCallback;

import java.util.List;

public final class DownloadInfosListener implements IDownloadInfosCallback {

    @Override
    public final void onDownloadInfos(List list) {
        DownloadService.startForegroundNotification$lambda1$lambda0(list);
    }
}
