package com.soltetec.diskpanda.feature.home.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

import hq.e_2;

/**
 * Factory for HomeTabOfflineFileOpenHostPortImpl, which needs an Android Context and the file
 * preview router host port.
 */
public final class HomeTabOfflineFileOpenHostPortImpl_Factory implements e_2<HomeTabOfflineFileOpenHostPortImpl> {
  private final e_2<Context> contextProvider;

  private final e_2<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider;

  private HomeTabOfflineFileOpenHostPortImpl_Factory(e_2<Context> contextProvider,
      e_2<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider) {
    this.contextProvider = contextProvider;
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
  }

  @Override
  public HomeTabOfflineFileOpenHostPortImpl get() {
    // Context is resolved at call time from its provider, so this factory never keeps a Context of
    // its own, only the provider.
    return newInstance(contextProvider.get(), filePreviewRouterHostPortProvider.get());
  }

  public static HomeTabOfflineFileOpenHostPortImpl_Factory create(
      e_2<Context> contextProvider,
      e_2<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider) {
    return new HomeTabOfflineFileOpenHostPortImpl_Factory(contextProvider, filePreviewRouterHostPortProvider);
  }

  /**
   * Builds the host port from a resolved Context and router port; the Context passed here is held
   * by the constructed instance.
   */
  public static HomeTabOfflineFileOpenHostPortImpl newInstance(Context context,
      FilePreviewRouterHostPort filePreviewRouterHostPort) {
    return new HomeTabOfflineFileOpenHostPortImpl(context, filePreviewRouterHostPort);
  }
}
