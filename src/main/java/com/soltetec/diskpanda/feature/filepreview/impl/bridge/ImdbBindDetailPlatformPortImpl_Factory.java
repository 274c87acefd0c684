/*
 * Produces ImdbBindDetailPlatformPortImpl from a device locale tag provider and the file preview
 * toast platform port. Both are kept as Dagger providers and resolved in that order inside get.
 * newInstance then forwards them to the constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindDetailPlatformPortImpl_Factory implements Factory<ImdbBindDetailPlatformPortImpl> {
  /**
   * The field name drops the usual Provider suffix, yet it holds a Dagger Provider wrapping a
   * DeviceLocaleTagProvider, which get unwraps.
   */
  private final Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider;

  private final Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider;

  private ImdbBindDetailPlatformPortImpl_Factory(
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider) {
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
  }

  @Override
  public ImdbBindDetailPlatformPortImpl get() {
    return newInstance(deviceLocaleTagProvider.get(), toastPlatformPortProvider.get());
  }

  public static ImdbBindDetailPlatformPortImpl_Factory create(
      Provider<DeviceLocaleTagProvider> deviceLocaleTagProvider,
      Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider) {
    return new ImdbBindDetailPlatformPortImpl_Factory(deviceLocaleTagProvider, toastPlatformPortProvider);
  }

  public static ImdbBindDetailPlatformPortImpl newInstance(
      DeviceLocaleTagProvider deviceLocaleTagProvider,
      FilePreviewToastPlatformPort toastPlatformPort) {
    // Each call constructs a new platform port object.
    return new ImdbBindDetailPlatformPortImpl(deviceLocaleTagProvider, toastPlatformPort);
  }
}
