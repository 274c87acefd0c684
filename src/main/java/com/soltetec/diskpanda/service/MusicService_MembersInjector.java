/*
 * Fills the dependency fields of an already constructed MusicService by taking one object from
 * each of twenty-five providers and assigning it straight onto the matching field. The providers
 * are passed to create and held in final fields. They are read only when injectMembers runs, and
 * that method calls one static inject helper per field in a fixed order. The static helpers are
 * the only place where a field is written, so they can also be called on their own to set one
 * field without any provider. The injector keeps no state besides the providers, so one instance
 * can inject many services.
 */
package com.soltetec.diskpanda.service;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository;
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository;
import com.soltetec.diskpanda.core.data.repository.file.FileSortModePreference;
import com.soltetec.diskpanda.core.data.repository.file.FileSortModeRepository;
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository;
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource;
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.file.datasource.ShareFileListNetworkDataSource;
import com.soltetec.diskpanda.core.network.file.datasource.StarredFileListNetworkDataSource;
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecommendDataCachePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicToastPlatformPort;
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository;
import dagger.MembersInjector;

/**
 * Implements Dagger's MembersInjector, so it only sets fields and never constructs the service.
 * The caller passes in an instance whose constructor has already run, so code in MusicService that
 * runs before injectMembers returns cannot rely on these fields.
 */
public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  /**
   * Every provider is held as a raw dagger.internal.Provider, so the compiler never checks what
   * type it yields. The element type is fixed only by the cast in injectMembers, and a provider
   * that yields the wrong type fails there with ClassCastException rather than when the injector
   * is created.
   */
  private final dagger.internal.Provider fileCommonDataSourceProvider;

  private final dagger.internal.Provider userSessionGraphAccessorProvider;

  private final dagger.internal.Provider userDataStoreManagerProvider;

  private final dagger.internal.Provider musicHomeNetworkDataSourceProvider;

  private final dagger.internal.Provider musicOperationsNetworkDataSourceProvider;

  private final dagger.internal.Provider musicBrowseNetworkDataSourceProvider;

  private final dagger.internal.Provider videoPlaybackNetworkDataSourceProvider;

  private final dagger.internal.Provider filePreviewNetworkDataSourceProvider;

  private final dagger.internal.Provider fileListNetworkDataSourceProvider;

  private final dagger.internal.Provider fileOperationsNetworkDataSourceProvider;

  private final dagger.internal.Provider shareFileListNetworkDataSourceProvider;

  private final dagger.internal.Provider starredFileListNetworkDataSourceProvider;

  private final dagger.internal.Provider filePreviewFormatPortProvider;

  private final dagger.internal.Provider miscAppPreferencesRepositoryProvider;

  private final dagger.internal.Provider videoPlayProgressRepositoryProvider;

  private final dagger.internal.Provider downloadFileRepositoryProvider;

  private final dagger.internal.Provider musicPlayWidgetPlatformPortProvider;

  private final dagger.internal.Provider musicPlayWidgetRepositoryProvider;

  private final dagger.internal.Provider musicPreferencesRepositoryProvider;

  private final dagger.internal.Provider fileSortModeRepositoryProvider;

  private final dagger.internal.Provider fileSortGlobalOrderDataSourceProvider;

  private final dagger.internal.Provider fileSortModePreferenceProvider;

  private final dagger.internal.Provider musicToastPlatformPortProvider;

  private final dagger.internal.Provider musicStationFilesCachePlatformPortProvider;

  /**
   * To add a dependency, add a field here and a parameter at the same position in both the
   * constructor and create. Then add a line in injectMembers and a new static helper. All five
   * places must stay aligned, because that alignment is what pairs each provider with its target
   * field.
   */
  private final dagger.internal.Provider musicRecommendDataCachePlatformPortProvider;

  /**
   * Private, so create is the only way to build an injector. It stores each provider as given,
   * with no null check and no call to get(). A null provider therefore shows up only later, as a
   * NullPointerException when injectMembers reaches it.
   */
  private MusicService_MembersInjector(dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider userSessionGraphAccessorProvider,
      dagger.internal.Provider userDataStoreManagerProvider,
      dagger.internal.Provider musicHomeNetworkDataSourceProvider,
      dagger.internal.Provider musicOperationsNetworkDataSourceProvider,
      dagger.internal.Provider musicBrowseNetworkDataSourceProvider,
      dagger.internal.Provider videoPlaybackNetworkDataSourceProvider,
      dagger.internal.Provider filePreviewNetworkDataSourceProvider,
      dagger.internal.Provider fileListNetworkDataSourceProvider,
      dagger.internal.Provider fileOperationsNetworkDataSourceProvider,
      dagger.internal.Provider shareFileListNetworkDataSourceProvider,
      dagger.internal.Provider starredFileListNetworkDataSourceProvider,
      dagger.internal.Provider filePreviewFormatPortProvider,
      dagger.internal.Provider miscAppPreferencesRepositoryProvider,
      dagger.internal.Provider videoPlayProgressRepositoryProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider musicPlayWidgetPlatformPortProvider,
      dagger.internal.Provider musicPlayWidgetRepositoryProvider,
      dagger.internal.Provider musicPreferencesRepositoryProvider,
      dagger.internal.Provider fileSortModeRepositoryProvider,
      dagger.internal.Provider fileSortGlobalOrderDataSourceProvider,
      dagger.internal.Provider fileSortModePreferenceProvider,
      dagger.internal.Provider musicToastPlatformPortProvider,
      dagger.internal.Provider musicStationFilesCachePlatformPortProvider,
      dagger.internal.Provider musicRecommendDataCachePlatformPortProvider) {
    // Assignments here go by name, so each provider lands in the field of the same name.
    // Positional order matters only at the call in create.
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
    this.musicHomeNetworkDataSourceProvider = musicHomeNetworkDataSourceProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.musicBrowseNetworkDataSourceProvider = musicBrowseNetworkDataSourceProvider;
    this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    this.fileListNetworkDataSourceProvider = fileListNetworkDataSourceProvider;
    this.fileOperationsNetworkDataSourceProvider = fileOperationsNetworkDataSourceProvider;
    this.shareFileListNetworkDataSourceProvider = shareFileListNetworkDataSourceProvider;
    this.starredFileListNetworkDataSourceProvider = starredFileListNetworkDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.miscAppPreferencesRepositoryProvider = miscAppPreferencesRepositoryProvider;
    this.videoPlayProgressRepositoryProvider = videoPlayProgressRepositoryProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.musicPlayWidgetPlatformPortProvider = musicPlayWidgetPlatformPortProvider;
    this.musicPlayWidgetRepositoryProvider = musicPlayWidgetRepositoryProvider;
    this.musicPreferencesRepositoryProvider = musicPreferencesRepositoryProvider;
    this.fileSortModeRepositoryProvider = fileSortModeRepositoryProvider;
    this.fileSortGlobalOrderDataSourceProvider = fileSortGlobalOrderDataSourceProvider;
    this.fileSortModePreferenceProvider = fileSortModePreferenceProvider;
    this.musicToastPlatformPortProvider = musicToastPlatformPortProvider;
    this.musicStationFilesCachePlatformPortProvider = musicStationFilesCachePlatformPortProvider;
    this.musicRecommendDataCachePlatformPortProvider = musicRecommendDataCachePlatformPortProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<MusicService>, so callers see only injectMembers
   * and not the concrete class. Every call builds a new injector and nothing is cached.
   */
  public static MembersInjector<MusicService> create(
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider userSessionGraphAccessorProvider,
      dagger.internal.Provider userDataStoreManagerProvider,
      dagger.internal.Provider musicHomeNetworkDataSourceProvider,
      dagger.internal.Provider musicOperationsNetworkDataSourceProvider,
      dagger.internal.Provider musicBrowseNetworkDataSourceProvider,
      dagger.internal.Provider videoPlaybackNetworkDataSourceProvider,
      dagger.internal.Provider filePreviewNetworkDataSourceProvider,
      dagger.internal.Provider fileListNetworkDataSourceProvider,
      dagger.internal.Provider fileOperationsNetworkDataSourceProvider,
      dagger.internal.Provider shareFileListNetworkDataSourceProvider,
      dagger.internal.Provider starredFileListNetworkDataSourceProvider,
      dagger.internal.Provider filePreviewFormatPortProvider,
      dagger.internal.Provider miscAppPreferencesRepositoryProvider,
      dagger.internal.Provider videoPlayProgressRepositoryProvider,
      dagger.internal.Provider downloadFileRepositoryProvider,
      dagger.internal.Provider musicPlayWidgetPlatformPortProvider,
      dagger.internal.Provider musicPlayWidgetRepositoryProvider,
      dagger.internal.Provider musicPreferencesRepositoryProvider,
      dagger.internal.Provider fileSortModeRepositoryProvider,
      dagger.internal.Provider fileSortGlobalOrderDataSourceProvider,
      dagger.internal.Provider fileSortModePreferenceProvider,
      dagger.internal.Provider musicToastPlatformPortProvider,
      dagger.internal.Provider musicStationFilesCachePlatformPortProvider,
      dagger.internal.Provider musicRecommendDataCachePlatformPortProvider) {
    // Arguments are passed by position, and every parameter has the same raw type, so swapping two
    // of them still compiles. The mistake would show up only in injectMembers as a
    // ClassCastException, or as the wrong object stored if the two types are compatible. Keep this
    // list in exactly the constructor's order.
    return new MusicService_MembersInjector(fileCommonDataSourceProvider, userSessionGraphAccessorProvider, userDataStoreManagerProvider, musicHomeNetworkDataSourceProvider, musicOperationsNetworkDataSourceProvider, musicBrowseNetworkDataSourceProvider, videoPlaybackNetworkDataSourceProvider, filePreviewNetworkDataSourceProvider, fileListNetworkDataSourceProvider, fileOperationsNetworkDataSourceProvider, shareFileListNetworkDataSourceProvider, starredFileListNetworkDataSourceProvider, filePreviewFormatPortProvider, miscAppPreferencesRepositoryProvider, videoPlayProgressRepositoryProvider, downloadFileRepositoryProvider, musicPlayWidgetPlatformPortProvider, musicPlayWidgetRepositoryProvider, musicPreferencesRepositoryProvider, fileSortModeRepositoryProvider, fileSortGlobalOrderDataSourceProvider, fileSortModePreferenceProvider, musicToastPlatformPortProvider, musicStationFilesCachePlatformPortProvider, musicRecommendDataCachePlatformPortProvider);
  }

  /**
   * Resolves and stores all twenty-five dependencies in one pass. Each call runs get() once per
   * provider, so whether the service gets a fresh object or one shared with others depends on how
   * each provider is bound, not on this method. Passing a null instance throws
   * NullPointerException at the first field write.
   */
  @Override
  public void injectMembers(MusicService instance) {
    // These calls run in the order the providers are asked for objects. If any get() or cast
    // throws, the method stops there. Fields set by earlier lines keep their new values and later
    // fields keep whatever they held before, so the service ends up only partly injected.
    injectFileCommonDataSource(instance, (FileCommonDataSource) fileCommonDataSourceProvider.get());
    injectUserSessionGraphAccessor(instance, (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get());
    injectUserDataStoreManager(instance, (UserDataStoreManager) userDataStoreManagerProvider.get());
    injectMusicHomeNetworkDataSource(instance, (MusicHomeNetworkDataSource) musicHomeNetworkDataSourceProvider.get());
    injectMusicOperationsNetworkDataSource(instance, (MusicOperationsNetworkDataSource) musicOperationsNetworkDataSourceProvider.get());
    injectMusicBrowseNetworkDataSource(instance, (MusicBrowseNetworkDataSource) musicBrowseNetworkDataSourceProvider.get());
    injectVideoPlaybackNetworkDataSource(instance, (VideoPlaybackNetworkDataSource) videoPlaybackNetworkDataSourceProvider.get());
    injectFilePreviewNetworkDataSource(instance, (FilePreviewNetworkDataSource) filePreviewNetworkDataSourceProvider.get());
    injectFileListNetworkDataSource(instance, (FileListNetworkDataSource) fileListNetworkDataSourceProvider.get());
    injectFileOperationsNetworkDataSource(instance, (FileOperationsNetworkDataSource) fileOperationsNetworkDataSourceProvider.get());
    injectShareFileListNetworkDataSource(instance, (ShareFileListNetworkDataSource) shareFileListNetworkDataSourceProvider.get());
    injectStarredFileListNetworkDataSource(instance, (StarredFileListNetworkDataSource) starredFileListNetworkDataSourceProvider.get());
    injectFilePreviewFormatPort(instance, (FilePreviewFormatPort) filePreviewFormatPortProvider.get());
    injectMiscAppPreferencesRepository(instance, (MiscAppPreferencesRepository) miscAppPreferencesRepositoryProvider.get());
    injectVideoPlayProgressRepository(instance, (VideoPlayProgressRepository) videoPlayProgressRepositoryProvider.get());
    injectDownloadFileRepository(instance, (DownloadFileRepository) downloadFileRepositoryProvider.get());
    injectMusicPlayWidgetPlatformPort(instance, (MusicPlayWidgetPlatformPort) musicPlayWidgetPlatformPortProvider.get());
    injectMusicPlayWidgetRepository(instance, (MusicPlayWidgetRepository) musicPlayWidgetRepositoryProvider.get());
    injectMusicPreferencesRepository(instance, (MusicPreferencesRepository) musicPreferencesRepositoryProvider.get());
    injectFileSortModeRepository(instance, (FileSortModeRepository) fileSortModeRepositoryProvider.get());
    injectFileSortGlobalOrderDataSource(instance, (FileSortGlobalOrderDataSource) fileSortGlobalOrderDataSourceProvider.get());
    injectFileSortModePreference(instance, (FileSortModePreference) fileSortModePreferenceProvider.get());
    injectMusicToastPlatformPort(instance, (MusicToastPlatformPort) musicToastPlatformPortProvider.get());
    injectMusicStationFilesCachePlatformPort(instance, (MusicStationFilesCachePlatformPort) musicStationFilesCachePlatformPortProvider.get());
    // Last provider read. After this returns, every field this class writes has been assigned,
    // even where a provider returned null, because casting null succeeds and the null is stored as
    // is.
    injectMusicRecommendDataCachePlatformPort(instance, (MusicRecommendDataCachePlatformPort) musicRecommendDataCachePlatformPortProvider.get());
  }

  /**
   * Static, so it can be called without an injector, for example to hand in one replacement
   * object. It writes the field directly from another class, so the field on MusicService must be
   * visible within this package and cannot be private.
   */
  public static void injectFileCommonDataSource(MusicService instance,
      FileCommonDataSource fileCommonDataSource) {
    instance.fileCommonDataSource = fileCommonDataSource;
  }

  /**
   * Same pattern as the helper above: one plain field write, with no null check and no guard
   * against replacing a value already set.
   */
  public static void injectUserSessionGraphAccessor(MusicService instance,
      UserSessionGraphAccessor userSessionGraphAccessor) {
    instance.userSessionGraphAccessor = userSessionGraphAccessor;
  }

  public static void injectUserDataStoreManager(MusicService instance,
      UserDataStoreManager userDataStoreManager) {
    instance.userDataStoreManager = userDataStoreManager;
  }

  public static void injectMusicHomeNetworkDataSource(MusicService instance,
      MusicHomeNetworkDataSource musicHomeNetworkDataSource) {
    instance.musicHomeNetworkDataSource = musicHomeNetworkDataSource;
  }

  public static void injectMusicOperationsNetworkDataSource(MusicService instance,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource) {
    instance.musicOperationsNetworkDataSource = musicOperationsNetworkDataSource;
  }

  public static void injectMusicBrowseNetworkDataSource(MusicService instance,
      MusicBrowseNetworkDataSource musicBrowseNetworkDataSource) {
    instance.musicBrowseNetworkDataSource = musicBrowseNetworkDataSource;
  }

  public static void injectVideoPlaybackNetworkDataSource(MusicService instance,
      VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource) {
    instance.videoPlaybackNetworkDataSource = videoPlaybackNetworkDataSource;
  }

  public static void injectFilePreviewNetworkDataSource(MusicService instance,
      FilePreviewNetworkDataSource filePreviewNetworkDataSource) {
    instance.filePreviewNetworkDataSource = filePreviewNetworkDataSource;
  }

  public static void injectFileListNetworkDataSource(MusicService instance,
      FileListNetworkDataSource fileListNetworkDataSource) {
    instance.fileListNetworkDataSource = fileListNetworkDataSource;
  }

  public static void injectFileOperationsNetworkDataSource(MusicService instance,
      FileOperationsNetworkDataSource fileOperationsNetworkDataSource) {
    instance.fileOperationsNetworkDataSource = fileOperationsNetworkDataSource;
  }

  public static void injectShareFileListNetworkDataSource(MusicService instance,
      ShareFileListNetworkDataSource shareFileListNetworkDataSource) {
    instance.shareFileListNetworkDataSource = shareFileListNetworkDataSource;
  }

  public static void injectStarredFileListNetworkDataSource(MusicService instance,
      StarredFileListNetworkDataSource starredFileListNetworkDataSource) {
    instance.starredFileListNetworkDataSource = starredFileListNetworkDataSource;
  }

  public static void injectFilePreviewFormatPort(MusicService instance,
      FilePreviewFormatPort filePreviewFormatPort) {
    instance.filePreviewFormatPort = filePreviewFormatPort;
  }

  public static void injectMiscAppPreferencesRepository(MusicService instance,
      MiscAppPreferencesRepository miscAppPreferencesRepository) {
    instance.miscAppPreferencesRepository = miscAppPreferencesRepository;
  }

  public static void injectVideoPlayProgressRepository(MusicService instance,
      VideoPlayProgressRepository videoPlayProgressRepository) {
    instance.videoPlayProgressRepository = videoPlayProgressRepository;
  }

  public static void injectDownloadFileRepository(MusicService instance,
      DownloadFileRepository downloadFileRepository) {
    instance.downloadFileRepository = downloadFileRepository;
  }

  public static void injectMusicPlayWidgetPlatformPort(MusicService instance,
      MusicPlayWidgetPlatformPort musicPlayWidgetPlatformPort) {
    instance.musicPlayWidgetPlatformPort = musicPlayWidgetPlatformPort;
  }

  public static void injectMusicPlayWidgetRepository(MusicService instance,
      MusicPlayWidgetRepository musicPlayWidgetRepository) {
    instance.musicPlayWidgetRepository = musicPlayWidgetRepository;
  }

  public static void injectMusicPreferencesRepository(MusicService instance,
      MusicPreferencesRepository musicPreferencesRepository) {
    instance.musicPreferencesRepository = musicPreferencesRepository;
  }

  public static void injectFileSortModeRepository(MusicService instance,
      FileSortModeRepository fileSortModeRepository) {
    instance.fileSortModeRepository = fileSortModeRepository;
  }

  public static void injectFileSortGlobalOrderDataSource(MusicService instance,
      FileSortGlobalOrderDataSource fileSortGlobalOrderDataSource) {
    instance.fileSortGlobalOrderDataSource = fileSortGlobalOrderDataSource;
  }

  public static void injectFileSortModePreference(MusicService instance,
      FileSortModePreference fileSortModePreference) {
    instance.fileSortModePreference = fileSortModePreference;
  }

  public static void injectMusicToastPlatformPort(MusicService instance,
      MusicToastPlatformPort musicToastPlatformPort) {
    instance.musicToastPlatformPort = musicToastPlatformPort;
  }

  public static void injectMusicStationFilesCachePlatformPort(MusicService instance,
      MusicStationFilesCachePlatformPort musicStationFilesCachePlatformPort) {
    instance.musicStationFilesCachePlatformPort = musicStationFilesCachePlatformPort;
  }

  /**
   * Calling injectMembers again on the same service runs every helper again, so each field, this
   * one included, is overwritten with whatever the providers yield the second time.
   */
  public static void injectMusicRecommendDataCachePlatformPort(MusicService instance,
      MusicRecommendDataCachePlatformPort musicRecommendDataCachePlatformPort) {
    instance.musicRecommendDataCachePlatformPort = musicRecommendDataCachePlatformPort;
  }
}
