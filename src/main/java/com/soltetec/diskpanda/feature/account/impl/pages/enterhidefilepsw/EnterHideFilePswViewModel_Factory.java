/*
 * Builds EnterHideFilePswViewModel instances for Dagger. Each get() asks the provider for a
 * HideFilePasswordStore and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

import com.soltetec.diskpanda.feature.account.api.bridge.HideFilePasswordStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterHideFilePswViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private EnterHideFilePswViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public EnterHideFilePswViewModel get() {
    // The store comes from the provider on every call rather than being cached here, so how often
    // it is shared depends on the provider's own scoping.
    return newInstance((HideFilePasswordStore) storeProvider.get());
  }

  public static EnterHideFilePswViewModel_Factory create(Provider storeProvider) {
    return new EnterHideFilePswViewModel_Factory(storeProvider);
  }

  public static EnterHideFilePswViewModel newInstance(HideFilePasswordStore store) {
    return new EnterHideFilePswViewModel(store);
  }
}
