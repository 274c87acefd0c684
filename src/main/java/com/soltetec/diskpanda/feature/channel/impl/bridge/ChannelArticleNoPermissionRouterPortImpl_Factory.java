/*
 * Dagger factory for ChannelArticleNoPermissionRouterPortImpl, whose only dependency is a
 * ComposeShareFileOpenPort. create stores that provider, get() resolves and casts it, and
 * newInstance passes it to the constructor, giving a fresh router port on each call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort;

public final class ChannelArticleNoPermissionRouterPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider composeShareFileOpenPortProvider;

  private ChannelArticleNoPermissionRouterPortImpl_Factory(
      dagger.internal.Provider composeShareFileOpenPortProvider) {
    this.composeShareFileOpenPortProvider = composeShareFileOpenPortProvider;
  }

  /**
   * The provider is asked again on every call; whether it hands back the same
   * ComposeShareFileOpenPort each time depends on its binding.
   */
  @Override
  public ChannelArticleNoPermissionRouterPortImpl get() {
    return newInstance((ComposeShareFileOpenPort) composeShareFileOpenPortProvider.get());
  }

  public static ChannelArticleNoPermissionRouterPortImpl_Factory create(
      dagger.internal.Provider composeShareFileOpenPortProvider) {
    return new ChannelArticleNoPermissionRouterPortImpl_Factory(composeShareFileOpenPortProvider);
  }

  public static ChannelArticleNoPermissionRouterPortImpl newInstance(
      ComposeShareFileOpenPort composeShareFileOpenPort) {
    return new ChannelArticleNoPermissionRouterPortImpl(composeShareFileOpenPort);
  }
}
