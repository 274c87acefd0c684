/*
 * Assembles a MoveFileViewModel from a navigation key given per call and a MoveFileStore.Factory
 * read from an injected provider; newInstance holds the bare constructor call that get delegates
 * to.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.movefile;

import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileStore;
import com.soltetec.diskpanda.feature.file.api.navigation.MoveFileNavKey;

import dagger.internal.Provider;

public final class MoveFileViewModel_Factory {
  private final Provider<MoveFileStore.Factory> storeFactoryProvider;

  private MoveFileViewModel_Factory(Provider<MoveFileStore.Factory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public MoveFileViewModel get(MoveFileNavKey navKey) {
    // The provider is read on each call rather than once in the constructor.
    return newInstance(navKey, storeFactoryProvider.get());
  }

  public static MoveFileViewModel_Factory create(Provider<MoveFileStore.Factory> storeFactoryProvider) {
    return new MoveFileViewModel_Factory(storeFactoryProvider);
  }

  public static MoveFileViewModel newInstance(MoveFileNavKey navKey,
      MoveFileStore.Factory storeFactory) {
    return new MoveFileViewModel(navKey, storeFactory);
  }
}
