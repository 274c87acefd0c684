/*
 * Builds OfflineFileExportHostPortImpl from an Android Context, a folder toast platform port and
 * an HLS export port. create captures three providers. get resolves them in that order and passes
 * the results to newInstance. newInstance can also be called directly with ready objects, which
 * bypasses the providers.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHlsExportPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineFileExportHostPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider toastPlatformPortProvider;

  private final Provider hlsExportPortProvider;

  private OfflineFileExportHostPortImpl_Factory(Provider contextProvider,
      Provider toastPlatformPortProvider,
      Provider hlsExportPortProvider) {
    this.contextProvider = contextProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.hlsExportPortProvider = hlsExportPortProvider;
  }

  @Override
  public OfflineFileExportHostPortImpl get() {
    // Nothing checks the providers in create, so a null provider is stored as is and surfaces here
    // as NullPointerException. A provider of the wrong type surfaces here as ClassCastException.
    return newInstance((Context) contextProvider.get(), (OfflineFileFolderToastPlatformPort) toastPlatformPortProvider.get(), (OfflineHlsExportPort) hlsExportPortProvider.get());
  }

  public static OfflineFileExportHostPortImpl_Factory create(
      Provider contextProvider,
      Provider toastPlatformPortProvider,
      Provider hlsExportPortProvider) {
    return new OfflineFileExportHostPortImpl_Factory(contextProvider, toastPlatformPortProvider, hlsExportPortProvider);
  }

  public static OfflineFileExportHostPortImpl newInstance(Context context,
      OfflineFileFolderToastPlatformPort toastPlatformPort, OfflineHlsExportPort hlsExportPort) {
    return new OfflineFileExportHostPortImpl(context, toastPlatformPort, hlsExportPort);
  }
}
