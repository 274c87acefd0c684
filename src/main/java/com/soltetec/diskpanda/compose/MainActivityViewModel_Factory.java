/*
 * Builds MainActivityViewModel from fourteen dependencies. create wraps fourteen providers in a
 * factory. Each get() call pulls one value from every provider, in parameter order, and passes
 * them to newInstance, which calls the view model's constructor. The factory caches nothing, so
 * each get() call produces a new view model and asks every provider again. newInstance is static
 * and can build a view model from ready-made values without any providers.
 */
package com.soltetec.diskpanda.compose;

import com.google.gson.Gson;
import com.soltetec.diskpanda.compose.navigation.nav3.AppNavEntriesRegisterPorts;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository;
import com.soltetec.diskpanda.core.data.notice.NoticeRepository;
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository;
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort;
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory, so whatever holds it obtains view models only through get().
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * All fourteen provider fields are final and are set only in the constructor, so a factory's
   * sources never change after create.
   */
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<FileOpenPort> fileOpenPortProvider;

  private final Provider<NavigationDispatchPort> navigationDispatchPortProvider;

  private final Provider<MusicPlaybackConnectionHostPort> musicPlaybackConnectionHostPortProvider;

  private final Provider<MusicPreferencesRepository> musicPreferencesRepositoryProvider;

  private final Provider<AuthNetworkDataSource> authNetworkDataSourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider;

  private final Provider<OnlineConfigStore> onlineConfigStoreProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ComposeShareFileOpenPort> composeShareFileOpenPortProvider;

  private final Provider<FileSelectActionToastPlatformPort> toastPlatformPortProvider;

  private final Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider;

  private final Provider<AppNavEntriesRegisterPorts> navEntriesRegisterPortsProvider;

  /**
   * Private, so create is the only way to build a factory. Providers are stored as given, and a
   * null provider fails only when get() reaches it.
   */
  private MainActivityViewModel_Factory(Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<NavigationDispatchPort> navigationDispatchPortProvider,
      Provider<MusicPlaybackConnectionHostPort> musicPlaybackConnectionHostPortProvider,
      Provider<MusicPreferencesRepository> musicPreferencesRepositoryProvider,
      Provider<AuthNetworkDataSource> authNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider,
      Provider<OnlineConfigStore> onlineConfigStoreProvider, Provider<Gson> gsonProvider,
      Provider<ComposeShareFileOpenPort> composeShareFileOpenPortProvider,
      Provider<FileSelectActionToastPlatformPort> toastPlatformPortProvider,
      Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider,
      Provider<AppNavEntriesRegisterPorts> navEntriesRegisterPortsProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.navigationDispatchPortProvider = navigationDispatchPortProvider;
    this.musicPlaybackConnectionHostPortProvider = musicPlaybackConnectionHostPortProvider;
    this.musicPreferencesRepositoryProvider = musicPreferencesRepositoryProvider;
    this.authNetworkDataSourceProvider = authNetworkDataSourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.miscAppPreferencesRepositoryProvider = miscAppPreferencesRepositoryProvider;
    this.onlineConfigStoreProvider = onlineConfigStoreProvider;
    this.gsonProvider = gsonProvider;
    this.composeShareFileOpenPortProvider = composeShareFileOpenPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.videoPlaybackRepositoryProvider = videoPlaybackRepositoryProvider;
    this.navEntriesRegisterPortsProvider = navEntriesRegisterPortsProvider;
  }

  /**
   * The providers are queried left to right. If one throws, the view model is not built, and the
   * values already fetched from earlier providers are dropped.
   */
  @Override
  public MainActivityViewModel get() {
    // Each of the fourteen parameter types is distinct, so passing the values in the wrong order
    // fails to compile rather than swapping two dependencies silently.
    return newInstance(noticeRepositoryProvider.get(), fileOpenPortProvider.get(), navigationDispatchPortProvider.get(), musicPlaybackConnectionHostPortProvider.get(), musicPreferencesRepositoryProvider.get(), authNetworkDataSourceProvider.get(), userProfileStoreProvider.get(), miscAppPreferencesRepositoryProvider.get(), onlineConfigStoreProvider.get(), gsonProvider.get(), composeShareFileOpenPortProvider.get(), toastPlatformPortProvider.get(), videoPlaybackRepositoryProvider.get(), navEntriesRegisterPortsProvider.get());
  }

  /**
   * Every call returns a new factory instance, even for the same providers.
   */
  public static MainActivityViewModel_Factory create(
      Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<NavigationDispatchPort> navigationDispatchPortProvider,
      Provider<MusicPlaybackConnectionHostPort> musicPlaybackConnectionHostPortProvider,
      Provider<MusicPreferencesRepository> musicPreferencesRepositoryProvider,
      Provider<AuthNetworkDataSource> authNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider,
      Provider<OnlineConfigStore> onlineConfigStoreProvider, Provider<Gson> gsonProvider,
      Provider<ComposeShareFileOpenPort> composeShareFileOpenPortProvider,
      Provider<FileSelectActionToastPlatformPort> toastPlatformPortProvider,
      Provider<VideoPlaybackRepository> videoPlaybackRepositoryProvider,
      Provider<AppNavEntriesRegisterPorts> navEntriesRegisterPortsProvider) {
    return new MainActivityViewModel_Factory(noticeRepositoryProvider, fileOpenPortProvider, navigationDispatchPortProvider, musicPlaybackConnectionHostPortProvider, musicPreferencesRepositoryProvider, authNetworkDataSourceProvider, userProfileStoreProvider, miscAppPreferencesRepositoryProvider, onlineConfigStoreProvider, gsonProvider, composeShareFileOpenPortProvider, toastPlatformPortProvider, videoPlaybackRepositoryProvider, navEntriesRegisterPortsProvider);
  }

  /**
   * No checks are made here; the arguments go straight to the constructor in the same order, and
   * the constructor is responsible for rejecting nulls.
   */
  public static MainActivityViewModel newInstance(NoticeRepository noticeRepository,
      FileOpenPort fileOpenPort, NavigationDispatchPort navigationDispatchPort,
      MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort,
      MusicPreferencesRepository musicPreferencesRepository,
      AuthNetworkDataSource authNetworkDataSource, UserProfileStore userProfileStore,
      MiscAppPreferencesRepository miscAppPreferencesRepository, OnlineConfigStore onlineConfigStore,
      Gson gson, ComposeShareFileOpenPort composeShareFileOpenPort,
      FileSelectActionToastPlatformPort toastPlatformPort,
      VideoPlaybackRepository videoPlaybackRepository, AppNavEntriesRegisterPorts navEntriesRegisterPorts) {
    return new MainActivityViewModel(noticeRepository, fileOpenPort, navigationDispatchPort, musicPlaybackConnectionHostPort, musicPreferencesRepository, authNetworkDataSource, userProfileStore, miscAppPreferencesRepository, onlineConfigStore, gson, composeShareFileOpenPort, toastPlatformPort, videoPlaybackRepository, navEntriesRegisterPorts);
  }
}
