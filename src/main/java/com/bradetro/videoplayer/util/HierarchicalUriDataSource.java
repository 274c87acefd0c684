package com.bradetro.videoplayer.util;

import android.net.Uri;

import f6.h_2;
import f6.i_2;
import f6.j0_2;
import f6.n_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Decorator whose getUri never returns null or an opaque URI, reporting FALLBACK instead. Reads,
 * headers and close pass straight through.
 */
public final class HierarchicalUriDataSource implements i_2 {
    private static final Uri FALLBACK = Uri.parse("https://invalid.local/media");

    private final i_2 upstream;
    private Uri reportedUri = FALLBACK;

    public HierarchicalUriDataSource(i_2 upstream) {
        this.upstream = upstream;
    }

    /**
     * An already wrapped factory is returned as is, so repeated wrapping never nests.
     */
    public static h_2 wrap(h_2 upstreamFactory) {
        if (upstreamFactory instanceof Factory) {
            return upstreamFactory;
        }
        return new Factory(upstreamFactory);
    }

    public static Uri ensureHierarchical(Uri uri) {
        return uri == null || !uri.isHierarchical() ? FALLBACK : uri;
    }

    @Override
    public void addTransferListener(j0_2 transferListener) {
        upstream.addTransferListener(transferListener);
    }

    @Override
    public long open(n_2 dataSpec) throws IOException {
        // This is set before opening, so getUri still has a value if open throws.
        reportedUri = ensureHierarchical(dataSpec.a);
        try {
            return upstream.open(dataSpec);
        } finally {
            // This also runs when open fails. The upstream URI replaces the requested one only if
            // it is hierarchical.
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

    public static final class Factory implements h_2 {
        private final h_2 upstream;

        public Factory(h_2 upstream) {
            this.upstream = upstream;
        }

        @Override
        public i_2 createDataSource() {
            return new HierarchicalUriDataSource(upstream.createDataSource());
        }
    }
}
