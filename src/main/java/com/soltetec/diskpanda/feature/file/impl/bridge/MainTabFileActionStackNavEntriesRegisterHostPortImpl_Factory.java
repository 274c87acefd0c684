/*
 * Wires MainTabFileActionStackNavEntriesRegisterHostPortImpl to sixteen collaborators. They are
 * ports from the account, channel, febtransfer and file feature APIs, plus the upload-picker
 * bindings from the navigation package and the file-select action repository. create captures one
 * provider per collaborator. get() resolves all sixteen in declaration order and hands them to
 * newInstance, which calls the constructor with the same ordering. No collaborator is fetched
 * before get() runs and no result is kept between calls, and because every parameter type is
 * distinct, the compiler catches a reordering mistake in any of the parameter lists.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TorrentContentRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintOverlayPort;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickHandlerPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionDownloadPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavigationPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.WifiUploadFileRouterPort;
import com.soltetec.diskpanda.feature.file.impl.navigation.MainTabFileActionStackUploadPickerBindings;
import com.soltetec.diskpanda.feature.file.impl.repository.FileSelectActionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabFileActionStackNavEntriesRegisterHostPortImpl_Factory implements Factory<MainTabFileActionStackNavEntriesRegisterHostPortImpl> {
  /**
   * First of sixteen providers. The field order matches the parameter order of create, the
   * constructor and newInstance, which keeps the four lists easy to compare when a dependency is
   * added or removed.
   */
  private final Provider<CameraPermissionHostPort> cameraPermissionHostPortProvider;

  /**
   * These three providers are the MainTabFileActionStack platform ports for nav entries,
   * navigation and file interop, and each is resolved only inside get().
   */
  private final Provider<MainTabFileActionStackNavEntriesPlatformPort> navEntriesPlatformPortProvider;

  private final Provider<MainTabFileActionStackNavigationPlatformPort> navigationPlatformPortProvider;

  private final Provider<MainTabFileActionStackFileInteropPlatformPort> fileInteropPlatformPortProvider;

  /**
   * This type comes from the impl.navigation package rather than an api.bridge package, so the
   * host port depends on an impl-side type as well as on bridge ports.
   */
  private final Provider<MainTabFileActionStackUploadPickerBindings> uploadPickerBindingsProvider;

  /**
   * Download-rule hints arrive as two separate dependencies, a router port and an overlay port,
   * each with its own provider.
   */
  private final Provider<DownloadRuleHintRouterPort> downloadRuleHintRouterPortProvider;

  private final Provider<DownloadRuleHintOverlayPort> downloadRuleHintOverlayPortProvider;

  /**
   * The only dependency taken from the febtransfer feature.
   */
  private final Provider<TorrentContentRouterPort> torrentContentRouterPortProvider;

  private final Provider<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider;

  private final Provider<WifiUploadFileRouterPort> wifiUploadFileRouterPortProvider;

  private final Provider<FileMoreActionClickHandlerPort> fileMoreActionClickHandlerPortProvider;

  private final Provider<FileSelectActionPlatformPort> fileSelectActionPlatformPortProvider;

  private final Provider<FileSelectActionDownloadPlatformPort> fileSelectActionDownloadPlatformPortProvider;

  private final Provider<OutOfMemoryRouterPort> outOfMemoryRouterPortProvider;

  /**
   * The only dependency taken from the channel feature.
   */
  private final Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider;

  /**
   * The only repository among the sixteen, also from the impl side, and last in every list.
   */
  private final Provider<FileSelectActionRepository> fileSelectActionRepositoryProvider;

  /**
   * Private, so create is the only way to obtain a factory. It only stores the providers and calls
   * none of them, so building the factory creates no collaborator.
   */
  private MainTabFileActionStackNavEntriesRegisterHostPortImpl_Factory(
      Provider<CameraPermissionHostPort> cameraPermissionHostPortProvider,
      Provider<MainTabFileActionStackNavEntriesPlatformPort> navEntriesPlatformPortProvider,
      Provider<MainTabFileActionStackNavigationPlatformPort> navigationPlatformPortProvider,
      Provider<MainTabFileActionStackFileInteropPlatformPort> fileInteropPlatformPortProvider,
      Provider<MainTabFileActionStackUploadPickerBindings> uploadPickerBindingsProvider,
      Provider<DownloadRuleHintRouterPort> downloadRuleHintRouterPortProvider,
      Provider<DownloadRuleHintOverlayPort> downloadRuleHintOverlayPortProvider,
      Provider<TorrentContentRouterPort> torrentContentRouterPortProvider,
      Provider<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider,
      Provider<WifiUploadFileRouterPort> wifiUploadFileRouterPortProvider,
      Provider<FileMoreActionClickHandlerPort> fileMoreActionClickHandlerPortProvider,
      Provider<FileSelectActionPlatformPort> fileSelectActionPlatformPortProvider,
      Provider<FileSelectActionDownloadPlatformPort> fileSelectActionDownloadPlatformPortProvider,
      Provider<OutOfMemoryRouterPort> outOfMemoryRouterPortProvider,
      Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider,
      Provider<FileSelectActionRepository> fileSelectActionRepositoryProvider) {
    // Plain assignments with no null checks, so a null provider shows up only as a
    // NullPointerException when get() dereferences it.
    this.cameraPermissionHostPortProvider = cameraPermissionHostPortProvider;
    this.navEntriesPlatformPortProvider = navEntriesPlatformPortProvider;
    this.navigationPlatformPortProvider = navigationPlatformPortProvider;
    this.fileInteropPlatformPortProvider = fileInteropPlatformPortProvider;
    this.uploadPickerBindingsProvider = uploadPickerBindingsProvider;
    this.downloadRuleHintRouterPortProvider = downloadRuleHintRouterPortProvider;
    this.downloadRuleHintOverlayPortProvider = downloadRuleHintOverlayPortProvider;
    this.torrentContentRouterPortProvider = torrentContentRouterPortProvider;
    this.addCloudDownloadPlatformPortProvider = addCloudDownloadPlatformPortProvider;
    this.wifiUploadFileRouterPortProvider = wifiUploadFileRouterPortProvider;
    this.fileMoreActionClickHandlerPortProvider = fileMoreActionClickHandlerPortProvider;
    this.fileSelectActionPlatformPortProvider = fileSelectActionPlatformPortProvider;
    this.fileSelectActionDownloadPlatformPortProvider = fileSelectActionDownloadPlatformPortProvider;
    this.outOfMemoryRouterPortProvider = outOfMemoryRouterPortProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
    this.fileSelectActionRepositoryProvider = fileSelectActionRepositoryProvider;
  }

  @Override
  public MainTabFileActionStackNavEntriesRegisterHostPortImpl get() {
    // Resolves each provider once per call, left to right from the camera-permission provider to
    // the repository provider, then constructs a new host port. If any provider throws, the later
    // ones are not asked and no object is built.
    return newInstance(cameraPermissionHostPortProvider.get(), navEntriesPlatformPortProvider.get(), navigationPlatformPortProvider.get(), fileInteropPlatformPortProvider.get(), uploadPickerBindingsProvider.get(), downloadRuleHintRouterPortProvider.get(), downloadRuleHintOverlayPortProvider.get(), torrentContentRouterPortProvider.get(), addCloudDownloadPlatformPortProvider.get(), wifiUploadFileRouterPortProvider.get(), fileMoreActionClickHandlerPortProvider.get(), fileSelectActionPlatformPortProvider.get(), fileSelectActionDownloadPlatformPortProvider.get(), outOfMemoryRouterPortProvider.get(), channelMsgHintRouterPortProvider.get(), fileSelectActionRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same sixteen-slot order as the constructor. Adding a dependency
   * means extending this list, the constructor, the fields, get() and newInstance together.
   */
  public static MainTabFileActionStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider<CameraPermissionHostPort> cameraPermissionHostPortProvider,
      Provider<MainTabFileActionStackNavEntriesPlatformPort> navEntriesPlatformPortProvider,
      Provider<MainTabFileActionStackNavigationPlatformPort> navigationPlatformPortProvider,
      Provider<MainTabFileActionStackFileInteropPlatformPort> fileInteropPlatformPortProvider,
      Provider<MainTabFileActionStackUploadPickerBindings> uploadPickerBindingsProvider,
      Provider<DownloadRuleHintRouterPort> downloadRuleHintRouterPortProvider,
      Provider<DownloadRuleHintOverlayPort> downloadRuleHintOverlayPortProvider,
      Provider<TorrentContentRouterPort> torrentContentRouterPortProvider,
      Provider<AddCloudDownloadPlatformPort> addCloudDownloadPlatformPortProvider,
      Provider<WifiUploadFileRouterPort> wifiUploadFileRouterPortProvider,
      Provider<FileMoreActionClickHandlerPort> fileMoreActionClickHandlerPortProvider,
      Provider<FileSelectActionPlatformPort> fileSelectActionPlatformPortProvider,
      Provider<FileSelectActionDownloadPlatformPort> fileSelectActionDownloadPlatformPortProvider,
      Provider<OutOfMemoryRouterPort> outOfMemoryRouterPortProvider,
      Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider,
      Provider<FileSelectActionRepository> fileSelectActionRepositoryProvider) {
    return new MainTabFileActionStackNavEntriesRegisterHostPortImpl_Factory(cameraPermissionHostPortProvider, navEntriesPlatformPortProvider, navigationPlatformPortProvider, fileInteropPlatformPortProvider, uploadPickerBindingsProvider, downloadRuleHintRouterPortProvider, downloadRuleHintOverlayPortProvider, torrentContentRouterPortProvider, addCloudDownloadPlatformPortProvider, wifiUploadFileRouterPortProvider, fileMoreActionClickHandlerPortProvider, fileSelectActionPlatformPortProvider, fileSelectActionDownloadPlatformPortProvider, outOfMemoryRouterPortProvider, channelMsgHintRouterPortProvider, fileSelectActionRepositoryProvider);
  }

  /**
   * Builds the host port directly from collaborators that are already resolved, with no provider
   * lookup and no null checks, so the caller must supply all sixteen values itself.
   */
  public static MainTabFileActionStackNavEntriesRegisterHostPortImpl newInstance(
      CameraPermissionHostPort cameraPermissionHostPort,
      MainTabFileActionStackNavEntriesPlatformPort navEntriesPlatformPort,
      MainTabFileActionStackNavigationPlatformPort navigationPlatformPort,
      MainTabFileActionStackFileInteropPlatformPort fileInteropPlatformPort,
      MainTabFileActionStackUploadPickerBindings uploadPickerBindings,
      DownloadRuleHintRouterPort downloadRuleHintRouterPort,
      DownloadRuleHintOverlayPort downloadRuleHintOverlayPort,
      TorrentContentRouterPort torrentContentRouterPort,
      AddCloudDownloadPlatformPort addCloudDownloadPlatformPort,
      WifiUploadFileRouterPort wifiUploadFileRouterPort,
      FileMoreActionClickHandlerPort fileMoreActionClickHandlerPort,
      FileSelectActionPlatformPort fileSelectActionPlatformPort,
      FileSelectActionDownloadPlatformPort fileSelectActionDownloadPlatformPort,
      OutOfMemoryRouterPort outOfMemoryRouterPort,
      ChannelMsgHintRouterPort channelMsgHintRouterPort,
      FileSelectActionRepository fileSelectActionRepository) {
    return new MainTabFileActionStackNavEntriesRegisterHostPortImpl(cameraPermissionHostPort, navEntriesPlatformPort, navigationPlatformPort, fileInteropPlatformPort, uploadPickerBindings, downloadRuleHintRouterPort, downloadRuleHintOverlayPort, torrentContentRouterPort, addCloudDownloadPlatformPort, wifiUploadFileRouterPort, fileMoreActionClickHandlerPort, fileSelectActionPlatformPort, fileSelectActionDownloadPlatformPort, outOfMemoryRouterPort, channelMsgHintRouterPort, fileSelectActionRepository);
  }
}
