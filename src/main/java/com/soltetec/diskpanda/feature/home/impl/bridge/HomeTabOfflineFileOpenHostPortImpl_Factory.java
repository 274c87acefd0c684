/*
 * Builds HomeTabOfflineFileOpenHostPortImpl for Dagger from an Android Context and a
 * FilePreviewRouterHostPort. create() stores both providers. Each get() resolves the Context first
 * and then the router port, and passes them in that order to newInstance(), which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabOfflineFileOpenHostPortImpl_Factory implements Factory<HomeTabOfflineFileOpenHostPortImpl> {
  /**
   * Provides the Android Context handed to the port. Which Context is supplied, and how long it
   * lives, is decided by the provider's binding and not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider;

  /**
   * The constructor is private, so a factory comes only through create().
   */
  private HomeTabOfflineFileOpenHostPortImpl_Factory(Provider<Context> contextProvider,
      Provider<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider) {
    this.contextProvider = contextProvider;
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
  }

  @Override
  public HomeTabOfflineFileOpenHostPortImpl get() {
    return newInstance(contextProvider.get(), filePreviewRouterHostPortProvider.get());
  }

  public static HomeTabOfflineFileOpenHostPortImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider) {
    return new HomeTabOfflineFileOpenHostPortImpl_Factory(contextProvider, filePreviewRouterHostPortProvider);
  }

  /**
   * Builds the port directly from a Context and a router port. The argument order matches the
   * constructor and the order get() uses.
   */
  public static HomeTabOfflineFileOpenHostPortImpl newInstance(Context context,
      FilePreviewRouterHostPort filePreviewRouterHostPort) {
    return new HomeTabOfflineFileOpenHostPortImpl(context, filePreviewRouterHostPort);
  }
}
