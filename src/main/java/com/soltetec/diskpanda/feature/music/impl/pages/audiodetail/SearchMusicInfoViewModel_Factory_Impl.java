/*
 * Exposes the delegate factory through the SearchMusicInfoViewModel.Factory interface, so callers
 * give only prefix and artistName and the delegate adds the store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class SearchMusicInfoViewModel_Factory_Impl implements SearchMusicInfoViewModel.Factory {
  private final SearchMusicInfoViewModel_Factory delegateFactory;

  public SearchMusicInfoViewModel_Factory_Impl(SearchMusicInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchMusicInfoViewModel create(String prefix, String artistName) {
    return delegateFactory.get(prefix, artistName);
  }

  /**
   * Both static creators wrap a new adapter around the given delegate using InstanceFactory. They
   * differ only in whether they return a javax.inject or a dagger.internal provider type.
   */
  public static javax.inject.Provider create(
      SearchMusicInfoViewModel_Factory delegateFactory) {
    SearchMusicInfoViewModel_Factory_Impl impl = new SearchMusicInfoViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }

  public static Provider createFactoryProvider(
      SearchMusicInfoViewModel_Factory delegateFactory) {
    SearchMusicInfoViewModel_Factory_Impl impl = new SearchMusicInfoViewModel_Factory_Impl(delegateFactory);
    return InstanceFactory.create(impl);
  }
}
