/*
 * Supplies ChannelChooseArticleRouterPortImpl objects, which take no constructor arguments; get
 * and newInstance build a new one per call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import dagger.internal.Factory;

public final class ChannelChooseArticleRouterPortImpl_Factory implements Factory<ChannelChooseArticleRouterPortImpl> {
  @Override
  public ChannelChooseArticleRouterPortImpl get() {
    return newInstance();
  }

  public static ChannelChooseArticleRouterPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelChooseArticleRouterPortImpl newInstance() {
    return new ChannelChooseArticleRouterPortImpl();
  }

  public static final class InstanceHolder {
    /**
     * Java initializes InstanceHolder only when create first reads it, so the shared factory is
     * made lazily and only once.
     */
    static final ChannelChooseArticleRouterPortImpl_Factory INSTANCE = new ChannelChooseArticleRouterPortImpl_Factory();

    private InstanceHolder() {}
  }
}
