/*
 * Assembles AccountStackRootTransactionsPlatformPortImpl objects from five dependencies that span
 * three features. These are a channel message hint router, a share file open port, and the account
 * feature's user profile, app build info and family runtime ports. create() stores one provider
 * per dependency, get() resolves all five and passes them to newInstance, and newInstance calls
 * the constructor. Because the factory holds providers rather than values, the dependencies are
 * fetched at get() time, not when the factory is made.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountAppBuildInfoPlatformPort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort;

import dagger.internal.Factory;

public final class AccountStackRootTransactionsPlatformPortImpl_Factory implements Factory<AccountStackRootTransactionsPlatformPortImpl> {
  private final Factory<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider;

  private final Factory<ComposeShareFileOpenPort> composeShareFileOpenPortProvider;

  private final Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider;

  private final Factory<AccountAppBuildInfoPlatformPort> appBuildInfoPlatformPortProvider;

  private final Factory<AccountFamilyRuntimePort> familyRuntimePortProvider;

  private AccountStackRootTransactionsPlatformPortImpl_Factory(
      Factory<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider,
      Factory<ComposeShareFileOpenPort> composeShareFileOpenPortProvider,
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider,
      Factory<AccountAppBuildInfoPlatformPort> appBuildInfoPlatformPortProvider,
      Factory<AccountFamilyRuntimePort> familyRuntimePortProvider) {
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
    this.composeShareFileOpenPortProvider = composeShareFileOpenPortProvider;
    this.userProfilePlatformPortProvider = userProfilePlatformPortProvider;
    this.appBuildInfoPlatformPortProvider = appBuildInfoPlatformPortProvider;
    this.familyRuntimePortProvider = familyRuntimePortProvider;
  }

  @Override
  public AccountStackRootTransactionsPlatformPortImpl get() {
    // Arguments resolve left to right in parameter order. The five providers are therefore hit in
    // field order, from the channel router through to the family runtime port, once each per call.
    return newInstance(channelMsgHintRouterPortProvider.get(), composeShareFileOpenPortProvider.get(), userProfilePlatformPortProvider.get(), appBuildInfoPlatformPortProvider.get(), familyRuntimePortProvider.get());
  }

  public static AccountStackRootTransactionsPlatformPortImpl_Factory create(
      Factory<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider,
      Factory<ComposeShareFileOpenPort> composeShareFileOpenPortProvider,
      Factory<AccountUserProfilePlatformPort> userProfilePlatformPortProvider,
      Factory<AccountAppBuildInfoPlatformPort> appBuildInfoPlatformPortProvider,
      Factory<AccountFamilyRuntimePort> familyRuntimePortProvider) {
    // Any change to the implementation's constructor has to be mirrored in this argument list, the
    // fields, get() and newInstance.
    return new AccountStackRootTransactionsPlatformPortImpl_Factory(channelMsgHintRouterPortProvider, composeShareFileOpenPortProvider, userProfilePlatformPortProvider, appBuildInfoPlatformPortProvider, familyRuntimePortProvider);
  }

  public static AccountStackRootTransactionsPlatformPortImpl newInstance(
      ChannelMsgHintRouterPort channelMsgHintRouterPort,
      ComposeShareFileOpenPort composeShareFileOpenPort,
      AccountUserProfilePlatformPort userProfilePlatformPort,
      AccountAppBuildInfoPlatformPort appBuildInfoPlatformPort,
      AccountFamilyRuntimePort familyRuntimePort) {
    // Direct construction from ready dependencies, bypassing the providers.
    return new AccountStackRootTransactionsPlatformPortImpl(channelMsgHintRouterPort, composeShareFileOpenPort, userProfilePlatformPort, appBuildInfoPlatformPort, familyRuntimePort);
  }
}
