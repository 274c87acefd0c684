/*
 * Builds ChannelPublishFileSelectPortImpl objects from a Context provider and a
 * FileSelectRouterPort provider. create stores both providers, and get() resolves them each time,
 * context first, before calling newInstance, which runs the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort;

public final class ChannelPublishFileSelectPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider appContextProvider;

  private final dagger.internal.Provider fileSelectRouterPortProvider;

  private ChannelPublishFileSelectPortImpl_Factory(dagger.internal.Provider appContextProvider,
      dagger.internal.Provider fileSelectRouterPortProvider) {
    this.appContextProvider = appContextProvider;
    this.fileSelectRouterPortProvider = fileSelectRouterPortProvider;
  }

  @Override
  public ChannelPublishFileSelectPortImpl get() {
    // Both casts are needed because the fields are untyped. The Context comes from whatever the
    // context provider is bound to; this code does not narrow it to an application context.
    return newInstance((Context) appContextProvider.get(), (FileSelectRouterPort) fileSelectRouterPortProvider.get());
  }

  public static ChannelPublishFileSelectPortImpl_Factory create(
      dagger.internal.Provider appContextProvider,
      dagger.internal.Provider fileSelectRouterPortProvider) {
    return new ChannelPublishFileSelectPortImpl_Factory(appContextProvider, fileSelectRouterPortProvider);
  }

  /**
   * Builds the port from ready objects, creating a new instance per call.
   */
  public static ChannelPublishFileSelectPortImpl newInstance(Context appContext,
      FileSelectRouterPort fileSelectRouterPort) {
    return new ChannelPublishFileSelectPortImpl(appContext, fileSelectRouterPort);
  }
}
