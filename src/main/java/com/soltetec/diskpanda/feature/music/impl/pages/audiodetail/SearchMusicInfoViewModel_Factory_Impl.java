package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import hq.c_2;
import hq.e_2;

import yq.a_2;

/**
 * Adapts SearchMusicInfoViewModel.Factory, forwarding prefix and artistName in the same order to
 * the delegate factory.
 */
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
   * Both static builders wrap a fresh Impl in c_2; they differ only in the declared return type.
   */
  public static a_2 create(
      SearchMusicInfoViewModel_Factory delegateFactory) {
    SearchMusicInfoViewModel_Factory_Impl impl = new SearchMusicInfoViewModel_Factory_Impl(delegateFactory);
    return new c_2(impl);
  }

  public static e_2 createFactoryProvider(
      SearchMusicInfoViewModel_Factory delegateFactory) {
    SearchMusicInfoViewModel_Factory_Impl impl = new SearchMusicInfoViewModel_Factory_Impl(delegateFactory);
    return new c_2(impl);
  }
}
