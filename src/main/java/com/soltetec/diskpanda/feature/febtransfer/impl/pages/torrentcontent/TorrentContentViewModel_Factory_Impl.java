/*
 * Adapts the key-taking factory to TorrentContentViewModel.Factory. Callers ask for a view model
 * by navigation key, and the key goes unchanged to the delegate's get.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent;

import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TorrentContentNavKey;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TorrentContentViewModel_Factory_Impl implements TorrentContentViewModel.Factory {
  private final TorrentContentViewModel_Factory delegateFactory;

  public TorrentContentViewModel_Factory_Impl(TorrentContentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TorrentContentViewModel create(TorrentContentNavKey key) {
    return delegateFactory.get(key);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory. They differ only in the Provider
   * type they return: the Dagger internal type here, javax.inject below.
   */
  public static Provider<TorrentContentViewModel.Factory> createFactoryProvider(
      TorrentContentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TorrentContentViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<TorrentContentViewModel.Factory> create(
      TorrentContentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TorrentContentViewModel_Factory_Impl(delegateFactory));
  }
}
