/*
 * Supplies HomeTabStackNavEntriesHostPortImpl to Dagger from six home tab ports: new messages,
 * file click platform, notification permission, platform, offline file query and offline file open
 * host. create() stores one provider per port, get() resolves them all and passes them to
 * newInstance, and newInstance forwards them to the constructor in the same order. That order must
 * match across the fields, create(), get() and newInstance.
 */
package com.soltetec.diskpanda.feature.home.impl.navigation;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileClickPlatformPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabNotificationPermissionPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileOpenHostPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabOfflineFileQueryPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabPlatformPort;
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabStackNavEntriesHostPortImpl_Factory implements Factory {
  /**
   * Providers are held unresolved, so no port is created until get() is called.
   */
  private final Provider newMessageHostPortProvider;

  private final Provider fileClickPlatformPortProvider;

  private final Provider notificationPermissionPortProvider;

  private final Provider platformPortProvider;

  private final Provider offlineFileQueryPortProvider;

  private final Provider offlineFileOpenHostPortProvider;

  private HomeTabStackNavEntriesHostPortImpl_Factory(
      Provider newMessageHostPortProvider,
      Provider fileClickPlatformPortProvider,
      Provider notificationPermissionPortProvider,
      Provider platformPortProvider,
      Provider offlineFileQueryPortProvider,
      Provider offlineFileOpenHostPortProvider) {
    this.newMessageHostPortProvider = newMessageHostPortProvider;
    this.fileClickPlatformPortProvider = fileClickPlatformPortProvider;
    this.notificationPermissionPortProvider = notificationPermissionPortProvider;
    this.platformPortProvider = platformPortProvider;
    this.offlineFileQueryPortProvider = offlineFileQueryPortProvider;
    this.offlineFileOpenHostPortProvider = offlineFileOpenHostPortProvider;
  }

  @Override
  public HomeTabStackNavEntriesHostPortImpl get() {
    // Each of the six raw results is cast to its port type, so a provider placed in the wrong slot
    // throws ClassCastException here. A new instance is built on each call, and this factory does
    // no caching.
    return newInstance((NewMessageHostPort) newMessageHostPortProvider.get(), (HomeTabFileClickPlatformPort) fileClickPlatformPortProvider.get(), (HomeTabNotificationPermissionPort) notificationPermissionPortProvider.get(), (HomeTabPlatformPort) platformPortProvider.get(), (HomeTabOfflineFileQueryPort) offlineFileQueryPortProvider.get(), (HomeTabOfflineFileOpenHostPort) offlineFileOpenHostPortProvider.get());
  }

  public static HomeTabStackNavEntriesHostPortImpl_Factory create(
      Provider newMessageHostPortProvider,
      Provider fileClickPlatformPortProvider,
      Provider notificationPermissionPortProvider,
      Provider platformPortProvider,
      Provider offlineFileQueryPortProvider,
      Provider offlineFileOpenHostPortProvider) {
    // All six parameters are raw Provider, so reordering the arguments here still compiles and
    // fails only when get() casts.
    return new HomeTabStackNavEntriesHostPortImpl_Factory(newMessageHostPortProvider, fileClickPlatformPortProvider, notificationPermissionPortProvider, platformPortProvider, offlineFileQueryPortProvider, offlineFileOpenHostPortProvider);
  }

  public static HomeTabStackNavEntriesHostPortImpl newInstance(
      NewMessageHostPort newMessageHostPort,
      HomeTabFileClickPlatformPort fileClickPlatformPort,
      HomeTabNotificationPermissionPort notificationPermissionPort,
      HomeTabPlatformPort platformPort, HomeTabOfflineFileQueryPort offlineFileQueryPort,
      HomeTabOfflineFileOpenHostPort offlineFileOpenHostPort) {
    // Callers that already hold the ports can use this to build the instance without going through
    // providers.
    return new HomeTabStackNavEntriesHostPortImpl(newMessageHostPort, fileClickPlatformPort, notificationPermissionPort, platformPort, offlineFileQueryPort, offlineFileOpenHostPort);
  }
}
