/*
 * Builds a PublishArticleViewModel from a navigation key supplied at call time plus a Context and
 * ChannelStore taken from Dagger providers. PublishArticleViewModel_Factory_Impl calls get with
 * the key, and both providers are asked for a value on each get call.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle;

import android.content.Context;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore;
import com.soltetec.diskpanda.feature.channel.api.navigation.PublishArticleNavKey;

import dagger.internal.Provider;

public final class PublishArticleViewModel_Factory {
  private final Provider contextProvider;

  private final Provider channelStoreProvider;

  /**
   * Private, so instances come only through create.
   */
  private PublishArticleViewModel_Factory(Provider contextProvider,
      Provider channelStoreProvider) {
    this.contextProvider = contextProvider;
    this.channelStoreProvider = channelStoreProvider;
  }

  public PublishArticleViewModel get(PublishArticleNavKey navKey) {
    // The key comes from the caller rather than from the graph, which is why get takes an
    // argument. Provider results are cast, so a provider of the wrong type fails here with
    // ClassCastException.
    return newInstance(navKey, (Context) contextProvider.get(), (ChannelStore) channelStoreProvider.get());
  }

  public static PublishArticleViewModel_Factory create(Provider contextProvider,
      Provider channelStoreProvider) {
    return new PublishArticleViewModel_Factory(contextProvider, channelStoreProvider);
  }

  public static PublishArticleViewModel newInstance(PublishArticleNavKey navKey, Context applicationContext,
      ChannelStore channelStore) {
    return new PublishArticleViewModel(navKey, applicationContext, channelStore);
  }
}
