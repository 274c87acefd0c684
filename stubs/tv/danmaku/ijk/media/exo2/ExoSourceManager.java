// Stand-in for the unserved library ijkplayer (GSYVideoPlayer): only the members this app calls.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.File;
import java.util.Map;

/** Builds media3 data sources and media sources for a URL, with an optional shared disk cache. */
public class ExoSourceManager {
    private static final long CACHE_SIZE = 512L * 1024 * 1024;
    private static SimpleCache cache;
    private final Context context;
    private final Map<String, String> headers;

    public ExoSourceManager(Context context, Map<String, String> headers) {
        this.context = context.getApplicationContext();
        this.headers = headers;
    }

    /** C.CONTENT_TYPE_* of the URL, from {@code overrideExtension} when given. */
    public static int inferContentType(String url, String overrideExtension) {
        if (overrideExtension != null && !overrideExtension.isEmpty()) {
            return Util.inferContentTypeForExtension(overrideExtension);
        }
        return Util.inferContentType(Uri.parse(url));
    }

    public static synchronized Cache getCacheSingleInstance(Context context, File cacheDir) {
        if (cache == null) {
            File dir = cacheDir != null ? cacheDir : new File(context.getCacheDir(), "exo");
            cache = new SimpleCache(dir, new LeastRecentlyUsedCacheEvictor(CACHE_SIZE),
                    new StandaloneDatabaseProvider(context.getApplicationContext()));
        }
        return cache;
    }

    public static DataSource.Factory getHttpDataSourceFactory(Context context, boolean preview, String userAgent,
                                                              Map<String, String> requestHeaders) {
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (userAgent != null) factory.setUserAgent(userAgent);
        if (requestHeaders != null) factory.setDefaultRequestProperties(requestHeaders);
        return factory;
    }

    public static DataSource.Factory getDataSourceFactory(Context context, boolean preview, String userAgent,
                                                          Map<String, String> requestHeaders) {
        return new DefaultDataSource.Factory(context, getHttpDataSourceFactory(context, preview, userAgent, requestHeaders));
    }

    /**
     * This stub ignores preview and loop. GSYVideoPlayer wraps the source in a looping media
     * source when loop is true.
     */
    public MediaSource getMediaSource(String url, boolean preview, boolean cacheEnable, boolean loop, File cacheDir,
                                      String overrideExtension) {
        String userAgent = headers == null ? null : headers.get("User-Agent");
        DataSource.Factory upstream = getDataSourceFactory(context, preview, userAgent, headers);
        if (cacheEnable) {
            upstream = new CacheDataSource.Factory()
                    .setCache(getCacheSingleInstance(context, cacheDir))
                    .setUpstreamDataSourceFactory(upstream)
                    .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        MediaItem.Builder item = new MediaItem.Builder().setUri(url);
        int type = inferContentType(url, overrideExtension);
        if (type == C.CONTENT_TYPE_HLS) item.setMimeType("application/x-mpegURL");
        return new DefaultMediaSourceFactory(upstream).createMediaSource(item.build());
    }
}
