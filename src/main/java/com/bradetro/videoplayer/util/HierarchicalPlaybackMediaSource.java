/*
 * Builds a MediaSource for a URL. Content types other than 2 are handed to
 * sourceManager.getMediaSource unchanged. For type 2, an HLS source is built here on a
 * DataSource.Factory chain: an upstream built from the headers, optionally placed behind the
 * shared cache. The chain is then wrapped by HierarchicalUriDataSource, so the sources it creates
 * report a hierarchical URI.
 */
package com.bradetro.videoplayer.util;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.hls.HlsMediaSource;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.datasource.DataSource;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.ExoSourceManager;

import androidx.media3.common.MediaItem;

public final class HierarchicalPlaybackMediaSource {
    private HierarchicalPlaybackMediaSource() {
    }

    public static MediaSource create(Context context, ExoSourceManager sourceManager, String url,
            boolean headers, boolean cacheEnable, boolean loop, File cacheDir, String overrideExtension,
            Map<String, String> requestHeaders) {
        if (ExoSourceManager.inferContentType(url, overrideExtension)
                != 2) {
            // On this path requestHeaders and context are not forwarded. Only the arguments listed
            // in the call reach the source manager.
            return sourceManager.getMediaSource(url, headers, cacheEnable, loop, cacheDir, overrideExtension);
        }

        // Map.get matches keys exactly. With no map, or no key spelled "User-Agent" in that case,
        // userAgent is null.
        String userAgent = requestHeaders == null ? null : requestHeaders.get("User-Agent");
        DataSource.Factory upstream = ExoSourceManager.getDataSourceFactory(context, headers, userAgent, requestHeaders);
        // The cache wrapper is added only when caching is requested and a cache instance comes
        // back non-null. A null cache silently falls back to the uncached upstream.
        if (cacheEnable) {
            Cache simpleCache = ExoSourceManager.getCacheSingleInstance(context, cacheDir);
            if (simpleCache != null) {
                CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                cacheFactory.a = simpleCache;
                cacheFactory.e = 2;
                cacheFactory.b = upstream;
                cacheFactory.d = ExoSourceManager.getHttpDataSourceFactory(context, headers, userAgent, requestHeaders);
                // Replacing upstream here puts the cache layer inside the hierarchical wrapper
                // applied below, rather than around it.
                upstream = cacheFactory;
            }
        }

        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(HierarchicalUriDataSource.wrap(upstream));
        factory.j = true;
        return factory.d(MediaItem.c(Uri.parse(url)));
    }
}
