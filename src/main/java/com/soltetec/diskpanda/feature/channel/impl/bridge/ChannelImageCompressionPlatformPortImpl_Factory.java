/*
 * Builds ChannelImageCompressionPlatformPortImpl objects from an Android Context provider: create
 * keeps the provider, and each get asks it for a Context and hands that to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;
import dagger.internal.Factory;

public final class ChannelImageCompressionPlatformPortImpl_Factory implements Factory<ChannelImageCompressionPlatformPortImpl> {
  private final Factory<Context> contextProvider;

  private ChannelImageCompressionPlatformPortImpl_Factory(Factory<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelImageCompressionPlatformPortImpl get() {
    // Each call builds a new object, and the Context is fetched again every time.
    return newInstance(contextProvider.get());
  }

  public static ChannelImageCompressionPlatformPortImpl_Factory create(
      Factory<Context> contextProvider) {
    return new ChannelImageCompressionPlatformPortImpl_Factory(contextProvider);
  }

  public static ChannelImageCompressionPlatformPortImpl newInstance(Context context) {
    return new ChannelImageCompressionPlatformPortImpl(context);
  }
}
