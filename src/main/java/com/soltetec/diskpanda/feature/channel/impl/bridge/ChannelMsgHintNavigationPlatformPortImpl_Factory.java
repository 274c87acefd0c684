/*
 * Builds ChannelMsgHintNavigationPlatformPortImpl objects from two providers, one for
 * ChannelMsgHintNav3DispatchPlatformPort and one for ChannelMsgHintLegacyDialogPlatformPort.
 * create stores both. Each get fetches one value from each and passes them to newInstance, Nav3
 * dispatch first and legacy dialog second, and newInstance calls the constructor. A new object is
 * built on every get call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintLegacyDialogPlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNav3DispatchPlatformPort;
import dagger.internal.Factory;

public final class ChannelMsgHintNavigationPlatformPortImpl_Factory implements Factory<ChannelMsgHintNavigationPlatformPortImpl> {
  private final Factory<ChannelMsgHintNav3DispatchPlatformPort> nav3DispatchPlatformPortProvider;

  private final Factory<ChannelMsgHintLegacyDialogPlatformPort> legacyDialogPlatformPortProvider;

  private ChannelMsgHintNavigationPlatformPortImpl_Factory(
      Factory<ChannelMsgHintNav3DispatchPlatformPort> nav3DispatchPlatformPortProvider,
      Factory<ChannelMsgHintLegacyDialogPlatformPort> legacyDialogPlatformPortProvider) {
    this.nav3DispatchPlatformPortProvider = nav3DispatchPlatformPortProvider;
    this.legacyDialogPlatformPortProvider = legacyDialogPlatformPortProvider;
  }

  @Override
  public ChannelMsgHintNavigationPlatformPortImpl get() {
    // Arguments are evaluated left to right, so the Nav3 dispatch provider is asked first; if it
    // throws, the legacy dialog provider is never called.
    return newInstance(nav3DispatchPlatformPortProvider.get(), legacyDialogPlatformPortProvider.get());
  }

  public static ChannelMsgHintNavigationPlatformPortImpl_Factory create(
      Factory<ChannelMsgHintNav3DispatchPlatformPort> nav3DispatchPlatformPortProvider,
      Factory<ChannelMsgHintLegacyDialogPlatformPort> legacyDialogPlatformPortProvider) {
    return new ChannelMsgHintNavigationPlatformPortImpl_Factory(nav3DispatchPlatformPortProvider, legacyDialogPlatformPortProvider);
  }

  /**
   * Takes the two ports already built and skips the providers.
   */
  public static ChannelMsgHintNavigationPlatformPortImpl newInstance(
      ChannelMsgHintNav3DispatchPlatformPort nav3DispatchPlatformPort,
      ChannelMsgHintLegacyDialogPlatformPort legacyDialogPlatformPort) {
    return new ChannelMsgHintNavigationPlatformPortImpl(nav3DispatchPlatformPort, legacyDialogPlatformPort);
  }
}
