package com.bradetro.videoplayer.util;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;

import c7.f0_2;

import f6.h_2;

import g6.b_2;
import g6.e_2;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.ExoSourceManager;

import z5.g0_2;

public final class HierarchicalPlaybackMediaSource {
    private HierarchicalPlaybackMediaSource() {
    }

    public static f0_2 create(Context context, ExoSourceManager sourceManager, String url,
            boolean headers, boolean cacheEnable, boolean loop, File cacheDir, String overrideExtension,
            Map<String, String> requestHeaders) {
        // Only content type 2 is built as an HLS source here. Every other type goes to the source
        // manager unchanged.
        if (ExoSourceManager.inferContentType(url, overrideExtension)
                != 2) {
            return sourceManager.getMediaSource(url, headers, cacheEnable, loop, cacheDir, overrideExtension);
        }

        // With a null header map the user agent is null as well.
        String userAgent = requestHeaders == null ? null : requestHeaders.get("User-Agent");
        h_2 upstream = ExoSourceManager.getDataSourceFactory(context, headers, userAgent, requestHeaders);
        // The cache layer is added only when caching is enabled and the shared cache exists.
        // Otherwise reads go straight to upstream.
        if (cacheEnable) {
            b_2 simpleCache = ExoSourceManager.getCacheSingleInstance(context, cacheDir);
            if (simpleCache != null) {
                e_2 cacheFactory = new e_2();
                cacheFactory.a = simpleCache;
                cacheFactory.e = 2;
                cacheFactory.b = upstream;
                cacheFactory.d = ExoSourceManager.getHttpDataSourceFactory(context, headers, userAgent, requestHeaders);
                upstream = cacheFactory;
            }
        }

        // Wrapping the finished chain, cache included, means the HLS source always gets a
        // hierarchical URI from getUri.
        HlsMediaSource$Factory factory = new HlsMediaSource$Factory(HierarchicalUriDataSource.wrap(upstream));
        factory.j = true;
        return factory.d(g0_2.c(Uri.parse(url)));
    }
}
