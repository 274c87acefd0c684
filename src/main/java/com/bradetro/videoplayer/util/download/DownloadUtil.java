package com.bradetro.videoplayer.util.download;

import ai.l;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.view.n2_2;
import androidx.media3.common.C;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.exoplayer.hls.m_2;
import androidx.media3.exoplayer.trackselection.s_2;

import app.util4.j0_2;

import com.bradetro.videoplayer.util.HierarchicalUriDataSource;
import com.bradetro.videoplayer.util.OkHttpProvider;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.r1_2;

import f6.h_2;
import f6.q_2;

import fh.f_2;

import g6.b_2;
import g6.e_2;
import g6.u_2;
import g6.x_2;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import le.i_2;

import n6.t_2;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import v6.d_2;
import v6.g_2;
import v6.n_2;
import v6.o_2;
import v6.v_2;

import z5.a0_2;
import z5.b0_2;
import z5.d0_2;
import z5.f1_2;
import z5.g0_2;
import z5.g1_2;
import z5.i0_2;
import z5.j1_2;
import z5.k1;
import z5.l1;
import z5.w_2;
import z5.y_2;
import z5.z_2;

/**
 * Utility methods for downloads.
 */
public final class DownloadUtil {

    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";

    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    private static final String TAG = "DemoUtil";
    /**
     * Every per-root map below is keyed by the absolute path from normalizePathKey, so relative
     * and absolute spellings of one directory share an entry.
     */
    private static final ConcurrentHashMap<String, h_2> dataSourceFactories = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, b_2> downloadCaches = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, n_2> downloadManagers = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, DownloadTracker> downloadTrackers = new ConcurrentHashMap<>();
    private static e6.a_2 databaseProvider;
    private static File downloadDirectory;
    private static h_2 httpDataSourceFactory;
    private static o_2 downloadNotificationHelper;
    /**
     * Holds helpers that are still preparing, keyed by media id. An entry is removed once
     * preparation succeeds or fails, or on pauseDownload.
     */
    private static final ConcurrentHashMap<String, g_2> downloadHelpers = new ConcurrentHashMap<>();

    private DownloadUtil() {
    }

    /**
     * The map is returned live and untyped, so callers see and can change the same entries
     * doDownload and its callbacks use.
     */
    public static ConcurrentHashMap getDownloadHelpers() {
        return downloadHelpers;
    }

    /**
     * The fields are assigned directly. Each root path gets its own instance, which
     * getDataSourceFactory caches.
     */
    private static e_2 buildReadOnlyCacheDataSource(
            h_2 upstreamFactory, b_2 cache) {
        e_2 cacheFactory = new e_2();
        cacheFactory.a = cache;
        cacheFactory.d = upstreamFactory;
        cacheFactory.c = true;
        cacheFactory.e = 2;
        return cacheFactory;
    }

    /**
     * useExtensionRenderers always returns false, so this always yields
     * EXTENSION_RENDERER_MODE_OFF and preferExtensionRenderer has no effect.
     */
    public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensionRenderer) {
        int extensionRendererMode =
                useExtensionRenderers()
                        ? (preferExtensionRenderer ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(extensionRendererMode);
    }

    /**
     * Each language entry is read only up to its first "->". The helper is stored under mediaId so
     * that pauseDownload can release it while it is still preparing.
     */
    public static void doDownload(Context context,List<String> language, String mediaId, String url, Class<? extends v_2> downloadServiceClass, final DownloadCallback downloadCallback){
        ArrayList<String> targetLanguages = getStrings(language);

        w_2 mediaPlaylist = new w_2();
        q9.a_2 drmConfiguration = new q9.a_2();

        Uri uri = Uri.parse(url);
        c6.e_2.g(drmConfiguration.e == null || drmConfiguration.d != null);

        // The MIME type is fixed to an HLS playlist, so every URL is handled as HLS whatever its
        // extension.
        b0_2 localConfiguration =
                uri != null
                        ? new b0_2(
                        /* uri= */ uri,
                        /* mimeType= */ "application/x-mpegURL",
                        drmConfiguration.d != null ? new z_2(drmConfiguration) : null,
                        /* adsConfiguration= */ null,
                        java.util.Collections.emptyList(),
                        /* customCacheKey= */ null,
                        /* subtitleConfigurations= */ r1_2. e,
                        -9223372036854775807L)
                        : null;
                    // The media id here is empty. The download request at the end of onPrepared is
                    // keyed by the mediaId parameter instead.
                    g0_2 mediaItem =
                            new g0_2(
                                    /* mediaId= */ "",
                                    new y_2(mediaPlaylist),
                                    localConfiguration,
                                    new a0_2(new t_2()),
                                    i0_2. K,
                                    d0_2. d);
        h_2 dataSourceFactory = getHttpDataSourceFactory(context);
        HlsMediaSource$Factory factory = new HlsMediaSource$Factory(dataSourceFactory);
        factory.j = false;
        m_2 mediaSource = factory.d(mediaItem);

        k1 trackSelectionParameters = k1.F;
        Renderer[] renderers =
                new DefaultRenderersFactory(context)
                        .createRenderers(
                                j0_2.o(null),
                                new f_2(),
                                new ii.e_2(5),
                                new l(22),
                                new l(23));
        i_2 mediaPreparer = new i_2(renderers);
        g_2 downloadHelper = new g_2(mediaItem, mediaSource, trackSelectionParameters, mediaPreparer);

        downloadHelper.e(
                new d_2() {
                    @Override
                    public void onPrepared(g_2 helper, boolean tracksInfoAlreadyAvailable) {
                        // Everything below reads period 0 only, so this guard has to run first.
                        if (helper.d() == 0) {
                            downloadCallback.onDownloadFailed("No tracks,PeriodCount:0");
                            return;
                        }
                        helper.b();
                        // Only groups whose type is C.TRACK_TYPE_AUDIO are kept, in their original
                        // order.
                        ImmutableList audioGroups = tj.l.d(helper.m[0], helper.o[0]).a;
                        ArrayList<f1_2> audioGroupList = new ArrayList<>();
                        for (int i = 0; i < audioGroups.size(); i++) {
                            final l1 audioGroup = (l1) audioGroups.get(i);
                            f1_2 trackGroup = audioGroup.b;
                            if (trackGroup.c == C.TRACK_TYPE_AUDIO) {
                                audioGroupList.add(trackGroup);
                            }
                        }

                        // Pick the audio group of the first preferred language found, else the first group.
                        String selectedLanguage = null;
                        // Language order decides priority. With ["en", "zh"], an English group
                        // wins even if a Chinese group comes earlier in the list. Matching ignores
                        // case. Each break leaves one loop, so the checks at the end of each outer
                        // loop stop the remaining iterations.
                        int selectedGroupIndex = -1;
                        for (String language : targetLanguages) {
                            for (int i = 0; i < audioGroupList.size(); i++) {
                                f1_2 group = audioGroupList.get(i);
                                for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
                                    if (language.equalsIgnoreCase(group.d[trackIndex].d)) {
                                        selectedLanguage = language;
                                        selectedGroupIndex = i;
                                        break;
                                    }
                                }
                                if (selectedGroupIndex != -1) break;
                            }
                            if (selectedGroupIndex != -1) break;
                        }
                        // With no language match, the first audio group is used, but only if it
                        // has at least one track.
                        if (selectedGroupIndex == -1) {
                            if (audioGroupList.isEmpty()) {
                                android.util.Log.d("HLS", "没有可用的音轨组");
                                return;
                            }
                            f1_2 firstAudioGroup = audioGroupList.get(0);
                            if (firstAudioGroup.a > 0) {
                                String firstTrackLanguage = firstAudioGroup.d[0].d;
                                selectedGroupIndex = 0;
                                android.util.Log.d("HLS", "找不到匹配语言，使用第一个音轨，语言: " +
                                        (firstTrackLanguage != null ? firstTrackLanguage : "unknown"));
                            } else {
                                android.util.Log.d("HLS", "找不到音轨");
                                return;
                            }
                        } else {
                            android.util. Log.d("HLS", "找到目标语言: " + selectedLanguage);
                        }
                        helper.b();
                        // The index counts renderers, not periods. Each renderer's selection for
                        // period 0 is cleared so that only the override added below remains.
                        for (int periodIndex = 0; periodIndex < ((Renderer[]) helper.e.b).length; periodIndex++) {
                            helper.n[0][periodIndex].clear();
                        }
                        ArrayList<Integer> selectedTrackIndices = new ArrayList<>();
                        f1_2 selectedGroup = audioGroupList.get(selectedGroupIndex);
                        // Every track in the chosen group is selected. A group of 3 tracks gives
                        // indices [0, 1, 2].
                        for (int i = 0; i < selectedGroup.a; i++) {
                            selectedTrackIndices.add(i);
                        }
                        j1_2 parametersBuilder = new j1_2();
                        parametersBuilder.j(
                                new g1_2(selectedGroup, selectedTrackIndices));
                        k1 parameters = parametersBuilder.b();
                        // The combined parameters are applied first. Each override is then applied
                        // again on its own and added for period 0. The checked exception is
                        // rethrown unchecked, so it escapes onPrepared.
                        try {
                            helper.b();
                            s_2 trackSelector = helper.d;
                            trackSelector.c(parameters);
                            helper.g(0);
                            Iterator iterator = parameters.D.f_3().j_4();
                            while (iterator.hasNext()) {
                                g1_2 override = (g1_2) iterator.next();
                                trackSelector.c(parameters.a().j(override).b());
                                helper.g(0);
                            }

                        } catch (ExoPlaybackException e) {
                            throw new IllegalStateException(e);
                        }
                        v6.s_2 downloadRequest = helper.c(mediaId,null);
                        v_2.sendAddDownload(context,downloadServiceClass,downloadRequest,false);

                        // The helper is released and unregistered only after the request has been
                        // handed to the service, so pauseDownload no longer reaches this download
                        // afterwards.
                        downloadCallback.onStartDownload();
                        helper.f();
                        getDownloadHelpers().remove(mediaId);
                    }

                    @Override
                    public void onPrepareError(g_2 helper, IOException e) {
                        String message = e.getMessage();
                        downloadCallback.onDownloadFailed(message);
                        if(message!=null) Log.d("onPrepareError",message);
                        helper.f();
                        getDownloadHelpers().remove(mediaId);
                    }
                    });
        // Registered after the callback is attached and keyed by mediaId. A second call with the
        // same id replaces the earlier entry.
        downloadHelpers.put(mediaId, downloadHelper);
        }
    /**
     * This is idempotent per root path. The manager and the tracker are created and stored
     * together, so both maps always hold the same keys. All roots share one database provider and
     * one HTTP factory. Each manager gets its own pool of 6 threads.
     */
    private static synchronized void ensureDownloadManagerInitialized(Context context,String rootPath,Class<? extends v_2> servicesClass) {
        if (downloadManagers.containsKey(rootPath))return;
        n_2 downloadManager = new n_2(
                context,
                getDatabaseProvider(context),
                getDownloadCache(context, rootPath),
                getHttpDataSourceFactory(context),
                Executors.newFixedThreadPool( 6));

        DownloadTracker downloadTracker = new DownloadTracker(
                context,
                getHttpDataSourceFactory(context),
                downloadManager,
                servicesClass);

        downloadManagers.put(rootPath, downloadManager);
        downloadTrackers.put(rootPath, downloadTracker);

    }






    /**
     * Only the default root is initialized here. The copy holds trackers of every root initialized
     * so far, and later additions do not appear in it.
     */
    public static synchronized Collection<DownloadTracker> getAllDownloadTrackers(
            Context context,
            Class<? extends v_2> servicesClass) {
        String rootPath = normalizePathKey(context, null);
        ensureDownloadManagerInitialized(context, rootPath, servicesClass);
        return new ArrayList<>(downloadTrackers.values());
    }

    /**
     * A null or empty rootPath means the default download directory. The chain is the shared HTTP
     * factory, then the f6.o_2 wrapper, then the read-only cache, then the
     * HierarchicalUriDataSource wrapper. It is built once per key.
     */
    public static synchronized h_2 getDataSourceFactory(Context context, String rootPath) {
        String key = normalizePathKey(context, rootPath);
        h_2 factory = dataSourceFactories.get(key);
        if (factory == null) {
            Context appContext = context.getApplicationContext();
            h_2 upstreamFactory =
                    new f6.o_2(
                            appContext,
                            getHttpDataSourceFactory(appContext));
            factory = buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(appContext, key));
            factory= HierarchicalUriDataSource.wrap(factory);
            dataSourceFactories.put(key, factory);
        }
        return factory;
    }



    /**
     * A single provider is shared by every cache and manager, whatever root they use.
     */
    private static synchronized e6.a_2 getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new e6.b_2(context);
        }
        return databaseProvider;
    }

    /**
     * Content lives in rootPath/downloads. One cache instance is created per root and reused by
     * the manager and the data source factory.
     */
    private static synchronized b_2 getDownloadCache(Context context, String rootPath) {
        b_2 cache = downloadCaches.get(rootPath);
        if (cache == null) {
            File downloadContentDirectory = new File(rootPath, DOWNLOAD_CONTENT_DIRECTORY);
            cache =
                    new x_2(
                            downloadContentDirectory,
                            new u_2(),
                            getDatabaseProvider(context));
            downloadCaches.put(rootPath, cache);
        }
        return cache;
    }

    /**
     * App-specific external storage is preferred. Internal storage is the fallback when
     * getExternalFilesDir returns null. The first result is kept for the life of the process.
     */
    private static synchronized File getDownloadDirectory(Context context) {
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    public static synchronized n_2 getDownloadManager(
            Context context,
            String rootPath,
            Class<? extends v_2> servicesClass) {
        String key = normalizePathKey(context, rootPath);
        ensureDownloadManagerInitialized(context, key, servicesClass);
        return downloadManagers.get(key);
    }

    public static synchronized o_2 getDownloadNotificationHelper(
            Context context) {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper = new o_2(context);
        }
        return downloadNotificationHelper;
    }

    public static synchronized DownloadTracker getDownloadTracker(
            Context context,
            String rootPath,
            Class<? extends v_2> servicesClass) {
        String key = normalizePathKey(context, rootPath);
        ensureDownloadManagerInitialized(context, key, servicesClass);
        return downloadTrackers.get(key);
    }

    /**
     * Built once and shared by all roots. Only the first caller's context matters. When the SDK is
     * R or later and n2_2.A() is 7 or more, no cookie handler is installed. Otherwise a
     * process-wide default CookieHandler is set that accepts only cookies from the original
     * server. Both branches wrap the same OkHttp client.
     */
    public static synchronized h_2 getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory != null)return httpDataSourceFactory;
        OkHttpClient get_httpclient = OkHttpProvider.get();
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R&&n2_2.A() >= 7)
            return  httpDataSourceFactory=HierarchicalUriDataSource.wrap(new q_2(new Call.Factory() {
                @Override
                public Call newCall(Request request) {
                    return get_httpclient.newCall(request);
                }
            }));
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        return httpDataSourceFactory = HierarchicalUriDataSource.wrap(new q_2(new Call.Factory() {
            @Override
            public Call newCall(Request request) {
                return get_httpclient.newCall(request);
            }
        }));
    }
    /**
     * Each entry is cut at "->" and only the first part is kept. "zh-CN->Chinese" becomes "zh" and
     * "en->English" becomes "en". An entry without "->" is kept whole.
     */
    private static ArrayList<String> getStrings(List<String> multiAudioOption) {
        ArrayList<String> targetLanguages = new ArrayList<>();
        for (String s : multiAudioOption) {
            String[] split = s.split("->");
            if("zh-CN".equals(split[0])){
                targetLanguages.add(  "zh");
            } else {
                targetLanguages.add(split[0]);
            }
        }
        return targetLanguages;
    }
    /**
     * The absolute form makes "a/b" and its absolute spelling map to one key.
     */
    private static String normalizePathKey(Context context, String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            return getDownloadDirectory(context).getAbsolutePath();
        }
        return new File(rootPath).getAbsolutePath();
    }

    public static boolean useExtensionRenderers() {
        return false;
    }

    /**
     * This only affects helpers still preparing. Once the request has gone to the service, the
     * entry is already gone and this does nothing.
     */
    public static void pauseDownload(String mediaId) {

        g_2 downloadHelper = downloadHelpers.get(mediaId);
        if (downloadHelper!=null) {
            downloadHelper.f();
            downloadHelpers.remove(mediaId);
        }
    }

    /**
     * These overloads use the default download directory as the root.
     */
    public static synchronized n_2 getDownloadManager(
            Context context,
            Class<? extends v_2> servicesClass) {
        return getDownloadManager(context, null, servicesClass);
    }

    public static synchronized DownloadTracker getDownloadTracker(
            Context context,
            Class<? extends v_2> servicesClass) {
        return getDownloadTracker(context, null, servicesClass);
    }

    public static synchronized h_2 getDataSourceFactory(Context context) {
        return getDataSourceFactory(context, null);
    }
}
