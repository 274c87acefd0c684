/*
 * Fills the 27 dependency fields of a MainActivity2 from providers. create() takes one provider
 * per field and passes them to the private constructor, which stores them. injectMembers() then
 * goes through the fields in a fixed order: it calls each provider's get() and passes the result
 * to the matching public static setter, which writes it straight onto the activity. The setters
 * are the only code here that touch the activity, so every target field must be reachable from
 * this package and not final. Nothing is cached: each injectMembers() call fetches all 27 values
 * again and overwrites the fields.
 */
package com.soltetec.diskpanda.view.activity;

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader;
import com.soltetec.diskpanda.core.common.runtime.PushTokenStore;
import com.soltetec.diskpanda.core.data.channel.repository.ChannelPreferencesRepository;
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository;
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.data.settings.repository.DeviceMiscPreferencesRepository;
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository;
import com.soltetec.diskpanda.core.data.settings.repository.NotificationPermissionPreference;
import com.soltetec.diskpanda.core.data.settings.repository.OnlineConfigStore;
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.core.network.settings.speedtest.datasource.SpeedTestNetworkDataSource;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStartupPermissionHostsPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRootNavHostHostPort;
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabNoticePort;
import com.soltetec.diskpanda.feature.main.api.bridge.MainTabScreenHostPort;
import com.soltetec.diskpanda.feature.main.impl.externalimport.ExternalImportCoordinatorFactory;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort;
import com.soltetec.diskpanda.perf.JankStatsHandle;

import dagger.internal.Provider;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity2_MembersInjector implements MembersInjector<MainActivity2> {
  // Each field holds a provider, not a value, so nothing is resolved until injectMembers() calls
  // get(). Whether get() returns a shared object or a new one depends on the provider given to
  // create().
  private final Provider<ExternalImportCoordinatorFactory> externalImportCoordinatorFactoryProvider;

  private final Provider<AccountSessionRepository> accountSessionRepositoryProvider;

  private final Provider<UploadFileRepository> uploadFileRepositoryProvider;

  private final Provider<FileOpenPort> fileOpenPortProvider;

  // Feeds the activity field named playbackHostPort; the names of the provider and the field
  // differ from the MusicPlaybackConnectionHostPort type name.
  private final Provider<MusicPlaybackConnectionHostPort> playbackHostPortProvider;

  private final Provider<SpeedTestNetworkDataSource> speedTestNetworkDataSourceProvider;

  private final Provider<OpenShareRouterPort> openShareRouterPortProvider;

  private final Provider<TorrentContentRouterPort> torrentContentRouterPortProvider;

  private final Provider<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider;

  private final Provider<PushTokenStore> pushTokenStoreProvider;

  private final Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider;

  private final Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider;

  private final Provider<ChannelPreferencesRepository> channelPreferencesRepositoryProvider;

  private final Provider<MusicPreferencesRepository> musicPreferencesRepositoryProvider;

  private final Provider<NotificationPermissionPreference> notificationPermissionPreferenceProvider;

  private final Provider<OnlineConfigStore> onlineConfigStoreProvider;

  private final Provider<DeviceMiscPreferencesRepository> deviceMiscPreferencesRepositoryProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<AccountNavigationPort> accountNavigationPortProvider;

  private final Provider<LoginGoogleSignInHostPort> loginGoogleSignInHostPortProvider;

  private final Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider;

  private final Provider<FileSelectActionToastPlatformPort> fileSelectActionToastPlatformPortProvider;

  private final Provider<LoginRootNavHostHostPort> loginRootNavHostHostPortProvider;

  private final Provider<MainTabScreenHostPort> mainTabScreenHostPortProvider;

  private final Provider<MainTabNoticePort> mainTabNoticePortProvider;

  private final Provider<AccountStartupPermissionHostsPort> accountStartupPermissionHostsPortProvider;

  // Last provider in the list; jankStatsHandle is also the last field that injectMembers() sets.
  private final Provider<JankStatsHandle> jankStatsHandleProvider;

  // Private, so instances come only through create(). Every parameter has a different Provider
  // type, so passing them in the wrong order fails to compile instead of wiring the wrong value.
  private MainActivity2_MembersInjector(
      Provider<ExternalImportCoordinatorFactory> externalImportCoordinatorFactoryProvider,
      Provider<AccountSessionRepository> accountSessionRepositoryProvider,
      Provider<UploadFileRepository> uploadFileRepositoryProvider,
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<MusicPlaybackConnectionHostPort> playbackHostPortProvider,
      Provider<SpeedTestNetworkDataSource> speedTestNetworkDataSourceProvider,
      Provider<OpenShareRouterPort> openShareRouterPortProvider,
      Provider<TorrentContentRouterPort> torrentContentRouterPortProvider,
      Provider<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider,
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider,
      Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider,
      Provider<ChannelPreferencesRepository> channelPreferencesRepositoryProvider,
      Provider<MusicPreferencesRepository> musicPreferencesRepositoryProvider,
      Provider<NotificationPermissionPreference> notificationPermissionPreferenceProvider,
      Provider<OnlineConfigStore> onlineConfigStoreProvider,
      Provider<DeviceMiscPreferencesRepository> deviceMiscPreferencesRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<AccountNavigationPort> accountNavigationPortProvider,
      Provider<LoginGoogleSignInHostPort> loginGoogleSignInHostPortProvider,
      Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider,
      Provider<FileSelectActionToastPlatformPort> fileSelectActionToastPlatformPortProvider,
      Provider<LoginRootNavHostHostPort> loginRootNavHostHostPortProvider,
      Provider<MainTabScreenHostPort> mainTabScreenHostPortProvider,
      Provider<MainTabNoticePort> mainTabNoticePortProvider,
      Provider<AccountStartupPermissionHostsPort> accountStartupPermissionHostsPortProvider,
      Provider<JankStatsHandle> jankStatsHandleProvider) {
    // Plain stores with no null checks; a null provider only shows up later, as a
    // NullPointerException when injectMembers() calls get() on it.
    this.externalImportCoordinatorFactoryProvider = externalImportCoordinatorFactoryProvider;
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.playbackHostPortProvider = playbackHostPortProvider;
    this.speedTestNetworkDataSourceProvider = speedTestNetworkDataSourceProvider;
    this.openShareRouterPortProvider = openShareRouterPortProvider;
    this.torrentContentRouterPortProvider = torrentContentRouterPortProvider;
    this.deploymentEnvironmentReaderProvider = deploymentEnvironmentReaderProvider;
    this.pushTokenStoreProvider = pushTokenStoreProvider;
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
    this.miscAppPreferencesRepositoryProvider = miscAppPreferencesRepositoryProvider;
    this.channelPreferencesRepositoryProvider = channelPreferencesRepositoryProvider;
    this.musicPreferencesRepositoryProvider = musicPreferencesRepositoryProvider;
    this.notificationPermissionPreferenceProvider = notificationPermissionPreferenceProvider;
    this.onlineConfigStoreProvider = onlineConfigStoreProvider;
    this.deviceMiscPreferencesRepositoryProvider = deviceMiscPreferencesRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.accountNavigationPortProvider = accountNavigationPortProvider;
    this.loginGoogleSignInHostPortProvider = loginGoogleSignInHostPortProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
    this.fileSelectActionToastPlatformPortProvider = fileSelectActionToastPlatformPortProvider;
    this.loginRootNavHostHostPortProvider = loginRootNavHostHostPortProvider;
    this.mainTabScreenHostPortProvider = mainTabScreenHostPortProvider;
    this.mainTabNoticePortProvider = mainTabNoticePortProvider;
    this.accountStartupPermissionHostsPortProvider = accountStartupPermissionHostsPortProvider;
    this.jankStatsHandleProvider = jankStatsHandleProvider;
  }

  // Resolves and assigns one field at a time, calling each get() right before its setter. If a
  // get() throws, the fields set before it stay set on the instance, and the ones after it keep
  // whatever they held.
  @Override
  public void injectMembers(MainActivity2 instance) {
    // The order here follows the field declarations; reordering these lines changes which
    // provider's get() runs first.
    injectExternalImportCoordinatorFactory(instance, externalImportCoordinatorFactoryProvider.get());
    injectAccountSessionRepository(instance, accountSessionRepositoryProvider.get());
    injectUploadFileRepository(instance, uploadFileRepositoryProvider.get());
    injectFileOpenPort(instance, fileOpenPortProvider.get());
    injectPlaybackHostPort(instance, playbackHostPortProvider.get());
    injectSpeedTestNetworkDataSource(instance, speedTestNetworkDataSourceProvider.get());
    injectOpenShareRouterPort(instance, openShareRouterPortProvider.get());
    injectTorrentContentRouterPort(instance, torrentContentRouterPortProvider.get());
    injectDeploymentEnvironmentReader(instance, deploymentEnvironmentReaderProvider.get());
    injectPushTokenStore(instance, pushTokenStoreProvider.get());
    injectThemePreferencesRepository(instance, themePreferencesRepositoryProvider.get());
    injectMiscAppPreferencesRepository(instance, miscAppPreferencesRepositoryProvider.get());
    injectChannelPreferencesRepository(instance, channelPreferencesRepositoryProvider.get());
    injectMusicPreferencesRepository(instance, musicPreferencesRepositoryProvider.get());
    injectNotificationPermissionPreference(instance, notificationPermissionPreferenceProvider.get());
    injectOnlineConfigStore(instance, onlineConfigStoreProvider.get());
    injectDeviceMiscPreferencesRepository(instance, deviceMiscPreferencesRepositoryProvider.get());
    injectAppStoragePaths(instance, appStoragePathsProvider.get());
    injectAccountNavigationPort(instance, accountNavigationPortProvider.get());
    injectLoginGoogleSignInHostPort(instance, loginGoogleSignInHostPortProvider.get());
    injectChannelMsgHintRouterPort(instance, channelMsgHintRouterPortProvider.get());
    injectFileSelectActionToastPlatformPort(instance, fileSelectActionToastPlatformPortProvider.get());
    injectLoginRootNavHostHostPort(instance, loginRootNavHostHostPortProvider.get());
    injectMainTabScreenHostPort(instance, mainTabScreenHostPortProvider.get());
    injectMainTabNoticePort(instance, mainTabNoticePortProvider.get());
    injectAccountStartupPermissionHostsPort(instance, accountStartupPermissionHostsPortProvider.get());
    // Last step; once this returns, all 27 fields hold values from this call's providers.
    injectJankStatsHandle(instance, jankStatsHandleProvider.get());
  }

  // Public entry point. It returns the MembersInjector interface type, checks nothing, and passes
  // all 27 providers to the private constructor.
  public static MembersInjector<MainActivity2> create(
      Provider<ExternalImportCoordinatorFactory> externalImportCoordinatorFactoryProvider,
      Provider<AccountSessionRepository> accountSessionRepositoryProvider,
      Provider<UploadFileRepository> uploadFileRepositoryProvider,
      Provider<FileOpenPort> fileOpenPortProvider,
      Provider<MusicPlaybackConnectionHostPort> playbackHostPortProvider,
      Provider<SpeedTestNetworkDataSource> speedTestNetworkDataSourceProvider,
      Provider<OpenShareRouterPort> openShareRouterPortProvider,
      Provider<TorrentContentRouterPort> torrentContentRouterPortProvider,
      Provider<DeploymentEnvironmentReader> deploymentEnvironmentReaderProvider,
      Provider<PushTokenStore> pushTokenStoreProvider,
      Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider,
      Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider,
      Provider<ChannelPreferencesRepository> channelPreferencesRepositoryProvider,
      Provider<MusicPreferencesRepository> musicPreferencesRepositoryProvider,
      Provider<NotificationPermissionPreference> notificationPermissionPreferenceProvider,
      Provider<OnlineConfigStore> onlineConfigStoreProvider,
      Provider<DeviceMiscPreferencesRepository> deviceMiscPreferencesRepositoryProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<AccountNavigationPort> accountNavigationPortProvider,
      Provider<LoginGoogleSignInHostPort> loginGoogleSignInHostPortProvider,
      Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider,
      Provider<FileSelectActionToastPlatformPort> fileSelectActionToastPlatformPortProvider,
      Provider<LoginRootNavHostHostPort> loginRootNavHostHostPortProvider,
      Provider<MainTabScreenHostPort> mainTabScreenHostPortProvider,
      Provider<MainTabNoticePort> mainTabNoticePortProvider,
      Provider<AccountStartupPermissionHostsPort> accountStartupPermissionHostsPortProvider,
      Provider<JankStatsHandle> jankStatsHandleProvider) {
    // Arguments are passed by position; because every provider type differs, the compiler catches
    // a list in the wrong order.
    return new MainActivity2_MembersInjector(externalImportCoordinatorFactoryProvider, accountSessionRepositoryProvider, uploadFileRepositoryProvider, fileOpenPortProvider, playbackHostPortProvider, speedTestNetworkDataSourceProvider, openShareRouterPortProvider, torrentContentRouterPortProvider, deploymentEnvironmentReaderProvider, pushTokenStoreProvider, themePreferencesRepositoryProvider, miscAppPreferencesRepositoryProvider, channelPreferencesRepositoryProvider, musicPreferencesRepositoryProvider, notificationPermissionPreferenceProvider, onlineConfigStoreProvider, deviceMiscPreferencesRepositoryProvider, appStoragePathsProvider, accountNavigationPortProvider, loginGoogleSignInHostPortProvider, channelMsgHintRouterPortProvider, fileSelectActionToastPlatformPortProvider, loginRootNavHostHostPortProvider, mainTabScreenHostPortProvider, mainTabNoticePortProvider, accountStartupPermissionHostsPortProvider, jankStatsHandleProvider);
  }

  // Writes the field directly with no null check, so a null from the provider becomes a null field
  // on the activity. Every setter below works the same way.
  public static void injectExternalImportCoordinatorFactory(MainActivity2 instance,
      ExternalImportCoordinatorFactory externalImportCoordinatorFactory) {
    instance.externalImportCoordinatorFactory = externalImportCoordinatorFactory;
  }

  // Public and static, so this one field can be set on any MainActivity2 without building the
  // whole injector.
  public static void injectAccountSessionRepository(MainActivity2 instance,
      AccountSessionRepository accountSessionRepository) {
    instance.accountSessionRepository = accountSessionRepository;
  }

  // Called third by injectMembers(), right after the account session repository has been assigned.
  public static void injectUploadFileRepository(MainActivity2 instance,
      UploadFileRepository uploadFileRepository) {
    instance.uploadFileRepository = uploadFileRepository;
  }

  // Overwrites any earlier value, so calling it again after injectMembers() replaces the file-open
  // port on that activity.
  public static void injectFileOpenPort(MainActivity2 instance, FileOpenPort fileOpenPort) {
    instance.fileOpenPort = fileOpenPort;
  }

  public static void injectPlaybackHostPort(MainActivity2 instance,
      MusicPlaybackConnectionHostPort playbackHostPort) {
    // Assigns the field named playbackHostPort; renaming that activity field means renaming this
    // assignment too, because the field is reached by name from outside the class.
    instance.playbackHostPort = playbackHostPort;
  }

  public static void injectSpeedTestNetworkDataSource(MainActivity2 instance,
      SpeedTestNetworkDataSource speedTestNetworkDataSource) {
    // Sixth in injectMembers() order; the speed-test data source is fetched from its provider only
    // at that point.
    instance.speedTestNetworkDataSource = speedTestNetworkDataSource;
  }

  public static void injectOpenShareRouterPort(MainActivity2 instance,
      OpenShareRouterPort openShareRouterPort) {
    // The activity's openShareRouterPort field must be non-private and non-final, since it is
    // written from outside MainActivity2.
    instance.openShareRouterPort = openShareRouterPort;
  }

  public static void injectTorrentContentRouterPort(MainActivity2 instance,
      TorrentContentRouterPort torrentContentRouterPort) {
    // Eighth assignment; it runs after the share router port and before the deployment environment
    // reader.
    instance.torrentContentRouterPort = torrentContentRouterPort;
  }

  public static void injectDeploymentEnvironmentReader(MainActivity2 instance,
      DeploymentEnvironmentReader deploymentEnvironmentReader) {
    // Stores the reader as given; this setter does not read or query it.
    instance.deploymentEnvironmentReader = deploymentEnvironmentReader;
  }

  public static void injectPushTokenStore(MainActivity2 instance, PushTokenStore pushTokenStore) {
    // Assigns pushTokenStore and nothing else; no other field of the activity is touched.
    instance.pushTokenStore = pushTokenStore;
  }

  public static void injectThemePreferencesRepository(MainActivity2 instance,
      ThemePreferencesRepository themePreferencesRepository) {
    // Starts the run of preference-repository assignments that injectMembers() makes one after
    // another.
    instance.themePreferencesRepository = themePreferencesRepository;
  }

  public static void injectMiscAppPreferencesRepository(MainActivity2 instance,
      MiscAppPreferencesRepository miscAppPreferencesRepository) {
    // Same direct-write pattern; the value comes from the provider's get() call made just before
    // this setter runs.
    instance.miscAppPreferencesRepository = miscAppPreferencesRepository;
  }

  public static void injectChannelPreferencesRepository(MainActivity2 instance,
      ChannelPreferencesRepository channelPreferencesRepository) {
    // Thirteenth in order; if the channel preferences provider throws, this field and every later
    // one stay as they were.
    instance.channelPreferencesRepository = channelPreferencesRepository;
  }

  public static void injectMusicPreferencesRepository(MainActivity2 instance,
      MusicPreferencesRepository musicPreferencesRepository) {
    // Writes the music preferences repository straight into its field, with no copy made here.
    instance.musicPreferencesRepository = musicPreferencesRepository;
  }

  public static void injectNotificationPermissionPreference(MainActivity2 instance,
      NotificationPermissionPreference notificationPermissionPreference) {
    // Assigns notificationPermissionPreference; reading that value is left to the activity.
    instance.notificationPermissionPreference = notificationPermissionPreference;
  }

  public static void injectOnlineConfigStore(MainActivity2 instance,
      OnlineConfigStore onlineConfigStore) {
    // Sixteenth assignment; the online config store is set after the notification permission
    // preference and before the device preferences repository.
    instance.onlineConfigStore = onlineConfigStore;
  }

  public static void injectDeviceMiscPreferencesRepository(MainActivity2 instance,
      DeviceMiscPreferencesRepository deviceMiscPreferencesRepository) {
    // Plain assignment; a second injectMembers() call replaces this reference with whatever the
    // provider returns then.
    instance.deviceMiscPreferencesRepository = deviceMiscPreferencesRepository;
  }

  public static void injectAppStoragePaths(MainActivity2 instance, AppStoragePaths appStoragePaths) {
    // Writes appStoragePaths to the activity as the eighteenth step of injectMembers().
    instance.appStoragePaths = appStoragePaths;
  }

  public static void injectAccountNavigationPort(MainActivity2 instance,
      AccountNavigationPort accountNavigationPort) {
    // The account navigation port field gets the provider result unchanged.
    instance.accountNavigationPort = accountNavigationPort;
  }

  public static void injectLoginGoogleSignInHostPort(MainActivity2 instance,
      LoginGoogleSignInHostPort loginGoogleSignInHostPort) {
    // Twentieth in order; it runs after the account navigation port has been assigned.
    instance.loginGoogleSignInHostPort = loginGoogleSignInHostPort;
  }

  public static void injectChannelMsgHintRouterPort(MainActivity2 instance,
      ChannelMsgHintRouterPort channelMsgHintRouterPort) {
    // Direct field write with no return value and no further action on the activity.
    instance.channelMsgHintRouterPort = channelMsgHintRouterPort;
  }

  public static void injectFileSelectActionToastPlatformPort(MainActivity2 instance,
      FileSelectActionToastPlatformPort fileSelectActionToastPlatformPort) {
    // Assigns the file-select toast port, which injectMembers() sets between the channel message
    // hint router and the login root nav host port.
    instance.fileSelectActionToastPlatformPort = fileSelectActionToastPlatformPort;
  }

  public static void injectLoginRootNavHostHostPort(MainActivity2 instance,
      LoginRootNavHostHostPort loginRootNavHostHostPort) {
    // Same pattern: a public static write to the loginRootNavHostHostPort field, callable without
    // an injector instance.
    instance.loginRootNavHostHostPort = loginRootNavHostHostPort;
  }

  public static void injectMainTabScreenHostPort(MainActivity2 instance,
      MainTabScreenHostPort mainTabScreenHostPort) {
    // Twenty-fourth step; the main tab screen host port is set just before the main tab notice
    // port.
    instance.mainTabScreenHostPort = mainTabScreenHostPort;
  }

  public static void injectMainTabNoticePort(MainActivity2 instance,
      MainTabNoticePort mainTabNoticePort) {
    // Overwrites mainTabNoticePort with the given value, null included.
    instance.mainTabNoticePort = mainTabNoticePort;
  }

  public static void injectAccountStartupPermissionHostsPort(MainActivity2 instance,
      AccountStartupPermissionHostsPort accountStartupPermissionHostsPort) {
    // Second-to-last assignment made by injectMembers(), just before the jank stats handle.
    instance.accountStartupPermissionHostsPort = accountStartupPermissionHostsPort;
  }

  public static void injectJankStatsHandle(MainActivity2 instance, JankStatsHandle jankStatsHandle) {
    // Final setter in injectMembers() order; once it runs, every field handled by this injector
    // has been written.
    instance.jankStatsHandle = jankStatsHandle;
  }
}
