/*
 * Creates ChooseDownloadPathAppShutdownPortImpl objects that wrap a
 * ChooseDownloadPathAppShutdownHostPort. create() keeps the host port provider, get() resolves it
 * and newInstance() calls the constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownHostPort;

import dagger.internal.Factory;

public final class ChooseDownloadPathAppShutdownPortImpl_Factory implements Factory<ChooseDownloadPathAppShutdownPortImpl> {
  private final Factory<ChooseDownloadPathAppShutdownHostPort> appShutdownHostPortProvider;

  private ChooseDownloadPathAppShutdownPortImpl_Factory(
      Factory<ChooseDownloadPathAppShutdownHostPort> appShutdownHostPortProvider) {
    this.appShutdownHostPortProvider = appShutdownHostPortProvider;
  }

  @Override
  public ChooseDownloadPathAppShutdownPortImpl get() {
    // Every call produces a fresh port object. Only the host port it wraps may be shared,
    // depending on what the provider returns.
    return newInstance(appShutdownHostPortProvider.get());
  }

  public static ChooseDownloadPathAppShutdownPortImpl_Factory create(
      Factory<ChooseDownloadPathAppShutdownHostPort> appShutdownHostPortProvider) {
    return new ChooseDownloadPathAppShutdownPortImpl_Factory(appShutdownHostPortProvider);
  }

  public static ChooseDownloadPathAppShutdownPortImpl newInstance(
      ChooseDownloadPathAppShutdownHostPort appShutdownHostPort) {
    return new ChooseDownloadPathAppShutdownPortImpl(appShutdownHostPort);
  }
}
