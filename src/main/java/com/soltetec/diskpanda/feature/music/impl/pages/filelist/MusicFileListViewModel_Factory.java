/*
 * Builds MusicFileListViewModel instances by pairing an id given by the caller with a
 * MusicFileListStore taken from the held provider. The create method wraps the provider, and get
 * fetches the store on each call and passes both to newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.filelist;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListStore;

import dagger.internal.Provider;

public final class MusicFileListViewModel_Factory {
  private final Provider storeProvider;

  private MusicFileListViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MusicFileListViewModel_Factory create(Provider storeProvider) {
    return new MusicFileListViewModel_Factory(storeProvider);
  }

  public static MusicFileListViewModel newInstance(String id, MusicFileListStore store) {
    return new MusicFileListViewModel(id, store);
  }

  public MusicFileListViewModel get(String id) {
    return newInstance(id, (MusicFileListStore) storeProvider.get());
  }
}
