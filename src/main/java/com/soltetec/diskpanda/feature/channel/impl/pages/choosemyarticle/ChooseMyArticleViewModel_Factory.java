/*
 * Lets Dagger build ChooseMyArticleViewModel on demand. get pulls a ChannelStore from the held
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosemyarticle;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMyArticleViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private ChooseMyArticleViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChooseMyArticleViewModel get() {
    // The cast throws ClassCastException if the provider yields something other than a
    // ChannelStore; each call builds a new view model.
    return newInstance((ChannelStore) storeProvider.get());
  }

  public static ChooseMyArticleViewModel_Factory create(Provider storeProvider) {
    return new ChooseMyArticleViewModel_Factory(storeProvider);
  }

  public static ChooseMyArticleViewModel newInstance(ChannelStore store) {
    return new ChooseMyArticleViewModel(store);
  }
}
