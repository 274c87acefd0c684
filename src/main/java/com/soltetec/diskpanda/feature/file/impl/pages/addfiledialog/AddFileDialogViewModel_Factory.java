/*
 * Builds AddFileDialogViewModel from a nav key supplied at call time and an AddFileDialogStore
 * taken from a provider. AddFileDialogViewModel_Factory_Impl reaches it by calling get with the
 * key.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog;

import com.soltetec.diskpanda.feature.file.api.bridge.AddFileDialogStore;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileDialogNavKey;

import dagger.internal.Provider;

public final class AddFileDialogViewModel_Factory {
  private final Provider storeProvider;

  private AddFileDialogViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public AddFileDialogViewModel get(AddFileDialogNavKey key) {
    // Calls storeProvider.get() and builds a new view model on every call, so passing the same key
    // twice yields two instances.
    return newInstance(key, (AddFileDialogStore) storeProvider.get());
  }

  public static AddFileDialogViewModel_Factory create(
      Provider storeProvider) {
    return new AddFileDialogViewModel_Factory(storeProvider);
  }

  public static AddFileDialogViewModel newInstance(AddFileDialogNavKey key,
      AddFileDialogStore store) {
    return new AddFileDialogViewModel(key, store);
  }
}
