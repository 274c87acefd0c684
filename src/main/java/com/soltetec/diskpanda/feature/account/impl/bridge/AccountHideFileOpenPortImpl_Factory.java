/*
 * Produces AccountHideFileOpenPortImpl, which combines a FilePreviewRouterHostPort from the file
 * preview feature with a core navigation FileOpenPort. get resolves the router port first and the
 * open port second, and newInstance forwards both, in that order, to the port's constructor. Each
 * call yields a new port; only the two providers live in the factory.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountHideFileOpenPortImpl_Factory implements Factory<AccountHideFileOpenPortImpl> {
  private final Provider<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider;

  private final Provider<FileOpenPort> fileOpenPortProvider;

  private AccountHideFileOpenPortImpl_Factory(
      Provider<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider,
      Provider<FileOpenPort> fileOpenPortProvider) {
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
  }

  @Override
  public AccountHideFileOpenPortImpl get() {
    // Both dependencies must be obtainable when get runs; a failing provider stops construction
    // before the port exists.
    return newInstance(filePreviewRouterHostPortProvider.get(), fileOpenPortProvider.get());
  }

  public static AccountHideFileOpenPortImpl_Factory create(
      Provider<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider,
      Provider<FileOpenPort> fileOpenPortProvider) {
    return new AccountHideFileOpenPortImpl_Factory(filePreviewRouterHostPortProvider, fileOpenPortProvider);
  }

  public static AccountHideFileOpenPortImpl newInstance(
      FilePreviewRouterHostPort filePreviewRouterHostPort, FileOpenPort fileOpenPort) {
    return new AccountHideFileOpenPortImpl(filePreviewRouterHostPort, fileOpenPort);
  }
}
