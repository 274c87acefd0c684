/*
 * Builds FloatingPlayerDownloadPortImpl objects on top of a FloatingPlayerOfflineDownloadHostPort.
 * The host port comes from the Provider passed to create, and the private constructor keeps create
 * as the only way in from outside.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerOfflineDownloadHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FloatingPlayerDownloadPortImpl_Factory implements Factory {
  private final Provider offlineDownloadHostPortProvider;

  private FloatingPlayerDownloadPortImpl_Factory(
      Provider offlineDownloadHostPortProvider) {
    this.offlineDownloadHostPortProvider = offlineDownloadHostPortProvider;
  }

  @Override
  public FloatingPlayerDownloadPortImpl get() {
    // The host port is requested on every get, so whether two download ports share one host port
    // depends on how the supplied provider is scoped. A provider returning another type fails at
    // this cast.
    return newInstance((FloatingPlayerOfflineDownloadHostPort) offlineDownloadHostPortProvider.get());
  }

  public static FloatingPlayerDownloadPortImpl_Factory create(
      Provider offlineDownloadHostPortProvider) {
    return new FloatingPlayerDownloadPortImpl_Factory(offlineDownloadHostPortProvider);
  }

  public static FloatingPlayerDownloadPortImpl newInstance(
      FloatingPlayerOfflineDownloadHostPort offlineDownloadHostPort) {
    return new FloatingPlayerDownloadPortImpl(offlineDownloadHostPort);
  }
}
