/*
 * Supplies PlaybackRuntimePlatformPortImpl to Dagger from nine dependencies. They are the Context,
 * a user profile store, a locale tag source, the download repository, storage paths, a channel
 * message hint router, and three playback platform ports for network speed tests, the low-traffic
 * icon and toasts. create() stores the nine providers in order, get() resolves and casts each one
 * per call, and newInstance passes them positionally to the constructor. Every provider is
 * untyped, so all three methods must keep the same argument order; a mismatch surfaces only as a
 * ClassCastException in get().
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNetworkSpeedTestPlatformPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackRuntimePlatformPortImpl_Factory implements Factory {
  /**
   * Only the Context type is checked, at the cast in get().
   */
  private final Provider appContextProvider;

  private final Provider userProfileStoreProvider;

  /**
   * Despite its name, this field is the Provider of a DeviceLocaleTagProvider object, not the
   * locale source itself. get() calls get() on it and then casts the result.
   */
  private final Provider deviceLocaleTagProvider;

  private final Provider downloadFileRepositoryProvider;

  private final Provider appStoragePathsProvider;

  private final Provider channelMsgHintRouterPortProvider;

  private final Provider networkSpeedTestPlatformPortProvider;

  private final Provider trafficLowIconPlatformPortProvider;

  private final Provider toastPlatformPortProvider;

  /**
   * This order is the contract shared with create(). Adding a dependency means extending the
   * fields, this constructor, create(), get() and newInstance together, with positions kept
   * aligned.
   */
  private PlaybackRuntimePlatformPortImpl_Factory(Provider appContextProvider,
      Provider userProfileStoreProvider,
      Provider deviceLocaleTagProvider,
      Provider downloadFileRepositoryProvider,
      Provider appStoragePathsProvider,
      Provider channelMsgHintRouterPortProvider,
      Provider networkSpeedTestPlatformPortProvider,
      Provider trafficLowIconPlatformPortProvider,
      Provider toastPlatformPortProvider) {
    this.appContextProvider = appContextProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
    this.networkSpeedTestPlatformPortProvider = networkSpeedTestPlatformPortProvider;
    this.trafficLowIconPlatformPortProvider = trafficLowIconPlatformPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public PlaybackRuntimePlatformPortImpl get() {
    // All nine providers are resolved left to right on each call before construction starts. If
    // one provider fails, the implementation is never created.
    return newInstance((Context) appContextProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (DeviceLocaleTagProvider) deviceLocaleTagProvider.get(), (DownloadFileRepository) downloadFileRepositoryProvider.get(), (AppStoragePaths) appStoragePathsProvider.get(), (ChannelMsgHintRouterPort) channelMsgHintRouterPortProvider.get(), (PlaybackNetworkSpeedTestPlatformPort) networkSpeedTestPlatformPortProvider.get(), (PlaybackTrafficLowIconPlatformPort) trafficLowIconPlatformPortProvider.get(), (PlaybackToastPlatformPort) toastPlatformPortProvider.get());
  }

  public static PlaybackRuntimePlatformPortImpl_Factory create(
      Provider appContextProvider,
      Provider userProfileStoreProvider,
      Provider deviceLocaleTagProvider,
      Provider downloadFileRepositoryProvider,
      Provider appStoragePathsProvider,
      Provider channelMsgHintRouterPortProvider,
      Provider networkSpeedTestPlatformPortProvider,
      Provider trafficLowIconPlatformPortProvider,
      Provider toastPlatformPortProvider) {
    return new PlaybackRuntimePlatformPortImpl_Factory(appContextProvider, userProfileStoreProvider, deviceLocaleTagProvider, downloadFileRepositoryProvider, appStoragePathsProvider, channelMsgHintRouterPortProvider, networkSpeedTestPlatformPortProvider, trafficLowIconPlatformPortProvider, toastPlatformPortProvider);
  }

  public static PlaybackRuntimePlatformPortImpl newInstance(Context appContext,
      UserProfileStore userProfileStore, DeviceLocaleTagProvider deviceLocaleTagProvider,
      DownloadFileRepository downloadFileRepository, AppStoragePaths appStoragePaths,
      ChannelMsgHintRouterPort channelMsgHintRouterPort,
      PlaybackNetworkSpeedTestPlatformPort networkSpeedTestPlatformPort,
      PlaybackTrafficLowIconPlatformPort trafficLowIconPlatformPort,
      PlaybackToastPlatformPort toastPlatformPort) {
    // Typed parameters let the compiler check this call, unlike the untyped providers passed to
    // create().
    return new PlaybackRuntimePlatformPortImpl(appContext, userProfileStore, deviceLocaleTagProvider, downloadFileRepository, appStoragePaths, channelMsgHintRouterPort, networkSpeedTestPlatformPort, trafficLowIconPlatformPort, toastPlatformPort);
  }
}
