/*
 * Builds HideFilePswSettingViewModel instances from a provider of HideFilePasswordStore: create
 * wraps the provider once, and each get call pulls a store from it and hands that store to
 * newInstance, which callers holding a store can also call directly.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting;

import com.soltetec.diskpanda.feature.account.api.bridge.HideFilePasswordStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HideFilePswSettingViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private HideFilePswSettingViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public HideFilePswSettingViewModel get() {
    // The provider is untyped, so this cast is where a binding of the wrong type would fail, with
    // a ClassCastException.
    return newInstance((HideFilePasswordStore) storeProvider.get());
  }

  public static HideFilePswSettingViewModel_Factory create(
      Provider storeProvider) {
    return new HideFilePswSettingViewModel_Factory(storeProvider);
  }

  public static HideFilePswSettingViewModel newInstance(HideFilePasswordStore store) {
    return new HideFilePswSettingViewModel(store);
  }
}
