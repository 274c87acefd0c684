/*
 * Bridges the offline feature to file preview. It builds OfflineFilePreviewRouterPortImpl around a
 * FilePreviewRouterHostPort drawn from one provider. create stores that provider, and get resolves
 * it and passes the result to newInstance.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OfflineFilePreviewRouterPortImpl_Factory implements Factory {
  private final Provider filePreviewRouterHostPortProvider;

  private OfflineFilePreviewRouterPortImpl_Factory(
      Provider filePreviewRouterHostPortProvider) {
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
  }

  @Override
  public OfflineFilePreviewRouterPortImpl get() {
    // The host port is resolved on each call, and a fresh router port wraps it. A provider that
    // yields another type fails here with ClassCastException.
    return newInstance((FilePreviewRouterHostPort) filePreviewRouterHostPortProvider.get());
  }

  public static OfflineFilePreviewRouterPortImpl_Factory create(
      Provider filePreviewRouterHostPortProvider) {
    return new OfflineFilePreviewRouterPortImpl_Factory(filePreviewRouterHostPortProvider);
  }

  public static OfflineFilePreviewRouterPortImpl newInstance(
      FilePreviewRouterHostPort filePreviewRouterHostPort) {
    return new OfflineFilePreviewRouterPortImpl(filePreviewRouterHostPort);
  }
}
