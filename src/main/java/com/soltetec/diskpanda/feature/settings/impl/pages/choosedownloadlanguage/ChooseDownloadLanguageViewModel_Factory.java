/*
 * Builds ChooseDownloadLanguageViewModel instances for Dagger: create wraps a provider, and each
 * get() reads a ChooseDownloadLanguageStore from it and passes it to newInstance, which calls the
 * constructor, so every call yields a new view model.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage;

import com.soltetec.diskpanda.feature.settings.api.bridge.ChooseDownloadLanguageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseDownloadLanguageViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private ChooseDownloadLanguageViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ChooseDownloadLanguageViewModel get() {
    // The provider is untyped, so a value that is not a ChooseDownloadLanguageStore fails this
    // cast with ClassCastException.
    return newInstance((ChooseDownloadLanguageStore) storeProvider.get());
  }

  public static ChooseDownloadLanguageViewModel_Factory create(
      Provider storeProvider) {
    return new ChooseDownloadLanguageViewModel_Factory(storeProvider);
  }

  public static ChooseDownloadLanguageViewModel newInstance(ChooseDownloadLanguageStore store) {
    return new ChooseDownloadLanguageViewModel(store);
  }
}
