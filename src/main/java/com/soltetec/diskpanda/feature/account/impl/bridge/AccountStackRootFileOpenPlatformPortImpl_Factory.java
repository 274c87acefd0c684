/*
 * Assembles AccountStackRootFileOpenPlatformPortImpl from eight collaborators: a core
 * FileOpenPort, a FileCommonDataSource, the share file-open and share preview router ports, the
 * stack-root navigation port, a hide-file open port, the family runtime port and the user profile
 * port. create captures one provider per collaborator. get() resolves all eight on every call and
 * forwards them to newInstance, which calls the constructor with them in the same order. Apart
 * from the eight providers, the factory holds no state.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.navigation.FileOpenPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileOpenPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFilePreviewRouterPort;

public final class AccountStackRootFileOpenPlatformPortImpl_Factory implements dagger.internal.Factory {
  /**
   * The eight provider fields mirror the constructor parameters one to one, and their declaration
   * order is the order in which get() queries them.
   */
  private final dagger.internal.Provider fileOpenPortProvider;

  private final dagger.internal.Provider fileCommonDataSourceProvider;

  private final dagger.internal.Provider composeShareFileOpenPortProvider;

  private final dagger.internal.Provider navigationPortProvider;

  private final dagger.internal.Provider hideFileOpenPortProvider;

  private final dagger.internal.Provider familyRuntimePortProvider;

  private final dagger.internal.Provider shareFilePreviewRouterPortProvider;

  private final dagger.internal.Provider userProfilePlatformPortProvider;

  private AccountStackRootFileOpenPlatformPortImpl_Factory(
      dagger.internal.Provider fileOpenPortProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider composeShareFileOpenPortProvider,
      dagger.internal.Provider navigationPortProvider,
      dagger.internal.Provider hideFileOpenPortProvider,
      dagger.internal.Provider familyRuntimePortProvider,
      dagger.internal.Provider shareFilePreviewRouterPortProvider,
      dagger.internal.Provider userProfilePlatformPortProvider) {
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
    // Java evaluates these arguments left to right, so the providers are asked in field order,
    // from the file open port down to the user profile port. A provider that throws stops the
    // build before the later ones are touched. Each raw result is cast to its parameter type, so a
    // mis-wired provider surfaces here as ClassCastException.
    return newInstance((FileOpenPort) fileOpenPortProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (ComposeShareFileOpenPort) composeShareFileOpenPortProvider.get(), (AccountStackRootNavigationPort) navigationPortProvider.get(), (AccountHideFileOpenPort) hideFileOpenPortProvider.get(), (AccountFamilyRuntimePort) familyRuntimePortProvider.get(), (ShareFilePreviewRouterPort) shareFilePreviewRouterPortProvider.get(), (AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get());
  }

  /**
   * All eight parameters share the raw Provider type, so the compiler cannot tell them apart.
   * Adding or reordering a dependency means keeping this list, the private constructor, get() and
   * newInstance in the same order.
   */
  public static AccountStackRootFileOpenPlatformPortImpl_Factory create(
      dagger.internal.Provider fileOpenPortProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider composeShareFileOpenPortProvider,
      dagger.internal.Provider navigationPortProvider,
      dagger.internal.Provider hideFileOpenPortProvider,
      dagger.internal.Provider familyRuntimePortProvider,
      dagger.internal.Provider shareFilePreviewRouterPortProvider,
      dagger.internal.Provider userProfilePlatformPortProvider) {
    return new AccountStackRootFileOpenPlatformPortImpl_Factory(fileOpenPortProvider, fileCommonDataSourceProvider, composeShareFileOpenPortProvider, navigationPortProvider, hideFileOpenPortProvider, familyRuntimePortProvider, shareFilePreviewRouterPortProvider, userProfilePlatformPortProvider);
  }

  /**
   * Typed path that builds the impl from resolved ports without any provider; because every
   * parameter has a distinct type, a misordered call here fails to compile.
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
