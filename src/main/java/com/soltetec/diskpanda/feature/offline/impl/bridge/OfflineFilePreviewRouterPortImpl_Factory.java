package com.soltetec.diskpanda.feature.offline.impl.bridge;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

import hq.e_2;

/**
 * Adapts a provider from the file preview feature into a new OfflinePreviewRouterPortImpl on each
 * get.
 */
public final class OfflineFilePreviewRouterPortImpl_Factory implements e_2 {
  private final e_2 filePreviewRouterHostPortProvider;

  private OfflineFilePreviewRouterPortImpl_Factory(
      e_2 filePreviewRouterHostPortProvider) {
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
  }

  @Override
  public OfflineFilePreviewRouterPortImpl get() {
    // The host port comes from another feature module, so its binding has to exist in the same
    // graph.
    return newInstance((FilePreviewRouterHostPort) filePreviewRouterHostPortProvider.get());
  }

  public static OfflineFilePreviewRouterPortImpl_Factory create(
      e_2 filePreviewRouterHostPortProvider) {
    return new OfflineFilePreviewRouterPortImpl_Factory(filePreviewRouterHostPortProvider);
  }

  public static OfflineFilePreviewRouterPortImpl newInstance(
      FilePreviewRouterHostPort filePreviewRouterHostPort) {
    return new OfflineFilePreviewRouterPortImpl(filePreviewRouterHostPort);
  }
}
