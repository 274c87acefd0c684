package com.bradetro.videoplayer.util.download;

/**
 * Outcome of {@link DownloadUtil#doDownload}: either the request was handed to the download
 * service, or preparing it failed with a message.
 */
public interface DownloadCallback {
    void onStartDownload();

    void onDownloadFailed(String message);
}
