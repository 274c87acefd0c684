/*
 * Builds a TtsControllerViewModel by reading a TtsControllerStore and a SavedStateHandle from two
 * providers on each get call and passing both to the constructor. create wraps the providers, and
 * newInstance builds from values the caller already holds.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.feature.channel.api.bridge.TtsControllerStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TtsControllerViewModel_Factory implements Factory {
  private final Provider storeProvider;

  /**
   * A separate provider, so each get asks it for a handle at construction time instead of holding
   * one.
   */
  private final Provider savedStateHandleProvider;

  private TtsControllerViewModel_Factory(Provider storeProvider,
      Provider savedStateHandleProvider) {
    this.storeProvider = storeProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TtsControllerViewModel get() {
    // The store is fetched before the handle. Both untyped results are cast, and a value of the
    // wrong type throws ClassCastException.
    return newInstance((TtsControllerStore) storeProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static TtsControllerViewModel_Factory create(Provider storeProvider,
      Provider savedStateHandleProvider) {
    return new TtsControllerViewModel_Factory(storeProvider, savedStateHandleProvider);
  }

  /**
   * Arguments follow the constructor's order: store first, then handle.
   */
  public static TtsControllerViewModel newInstance(TtsControllerStore store,
      SavedStateHandle savedStateHandle) {
    return new TtsControllerViewModel(store, savedStateHandle);
  }
}
