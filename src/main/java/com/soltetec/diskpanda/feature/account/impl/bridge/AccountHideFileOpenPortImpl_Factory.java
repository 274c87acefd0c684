package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort;

import hq.e_2;

/**
 * Each get() builds a new AccountHideFileOpenPortImpl from the preview router port and the file
 * open port.
 */
public final class AccountHideFileOpenPortImpl_Factory implements e_2<AccountHideFileOpenPortImpl> {
  private final e_2<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider;

  private final e_2<FileOpenPort> fileOpenPortProvider;

  private AccountHideFileOpenPortImpl_Factory(
      e_2<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider,
      e_2<FileOpenPort> fileOpenPortProvider) {
    this.filePreviewRouterHostPortProvider = filePreviewRouterHostPortProvider;
    this.fileOpenPortProvider = fileOpenPortProvider;
  }

  @Override
  public AccountHideFileOpenPortImpl get() {
    // The router host port is fetched before the file open port, the order newInstance takes them.
    return newInstance(filePreviewRouterHostPortProvider.get(), fileOpenPortProvider.get());
  }

  public static AccountHideFileOpenPortImpl_Factory create(
      e_2<FilePreviewRouterHostPort> filePreviewRouterHostPortProvider,
      e_2<FileOpenPort> fileOpenPortProvider) {
    return new AccountHideFileOpenPortImpl_Factory(filePreviewRouterHostPortProvider, fileOpenPortProvider);
  }

  /**
   * Direct construction path: router host port first, file open port second.
   */
  public static AccountHideFileOpenPortImpl newInstance(
      FilePreviewRouterHostPort filePreviewRouterHostPort, FileOpenPort fileOpenPort) {
    return new AccountHideFileOpenPortImpl(filePreviewRouterHostPort, fileOpenPort);
  }
}
