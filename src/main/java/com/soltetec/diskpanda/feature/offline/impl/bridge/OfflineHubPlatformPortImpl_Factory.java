/*
 * Builds OfflineHubPlatformPortImpl objects for Dagger from five dependencies: an observe port, a
 * delete port, a navigation port, a toast platform port and a Gson instance. A factory is made
 * once through create with five providers. Each later get call pulls one value from every provider
 * and passes them, in that fixed order, to newInstance, which calls the constructor. The factory
 * keeps no built object, so any reuse depends on what the providers hand back.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubDeletePort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubNavigationPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubObservePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineHubPlatformPortImpl_Factory implements Factory<OfflineHubPlatformPortImpl> {
  private final Provider<OfflineHubObservePort> observePortProvider;

  private final Provider<OfflineHubDeletePort> deletePortProvider;

  private final Provider<OfflineHubNavigationPort> navigationPortProvider;

  private final Provider<OfflineFileFolderToastPlatformPort> toastPlatformPortProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Private, so create is the only way to obtain a factory; the providers are stored as given,
   * with no null checks here.
   */
  private OfflineHubPlatformPortImpl_Factory(Provider<OfflineHubObservePort> observePortProvider,
      Provider<OfflineHubDeletePort> deletePortProvider,
      Provider<OfflineHubNavigationPort> navigationPortProvider,
      Provider<OfflineFileFolderToastPlatformPort> toastPlatformPortProvider,
      Provider<Gson> gsonProvider) {
    this.observePortProvider = observePortProvider;
    this.deletePortProvider = deletePortProvider;
    this.navigationPortProvider = navigationPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OfflineHubPlatformPortImpl get() {
    // Arguments are evaluated left to right, so the observe port is requested first and Gson last;
    // a provider that throws ends the call before the later providers are asked.
    return newInstance(observePortProvider.get(), deletePortProvider.get(), navigationPortProvider.get(), toastPlatformPortProvider.get(), gsonProvider.get());
  }

  public static OfflineHubPlatformPortImpl_Factory create(
      Provider<OfflineHubObservePort> observePortProvider,
      Provider<OfflineHubDeletePort> deletePortProvider,
      Provider<OfflineHubNavigationPort> navigationPortProvider,
      Provider<OfflineFileFolderToastPlatformPort> toastPlatformPortProvider,
      Provider<Gson> gsonProvider) {
    return new OfflineHubPlatformPortImpl_Factory(observePortProvider, deletePortProvider, navigationPortProvider, toastPlatformPortProvider, gsonProvider);
  }

  public static OfflineHubPlatformPortImpl newInstance(OfflineHubObservePort observePort,
      OfflineHubDeletePort deletePort, OfflineHubNavigationPort navigationPort,
      OfflineFileFolderToastPlatformPort toastPlatformPort, Gson gson) {
    return new OfflineHubPlatformPortImpl(observePort, deletePort, navigationPort, toastPlatformPort, gson);
  }
}
