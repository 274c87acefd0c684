// Stand-in for the unserved library jeffmony VideoDownloader: only the members this app calls.
package com.jeffmony.downloader.listener;

import com.jeffmony.downloader.model.VideoTaskItem;

import java.util.List;

/** Receives the download tasks the manager knows about. */
public interface IDownloadInfosCallback {
    void onDownloadInfos(List<VideoTaskItem> items);
}
