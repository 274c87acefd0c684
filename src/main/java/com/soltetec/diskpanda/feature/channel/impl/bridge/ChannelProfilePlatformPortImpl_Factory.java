/*
 * Builds ChannelProfilePlatformPortImpl objects from two held providers, one for an Android
 * Context and one for a ChannelProfileFollowNotifier. create stores both without resolving them,
 * and nothing is looked up until get(). Each get() call then resolves both providers and passes
 * the results to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNotifier;

public final class ChannelProfilePlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider followNotifierProvider;

  private ChannelProfilePlatformPortImpl_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider followNotifierProvider) {
    this.contextProvider = contextProvider;
    this.followNotifierProvider = followNotifierProvider;
  }

  @Override
  public ChannelProfilePlatformPortImpl get() {
    // Context is resolved before the follow notifier, in the constructor's parameter order. Both
    // lookups run again on every call, and each cast throws ClassCastException if a provider
    // returns the wrong type.
    return newInstance((Context) contextProvider.get(), (ChannelProfileFollowNotifier) followNotifierProvider.get());
  }

  public static ChannelProfilePlatformPortImpl_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider followNotifierProvider) {
    return new ChannelProfilePlatformPortImpl_Factory(contextProvider, followNotifierProvider);
  }

  public static ChannelProfilePlatformPortImpl newInstance(Context context,
      ChannelProfileFollowNotifier followNotifier) {
    return new ChannelProfilePlatformPortImpl(context, followNotifier);
  }
}
