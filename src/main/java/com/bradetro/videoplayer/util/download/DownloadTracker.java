/*
 * Reads the manager's download index once in the constructor to fill an in-memory map from content
 * uri to its latest Download, then registers an inner listener that keeps that map current: a
 * change overwrites the entry for the request's uri and a removal deletes it. The map is always
 * updated before the event is passed on to the registered Listeners, so a listener that calls
 * getDownloadRequest from its callback already sees the new state. Lookups hide downloads whose
 * recorded state is failed.
 */
package com.bradetro.videoplayer.util.download;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadCursor;
import androidx.media3.exoplayer.offline.DownloadIndex;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the downloads of one download manager by uri and tells listeners about every change.
 * One tracker exists per download root (see {@link DownloadUtil}).
 */
public class DownloadTracker {

    /** Called on each change of a download, including its removal. */
    public interface Listener {
        void onDownloadsChanged(Download download);
    }

    private static final String TAG = "DownloadTracker";

    /**
     * A copy-on-write set, so a listener that adds or removes listeners inside onDownloadsChanged
     * does not disturb the loop that is calling it; adding the same listener twice keeps one
     * entry.
     */
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    /**
     * One entry per request uri: a later download for the same uri replaces the earlier one.
     */
    private final HashMap<Uri, Download> downloads = new HashMap<>();
    private final DownloadIndex downloadIndex;

    public DownloadTracker(
            Context context,
            DataSource.Factory httpDataSourceFactory,
            DownloadManager downloadManager,
            Class<? extends DownloadService> downloadServiceClass) {
        downloadIndex = downloadManager.getDownloadIndex();
        downloadManager.addListener(new DownloadManagerListener());
        // Reading the index here means lookups work right after construction; if the read fails,
        // the map stays empty and fills only from later manager events.
        loadDownloads();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * The request of the download recorded for this uri, or null when there is none or it failed.
     */
    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        // A failed download counts as absent, so callers treat it like a uri that was never
        // downloaded; queued, running and completed downloads all return their request.
        return download != null && download.state != Download.STATE_FAILED ? download.request : null;
    }

    private void loadDownloads() {
        // Try-with-resources closes the cursor even when reading throws; downloads read before the
        // failure stay in the map.
        try (DownloadCursor loadedDownloads = downloadIndex.getDownloads()) {
            while (loadedDownloads.moveToNext()) {
                Download download = loadedDownloads.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            Log.w(TAG, "Failed to query downloads", e);
        }
    }

    private class DownloadManagerListener implements DownloadManager.Listener {
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            downloads.put(download.request.uri, download);
            for (Listener listener : listeners) {
                listener.onDownloadsChanged(download);
            }
        }

        @Override
        public void onDownloadRemoved(DownloadManager downloadManager, Download download) {
            // Listeners get the same callback for a removal as for a change; getDownloadRequest
            // for that uri now returns null.
            downloads.remove(download.request.uri);
            for (Listener listener : listeners) {
                listener.onDownloadsChanged(download);
            }
        }
    }
}
