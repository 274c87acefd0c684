/*
 * Dagger factory that builds the dialog view model from an ImdbBindDialogStore taken from its
 * provider. create wraps the provider, get resolves it on demand, and newInstance holds the one
 * constructor call both paths share.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbBindDialogViewModel_Factory implements Factory<ImdbBindDialogViewModel> {
  private final Provider<ImdbBindDialogStore> storeProvider;

  private ImdbBindDialogViewModel_Factory(Provider<ImdbBindDialogStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ImdbBindDialogViewModel get() {
    // A store is requested from the provider on each get, and each call returns a new view model.
    return newInstance(storeProvider.get());
  }

  public static ImdbBindDialogViewModel_Factory create(
      Provider<ImdbBindDialogStore> storeProvider) {
    return new ImdbBindDialogViewModel_Factory(storeProvider);
  }

  public static ImdbBindDialogViewModel newInstance(ImdbBindDialogStore store) {
    return new ImdbBindDialogViewModel(store);
  }
}
