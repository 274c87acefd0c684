package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileOpenPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort;

/**
 * Supplies AccountStackRootFileOpenPlatformPortImpl from eight providers, the widest set among the
 * single port factories here; every one is resolved again on each get call.
 */
public final class AccountStackRootFileOpenPlatformPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 fileOpenPortProvider;

  private final hq.e_2 fileCommonDataSourceProvider;

  private final hq.e_2 composeShareFileOpenPortProvider;

  private final hq.e_2 navigationPortProvider;

  private final hq.e_2 hideFileOpenPortProvider;

  private final hq.e_2 familyRuntimePortProvider;

  private final hq.e_2 shareFilePreviewRouterPortProvider;

  private final hq.e_2 userProfilePlatformPortProvider;

  /**
   * All eight parameters share one type, so positional order is the only thing tying each provider
   * to its field; a swap compiles and fails later as a ClassCastException in get.
   */
  private AccountStackRootFileOpenPlatformPortImpl_Factory(
      hq.e_2 fileOpenPortProvider,
      hq.e_2 fileCommonDataSourceProvider,
      hq.e_2 composeShareFileOpenPortProvider,
      hq.e_2 navigationPortProvider,
      hq.e_2 hideFileOpenPortProvider,
      hq.e_2 familyRuntimePortProvider,
      hq.e_2 shareFilePreviewRouterPortProvider,
      hq.e_2 userProfilePlatformPortProvider) {
    this.fileOpenPortProvider = fileOpenPortProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.composeShareFileOpenPortProvider = composeShareFileOpenPortProvider;
    this.navigationPortProvider = navigationPortProvider;
    this.hideFileOpenPortProvider = hideFileOpenPortProvider;
    this.familyRuntimePortProvider = familyRuntimePortProvider;
    this.shareFilePreviewRouterPortProvider = shareFilePreviewRouterPortProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
  }

  @Override
  public AccountStackRootFileOpenPlatformPortImpl get() {
    // Providers are resolved left to right in constructor order, and each cast checks the provider
    // at runtime; the first mismatched one aborts construction before later providers are asked.
    return newInstance((FileOpenPort) fileOpenPortProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (ComposeShareFileOpenPort) composeShareFileOpenPortProvider.get(), (AccountStackRootNavigationPort) navigationPortProvider.get(), (AccountHideFileOpenPort) hideFileOpenPortProvider.get(), (AccountFamilyRuntimePort) familyRuntimePortProvider.get(), (ShareFilePreviewRouterPort) shareFilePreviewRouterPortProvider.get(), (AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get());
  }

  public static AccountStackRootFileOpenPlatformPortImpl_Factory create(
      hq.e_2 fileOpenPortProvider,
      hq.e_2 fileCommonDataSourceProvider,
      hq.e_2 composeShareFileOpenPortProvider,
      hq.e_2 navigationPortProvider,
      hq.e_2 hideFileOpenPortProvider,
      hq.e_2 familyRuntimePortProvider,
      hq.e_2 shareFilePreviewRouterPortProvider,
      hq.e_2 userProfilePlatformPortProvider) {
    return new AccountStackRootFileOpenPlatformPortImpl_Factory(fileOpenPortProvider, fileCommonDataSourceProvider, composeShareFileOpenPortProvider, navigationPortProvider, hideFileOpenPortProvider, familyRuntimePortProvider, shareFilePreviewRouterPortProvider, userProfilePlatformPortProvider);
  }

  /**
   * Parameter order must stay aligned with both get and the
   * AccountStackRootFileOpenPlatformPortImpl constructor, since values pass straight through.
   */
  public static AccountStackRootFileOpenPlatformPortImpl newInstance(FileOpenPort fileOpenPort,
      FileCommonDataSource fileCommonDataSource,
      ComposeShareFileOpenPort composeShareFileOpenPort,
      AccountStackRootNavigationPort navigationPort, AccountHideFileOpenPort hideFileOpenPort,
      AccountFamilyRuntimePort familyRuntimePort,
      ShareFilePreviewRouterPort shareFilePreviewRouterPort,
      AccountUserProfilePlatformPort userProfilePlatformPort) {
    return new AccountStackRootFileOpenPlatformPortImpl(fileOpenPort, fileCommonDataSource, composeShareFileOpenPort, navigationPort, hideFileOpenPort, familyRuntimePort, shareFilePreviewRouterPort, userProfilePlatformPort);
  }
}
