/*
 * Keeps lazily created Media3 download objects for the whole process, keyed by an absolute root
 * directory path. Each root gets its own SimpleCache, DownloadManager, DownloadTracker and
 * cache-reading DataSource.Factory. One database provider, HTTP factory and notification helper
 * are shared by all roots. Public getters normalize the root first, so a null or empty root and
 * the default directory's path share one key, and any missing pieces are built under the class
 * lock. doDownload prepares an HLS DownloadHelper, picks one audio group by preferred language and
 * hands the request to a DownloadService. Helpers still preparing are tracked by media id so
 * pauseDownload can release them.
 */
package com.bradetro.videoplayer.util.download;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.text.TextUtils;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRendererCapabilitiesList;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadNotificationHelper;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.offline.DownloadService;

import com.bradetro.videoplayer.util.HierarchicalUriDataSource;
import com.bradetro.videoplayer.util.OkHttpProvider;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Utility methods for downloads.
 */
public final class DownloadUtil {

    /**
     * Channel id given to the shared DownloadNotificationHelper built in
     * getDownloadNotificationHelper.
     */
    public static final String DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel";

    /**
     * Subdirectory under each root that holds that root's SimpleCache; for example, root /data/x
     * stores its cache in /data/x/downloads.
     */
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    private static final String TAG = "DemoUtil";
    /**
     * These per-root maps are keyed by the normalized absolute path. Entries are created only
     * inside static synchronized methods, which share the class lock, so each key gets one
     * instance.
     */
    private static final ConcurrentHashMap<String, DataSource.Factory> dataSourceFactories = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, Cache> downloadCaches = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, DownloadManager> downloadManagers = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, DownloadTracker> downloadTrackers = new ConcurrentHashMap<>();
    /**
     * Shared by every root's cache and every DownloadManager, and created from the first caller's
     * context.
     */
    private static DatabaseProvider databaseProvider;
    private static File downloadDirectory;
    private static DataSource.Factory httpDataSourceFactory;
    private static DownloadNotificationHelper downloadNotificationHelper;
    /**
     * Helpers still preparing, keyed by media id. Entries are removed by the prepare callbacks and
     * by pauseDownload.
     */
    private static final ConcurrentHashMap<String, DownloadHelper> downloadHelpers = new ConcurrentHashMap<>();

    private DownloadUtil() {
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes are seen by doDownload and
     * pauseDownload.
     */
    public static ConcurrentHashMap getDownloadHelpers() {
        return downloadHelpers;
    }

    /**
     * The returned factory serves data already in the cache and fetches anything missing from
     * upstream. A null write sink means fetched data is not stored back into the cache.
     * FLAG_IGNORE_CACHE_ON_ERROR makes the source bypass the cache after a cache error.
     */
    private static CacheDataSource.Factory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache cache) {
        CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
        cacheFactory.setCache(cache);
        cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
        cacheFactory.setCacheWriteDataSinkFactory(null);
        cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        return cacheFactory;
    }

    /**
     * Uses the application context for the DefaultRenderersFactory whatever context the caller
     * passes.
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
     * Starts asynchronous preparation and returns at once; the outcome is reported later through
     * downloadCallback. The order of the language entries sets the preference. The finished
     * request is sent to downloadServiceClass with foreground set to false.
     */
    public static void doDownload(Context context,List<String> language, String mediaId, String url, Class<? extends DownloadService> downloadServiceClass, final DownloadCallback downloadCallback){
        // For example, ["zh-CN->Chinese", "en"] becomes ["zh", "en"].
        ArrayList<String> targetLanguages = getStrings(language);

        Uri uri = Uri.parse(url);

        // The MIME type is fixed to an HLS playlist, so every URL is handled as HLS whatever its
        // extension.
        // The media id here is empty. The download request at the end of onPrepared is
        // keyed by the mediaId parameter instead.
        MediaItem mediaItem =
                new MediaItem.Builder()
                        .setMediaId("")
                        .setUri(uri)
                        .setMimeType(MimeTypes.APPLICATION_M3U8)
                        .build();
        // Playlists and segments for preparation come from the shared HTTP factory, not from a
        // cache-reading factory.
        DataSource.Factory dataSourceFactory = getHttpDataSourceFactory(context);
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
        // With chunkless preparation off, the HLS source loads segment data to learn track formats
        // instead of relying only on playlist attributes.
        factory.setAllowChunklessPreparation(false);
        HlsMediaSource mediaSource = factory.createMediaSource(mediaItem);

        // DEFAULT only seeds the helper; the selection used for the request is rebuilt in
        // onPrepared.
        TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
        // Renderer capabilities from a plain DefaultRenderersFactory let the helper judge which
        // tracks are supported.
        DownloadHelper downloadHelper = new DownloadHelper(
                mediaItem,
                mediaSource,
                trackSelectionParameters,
                new DefaultRendererCapabilitiesList.Factory(new DefaultRenderersFactory(context))
                        .createRendererCapabilitiesList());

        downloadHelper.prepare(
                new DownloadHelper.Callback() {
                    @Override
                    public void onPrepared(DownloadHelper helper, boolean tracksInfoAlreadyAvailable) {
                        // A source with no periods has nothing to select. remove(mediaId, helper)
                        // drops the entry only while it still maps to this helper, so a newer
                        // helper registered under the same id stays.
                        if (helper.getPeriodCount() == 0) {
                            downloadCallback.onDownloadFailed("No tracks,PeriodCount:0");
                            helper.release();
                            getDownloadHelpers().remove(mediaId, helper);
                            return;
                        }
                        // Only period 0 is inspected. Groups of every type are scanned and only
                        // audio groups are kept, so indices into audioGroupList differ from
                        // indices in the Tracks list.
                        ImmutableList<Tracks.Group> audioGroups = helper.getTracks(0).getGroups();
                        ArrayList<TrackGroup> audioGroupList = new ArrayList<>();
                        for (int i = 0; i < audioGroups.size(); i++) {
                            final Tracks.Group audioGroup = audioGroups.get(i);
                            // The underlying TrackGroup is kept because TrackSelectionOverride is
                            // built from it.
                            TrackGroup trackGroup = audioGroup.getMediaTrackGroup();
                            if (trackGroup.type == C.TRACK_TYPE_AUDIO) {
                                audioGroupList.add(trackGroup);
                            }
                        }

                        // Pick the audio group of the first preferred language found, else the first group.
                        String selectedLanguage = null;
                        // Language order wins over group order. For example, with targets [zh, en]
                        // and groups A(en) then B(zh), B is chosen. Matching ignores case, and a
                        // format with a null language never matches.
                        int selectedGroupIndex = -1;
                        for (String language : targetLanguages) {
                            for (int i = 0; i < audioGroupList.size(); i++) {
                                TrackGroup group = audioGroupList.get(i);
                                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                                    if (language.equalsIgnoreCase(group.getFormat(trackIndex).language)) {
                                        selectedLanguage = language;
                                        selectedGroupIndex = i;
                                        // This break leaves only the track loop; the two checks
                                        // below end the group and language loops.
                                        break;
                                    }
                                }
                                if (selectedGroupIndex != -1) break;
                            }
                            if (selectedGroupIndex != -1) break;
                        }
                        // With no language match, the download fails when there are no audio
                        // groups; otherwise group 0 is used if it has tracks.
                        if (selectedGroupIndex == -1) {
                            if (audioGroupList.isEmpty()) {
                                android.util.Log.d("HLS", "没有可用的音轨组");
                                downloadCallback.onDownloadFailed("No audio track group");
                                helper.release();
                                getDownloadHelpers().remove(mediaId, helper);
                                return;
                            }
                            TrackGroup firstAudioGroup = audioGroupList.get(0);
                            if (firstAudioGroup.length > 0) {
                                String firstTrackLanguage = firstAudioGroup.getFormat(0).language;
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
                        // Each renderer's selection for period 0 is cleared so that only the
                        // override added below remains.
                        helper.clearTrackSelections(0);
                        // Every track index of the chosen group is kept; a group with three
                        // formats gives [0, 1, 2].
                        ArrayList<Integer> selectedTrackIndices = new ArrayList<>();
                        TrackGroup selectedGroup = audioGroupList.get(selectedGroupIndex);
                        for (int i = 0; i < selectedGroup.length; i++) {
                            selectedTrackIndices.add(i);
                        }
                        TrackSelectionParameters.Builder parametersBuilder = new TrackSelectionParameters.Builder();
                        parametersBuilder.addOverride(
                                new TrackSelectionOverride(selectedGroup, selectedTrackIndices));
                        TrackSelectionParameters parameters = parametersBuilder.build();
                        // The combined parameters are applied first. Each override is then applied
                        // again on its own and added for period 0.
                        helper.addTrackSelection(0, parameters);
                        // The request id is the mediaId argument, and null means no custom data is
                        // attached.
                        DownloadRequest downloadRequest = helper.getDownloadRequest(mediaId, null);
                        DownloadService.sendAddDownload(context,downloadServiceClass,downloadRequest,false);

                        // Fires once the request has been handed to the service, not when data
                        // starts arriving.
                        downloadCallback.onStartDownload();
                        helper.release();
                        getDownloadHelpers().remove(mediaId, helper);
                    }

                    @Override
                    public void onPrepareError(DownloadHelper helper, IOException e) {
                        // The message may be null; it is passed to the callback as is, and only
                        // logging skips null.
                        String message = e.getMessage();
                        downloadCallback.onDownloadFailed(message);
                        if(message!=null) Log.d("onPrepareError",message);
                        helper.release();
                        getDownloadHelpers().remove(mediaId, helper);
                    }
                    });
        // Registered after the callback is attached and keyed by mediaId. A second call with the
        // same id replaces and releases the earlier entry.
        DownloadHelper previousHelper = downloadHelpers.put(mediaId, downloadHelper);
        if (previousHelper != null && previousHelper != downloadHelper) {
            previousHelper.release();
        }
        }
    /**
     * Expects an already normalized key. The manager and tracker are created and stored together,
     * so both maps hold the same keys, and a repeat call for a stored key returns at once. The
     * manager downloads into this root's cache over the shared HTTP factory, using a fixed pool of
     * six threads.
     */
    private static synchronized void ensureDownloadManagerInitialized(Context context,String rootPath,Class<? extends DownloadService> servicesClass) {
        if (downloadManagers.containsKey(rootPath))return;
        DownloadManager downloadManager = new DownloadManager(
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
     * Ensures the default root exists first, then returns a copy of the trackers for every root
     * created so far; roots added later do not appear in it.
     */
    public static synchronized Collection<DownloadTracker> getAllDownloadTrackers(
            Context context,
            Class<? extends DownloadService> servicesClass) {
        String rootPath = normalizePathKey(context, null);
        ensureDownloadManagerInitialized(context, rootPath, servicesClass);
        return new ArrayList<>(downloadTrackers.values());
    }

    /**
     * A null or empty rootPath means the default download directory. The chain is the shared HTTP
     * factory, then the DefaultDataSource wrapper, then the read-only cache, then the
     * HierarchicalUriDataSource wrapper. It is built once per key.
     */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context, String rootPath) {
        // Uses the same key as the manager getters, so this factory reads the same SimpleCache
        // that the root's DownloadManager writes into.
        String key = normalizePathKey(context, rootPath);
        DataSource.Factory factory = dataSourceFactories.get(key);
        if (factory == null) {
            Context appContext = context.getApplicationContext();
            DataSource.Factory upstreamFactory =
                    new DefaultDataSource.Factory(
                            appContext,
                            getHttpDataSourceFactory(appContext));
            factory = buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(appContext, key));
            factory= HierarchicalUriDataSource.wrap(factory);
            dataSourceFactories.put(key, factory);
        }
        return factory;
    }



    /**
     * Only the first caller's context is used; later calls get the stored provider.
     */
    private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new StandaloneDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /**
     * One SimpleCache per key, so rootPath must already be normalized; two spellings of one folder
     * would otherwise get separate entries. NoOpCacheEvictor evicts nothing, so downloaded data
     * stays until it is removed.
     */
    private static synchronized Cache getDownloadCache(Context context, String rootPath) {
        Cache cache = downloadCaches.get(rootPath);
        if (cache == null) {
            File downloadContentDirectory = new File(rootPath, DOWNLOAD_CONTENT_DIRECTORY);
            cache =
                    new SimpleCache(
                            downloadContentDirectory,
                            new NoOpCacheEvictor(),
                            getDatabaseProvider(context));
            downloadCaches.put(rootPath, cache);
        }
        return cache;
    }

    /**
     * Resolved once and then reused for every later context. getExternalFilesDir returns null when
     * external storage is unavailable, and the internal files directory is used instead.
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

    /**
     * servicesClass matters only when the manager for this root is first created; later calls
     * return the stored manager.
     */
    public static synchronized DownloadManager getDownloadManager(
            Context context,
            String rootPath,
            Class<? extends DownloadService> servicesClass) {
        String key = normalizePathKey(context, rootPath);
        ensureDownloadManagerInitialized(context, key, servicesClass);
        return downloadManagers.get(key);
    }

    /**
     * Created once from the first caller's context; later contexts are ignored.
     */
    public static synchronized DownloadNotificationHelper getDownloadNotificationHelper(
            Context context) {
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper = new DownloadNotificationHelper(context, DOWNLOAD_NOTIFICATION_CHANNEL_ID);
        }
        return downloadNotificationHelper;
    }

    /**
     * Normalizes and initializes the same way as getDownloadManager, so the tracker returned is
     * the one paired with that root's manager.
     */
    public static synchronized DownloadTracker getDownloadTracker(
            Context context,
            String rootPath,
            Class<? extends DownloadService> servicesClass) {
        String key = normalizePathKey(context, rootPath);
        ensureDownloadManagerInitialized(context, key, servicesClass);
        return downloadTrackers.get(key);
    }

    /**
     * Built once and shared by all roots. Only the first caller's context matters. When the SDK is
     * R or later and the S extension version is 7 or more, no cookie handler is installed. Otherwise a
     * process-wide default CookieHandler is set that accepts only cookies from the original
     * server. Both branches wrap the same OkHttp client.
     */
    public static synchronized DataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory != null)return httpDataSourceFactory;
        OkHttpClient get_httpclient = OkHttpProvider.get();
        Context applicationContext = context.getApplicationContext();
        // SdkExtensions.getExtensionVersion exists only from API R, so the SDK_INT check must come
        // first; the && short-circuit keeps older releases from calling it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R&&SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= 7)
            return  httpDataSourceFactory=HierarchicalUriDataSource.wrap(new OkHttpDataSource.Factory(new Call.Factory() {
                @Override
                public Call newCall(Request request) {
                    return get_httpclient.newCall(request);
                }
            }));
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        return httpDataSourceFactory = HierarchicalUriDataSource.wrap(new OkHttpDataSource.Factory(new Call.Factory() {
            @Override
            public Call newCall(Request request) {
                return get_httpclient.newCall(request);
            }
        }));
    }
    /**
     * Keeps the text before the first "->" of each entry and maps zh-CN to zh; an entry without
     * "->" is used whole. For example, "pt-BR->Portuguese" gives "pt-BR".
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
     * Null and empty both mean the default directory. Other paths are made absolute but not
     * canonicalized, so "/a/../a/b" and "/a/b" are different keys.
     */
    private static String normalizePathKey(Context context, String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            return getDownloadDirectory(context).getAbsolutePath();
        }
        return new File(rootPath).getAbsolutePath();
    }

    /**
     * Returning false makes buildRenderersFactory choose EXTENSION_RENDERER_MODE_OFF, so its
     * preferExtensionRenderer argument has no effect.
     */
    public static boolean useExtensionRenderers() {
        return false;
    }

    /**
     * Only acts on a helper still preparing; a request already sent to the DownloadService is not
     * touched here. An unknown id does nothing.
     */
    public static void pauseDownload(String mediaId) {

        DownloadHelper downloadHelper = downloadHelpers.get(mediaId);
        if (downloadHelper!=null) {
            downloadHelper.release();
            downloadHelpers.remove(mediaId);
        }
    }

    /**
     * Default-root overload; null normalizes to the default download directory.
     */
    public static synchronized DownloadManager getDownloadManager(
            Context context,
            Class<? extends DownloadService> servicesClass) {
        return getDownloadManager(context, null, servicesClass);
    }

    /**
     * Default-root overload; it returns the tracker paired with the default-root manager.
     */
    public static synchronized DownloadTracker getDownloadTracker(
            Context context,
            Class<? extends DownloadService> servicesClass) {
        return getDownloadTracker(context, null, servicesClass);
    }

    /**
     * Default-root overload of the cache-reading factory.
     */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        return getDataSourceFactory(context, null);
    }
}
