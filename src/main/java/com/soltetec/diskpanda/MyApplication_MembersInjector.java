/*
 * Fills nine fields of a MyApplication instance from nine providers. create stores the providers.
 * injectMembers then calls get() on each provider in a fixed order and passes the result to a
 * matching static inject method, which assigns the field directly. Each static inject method can
 * also be called alone to set a single field, for example in a test. The fields are written by
 * direct assignment from this class, so they must stay visible within the package.
 */
package com.soltetec.diskpanda;

import com.android.read.utils.ReadPreferencesStore;
import com.bradetro.videoplayer.VideoPlayerHostCallbacks;
import com.soltetec.diskpanda.core.data.session.SessionGuard;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.runtime.AppRuntimeState;
import com.soltetec.diskpanda.runtime.FebBoxProactiveSessionRefresh;
import com.soltetec.diskpanda.util.ProfileVerifierLogger;

import dagger.internal.Provider;

import dagger.MembersInjector;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider again.
 * Whether that yields a new object or a shared one depends on how each provider is bound.
 */
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<AppRuntimeState> appRuntimeStateProvider;

  private final Provider<ProfileVerifierLogger> profileVerifierLoggerProvider;

  private final Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider;

  private final Provider<ReadPreferencesStore> readPreferencesStoreProvider;

  private final Provider<SessionGuard> sessionGuardProvider;

  private final Provider<FebBoxProactiveSessionRefresh> proactiveSessionRefreshProvider;

  private final Provider<VideoPlayerHostCallbacks> videoPlayerHostCallbacksProvider;

  /**
   * Private, so create is the only way to build an injector. The nine providers are stored as
   * given, with no null checks.
   */
  private MyApplication_MembersInjector(Provider<AppRuntimeState> appRuntimeStateProvider,
      Provider<ProfileVerifierLogger> profileVerifierLoggerProvider,
      Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      Provider<ReadPreferencesStore> readPreferencesStoreProvider,
      Provider<SessionGuard> sessionGuardProvider,
      Provider<FebBoxProactiveSessionRefresh> proactiveSessionRefreshProvider,
      Provider<VideoPlayerHostCallbacks> videoPlayerHostCallbacksProvider) {
    this.appRuntimeStateProvider = appRuntimeStateProvider;
    this.profileVerifierLoggerProvider = profileVerifierLoggerProvider;
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    this.readPreferencesStoreProvider = readPreferencesStoreProvider;
    this.sessionGuardProvider = sessionGuardProvider;
    this.proactiveSessionRefreshProvider = proactiveSessionRefreshProvider;
    this.videoPlayerHostCallbacksProvider = videoPlayerHostCallbacksProvider;
  }

  /**
   * Returns the instance typed as MembersInjector, and every call builds a new injector over the
   * same providers.
   */
  public static MembersInjector<MyApplication> create(
      Provider<AppRuntimeState> appRuntimeStateProvider,
      Provider<ProfileVerifierLogger> profileVerifierLoggerProvider,
      Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      Provider<ReadPreferencesStore> readPreferencesStoreProvider,
      Provider<SessionGuard> sessionGuardProvider,
      Provider<FebBoxProactiveSessionRefresh> proactiveSessionRefreshProvider,
      Provider<VideoPlayerHostCallbacks> videoPlayerHostCallbacksProvider) {
    return new MyApplication_MembersInjector(appRuntimeStateProvider, profileVerifierLoggerProvider, themePreferencesRepositoryProvider, appStoragePathsProvider, downloadPreferencesRepositoryProvider, readPreferencesStoreProvider, sessionGuardProvider, proactiveSessionRefreshProvider, videoPlayerHostCallbacksProvider);
  }

  /**
   * Providers are resolved one at a time in this order, from appRuntimeState to
   * videoPlayerHostCallbacks. If one get() throws, the fields set before it keep their new values
   * and the rest stay unchanged.
   */
  @Override
  public void injectMembers(MyApplication instance) {
    // Fields are set without checking for an earlier value. Calling injectMembers twice on the
    // same instance overwrites all nine fields with freshly fetched values.
    injectAppRuntimeState(instance, appRuntimeStateProvider.get());
    injectProfileVerifierLogger(instance, profileVerifierLoggerProvider.get());
    injectThemePreferencesRepository(instance, themePreferencesRepositoryProvider.get());
    injectAppStoragePaths(instance, appStoragePathsProvider.get());
    injectDownloadPreferencesRepository(instance, downloadPreferencesRepositoryProvider.get());
    injectReadPreferencesStore(instance, readPreferencesStoreProvider.get());
    injectSessionGuard(instance, sessionGuardProvider.get());
    injectProactiveSessionRefresh(instance, proactiveSessionRefreshProvider.get());
    injectVideoPlayerHostCallbacks(instance, videoPlayerHostCallbacksProvider.get());
  }

  /**
   * Plain field assignment, so a null argument simply leaves the field null. This only compiles
   * while appRuntimeState on MyApplication is non-private and the class stays in the same package.
   */
  public static void injectAppRuntimeState(MyApplication instance, AppRuntimeState appRuntimeState) {
    instance.appRuntimeState = appRuntimeState;
  }

  public static void injectProfileVerifierLogger(MyApplication instance,
      ProfileVerifierLogger profileVerifierLogger) {
    instance.profileVerifierLogger = profileVerifierLogger;
  }

  public static void injectThemePreferencesRepository(MyApplication instance,
      ThemePreferencesRepository themePreferencesRepository) {
    instance.themePreferencesRepository = themePreferencesRepository;
  }

  public static void injectAppStoragePaths(MyApplication instance, AppStoragePaths appStoragePaths) {
    instance.appStoragePaths = appStoragePaths;
  }

  public static void injectDownloadPreferencesRepository(MyApplication instance,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    instance.downloadPreferencesRepository = downloadPreferencesRepository;
  }

  public static void injectReadPreferencesStore(MyApplication instance,
      ReadPreferencesStore readPreferencesStore) {
    instance.readPreferencesStore = readPreferencesStore;
  }

  public static void injectSessionGuard(MyApplication instance, SessionGuard sessionGuard) {
    instance.sessionGuard = sessionGuard;
  }

  /**
   * The method and field are named proactiveSessionRefresh while the type is
   * FebBoxProactiveSessionRefresh. A rename must keep this setter, its caller in injectMembers and
   * the field in step.
   */
  public static void injectProactiveSessionRefresh(MyApplication instance,
      FebBoxProactiveSessionRefresh proactiveSessionRefresh) {
    instance.proactiveSessionRefresh = proactiveSessionRefresh;
  }

  public static void injectVideoPlayerHostCallbacks(MyApplication instance,
      VideoPlayerHostCallbacks videoPlayerHostCallbacks) {
    instance.videoPlayerHostCallbacks = videoPlayerHostCallbacks;
  }
}
