package com.soltetec.diskpanda.feature.channel.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort;

/**
 * Each get() builds a new ChannelPublishFileSelectPortImpl from a context and a file select
 * router.
 */
public final class ChannelPublishFileSelectPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 appContextProvider;

  private final hq.e_2 fileSelectRouterPortProvider;

  private ChannelPublishFileSelectPortImpl_Factory(hq.e_2 appContextProvider,
      hq.e_2 fileSelectRouterPortProvider) {
    this.appContextProvider = appContextProvider;
    this.fileSelectRouterPortProvider = fileSelectRouterPortProvider;
  }

  @Override
  public ChannelPublishFileSelectPortImpl get() {
    // The context passes through uncast beyond Context, so whichever context is bound to
    // appContextProvider is the one the port keeps.
    return newInstance((Context) appContextProvider.get(), (FileSelectRouterPort) fileSelectRouterPortProvider.get());
  }

  public static ChannelPublishFileSelectPortImpl_Factory create(
      hq.e_2 appContextProvider,
      hq.e_2 fileSelectRouterPortProvider) {
    return new ChannelPublishFileSelectPortImpl_Factory(appContextProvider, fileSelectRouterPortProvider);
  }

  public static ChannelPublishFileSelectPortImpl newInstance(Context appContext,
      FileSelectRouterPort fileSelectRouterPort) {
    return new ChannelPublishFileSelectPortImpl(appContext, fileSelectRouterPort);
  }
}
