/*
 * Supplies AccountStackRootArticleClickPlatformPortImpl instances to Dagger from five dependency
 * providers: a user profile port, a stack-root navigation port, a channel no-permission router
 * port, a share file-open port and a family runtime port. The static create method stores the
 * providers. get() resolves each of them on every call and passes the results to newInstance,
 * which calls the constructor directly. The factory keeps no other state, so it can serve any
 * number of get() calls.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootNavigationPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleNoPermissionRouterPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort;

public final class AccountStackRootArticleClickPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider userProfilePlatformPortProvider;

  private final dagger.internal.Provider navigationPortProvider;

  private final dagger.internal.Provider channelArticleNoPermissionRouterPortProvider;

  private final dagger.internal.Provider composeShareFileOpenPortProvider;

  private final dagger.internal.Provider familyRuntimePortProvider;

  private AccountStackRootArticleClickPlatformPortImpl_Factory(
      dagger.internal.Provider userProfilePlatformPortProvider,
      dagger.internal.Provider navigationPortProvider,
      dagger.internal.Provider channelArticleNoPermissionRouterPortProvider,
      dagger.internal.Provider composeShareFileOpenPortProvider,
      dagger.internal.Provider familyRuntimePortProvider) {
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
    this.navigationPortProvider = navigationPortProvider;
    this.channelArticleNoPermissionRouterPortProvider = channelArticleNoPermissionRouterPortProvider;
    this.composeShareFileOpenPortProvider = composeShareFileOpenPortProvider;
    this.familyRuntimePortProvider = familyRuntimePortProvider;
  }

  @Override
  public AccountStackRootArticleClickPlatformPortImpl get() {
    // Each call asks all five providers again, left to right in field order, and builds a fresh
    // impl; whether the ports themselves are shared depends on the providers. The casts recover
    // the types at run time, because the providers are raw.
    return newInstance((AccountUserProfilePlatformPort) userProfilePlatformPortProvider.get(), (AccountStackRootNavigationPort) navigationPortProvider.get(), (ChannelArticleNoPermissionRouterPort) channelArticleNoPermissionRouterPortProvider.get(), (ComposeShareFileOpenPort) composeShareFileOpenPortProvider.get(), (AccountFamilyRuntimePort) familyRuntimePortProvider.get());
  }

  /**
   * Arguments are positional and raw-typed, so passing providers in the wrong order still compiles
   * and only fails with ClassCastException when get() runs.
   */
  public static AccountStackRootArticleClickPlatformPortImpl_Factory create(
      dagger.internal.Provider userProfilePlatformPortProvider,
      dagger.internal.Provider navigationPortProvider,
      dagger.internal.Provider channelArticleNoPermissionRouterPortProvider,
      dagger.internal.Provider composeShareFileOpenPortProvider,
      dagger.internal.Provider familyRuntimePortProvider) {
    return new AccountStackRootArticleClickPlatformPortImpl_Factory(userProfilePlatformPortProvider, navigationPortProvider, channelArticleNoPermissionRouterPortProvider, composeShareFileOpenPortProvider, familyRuntimePortProvider);
  }

  /**
   * Direct construction path that skips the providers and takes ports that are already resolved;
   * its typed parameters catch ordering mistakes at compile time.
   */
  public static AccountStackRootArticleClickPlatformPortImpl newInstance(
      AccountUserProfilePlatformPort userProfilePlatformPort,
      AccountStackRootNavigationPort navigationPort,
      ChannelArticleNoPermissionRouterPort channelArticleNoPermissionRouterPort,
      ComposeShareFileOpenPort composeShareFileOpenPort,
      AccountFamilyRuntimePort familyRuntimePort) {
    return new AccountStackRootArticleClickPlatformPortImpl(userProfilePlatformPort, navigationPort, channelArticleNoPermissionRouterPort, composeShareFileOpenPort, familyRuntimePort);
  }
}
