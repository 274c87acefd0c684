/*
 * Wraps another DataSource and forwards open, reads, headers, close and listeners to it. Only
 * getUri is changed: it reports the wrapped source's URI when that URI is hierarchical, and a
 * fixed placeholder otherwise. Factory wraps every source its upstream factory creates, so each
 * source carries its own reported URI.
 */
package com.bradetro.videoplayer.util;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class HierarchicalUriDataSource implements DataSource {
    private static final Uri FALLBACK = Uri.parse("https://invalid.local/media");

    private final DataSource upstream;
    /**
     * Starts as the placeholder, so getUri returns a non-null value even before open. close does
     * not reset it, so the last value is still reported afterwards.
     */
    private Uri reportedUri = FALLBACK;

    public HierarchicalUriDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    /**
     * Returns a factory that is already a wrapper unchanged, so calling wrap twice never nests two
     * layers.
     */
    public static DataSource.Factory wrap(DataSource.Factory upstreamFactory) {
        if (upstreamFactory instanceof Factory) {
            return upstreamFactory;
        }
        return new Factory(upstreamFactory);
    }

    public static Uri ensureHierarchical(Uri uri) {
        return uri == null || !uri.isHierarchical() ? FALLBACK : uri;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The URI is set before delegating. If upstream.open throws, getUri still reflects the
        // requested URI rather than a previous one.
        reportedUri = ensureHierarchical(dataSpec.uri);
        try {
            return upstream.open(dataSpec);
        } finally {
            // Runs after both success and failure. The upstream's URI can differ from the
            // request's, and it replaces the requested URI only when it is non-null and
            // hierarchical.
            Uri current = upstream.getUri();
            if (current != null && current.isHierarchical()) {
                reportedUri = current;
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return upstream.read(buffer, offset, readLength);
    }

    @Override
    public Uri getUri() {
        return reportedUri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    public static final class Factory implements DataSource.Factory {
        private final DataSource.Factory upstream;

        public Factory(DataSource.Factory upstream) {
            this.upstream = upstream;
        }

        @Override
        public DataSource createDataSource() {
            // Every created source gets its own wrapper. Their reported URIs never share state.
            return new HierarchicalUriDataSource(upstream.createDataSource());
        }
    }
}
