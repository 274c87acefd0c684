/*
 * Dagger factory for FebCoinSubViewModel, which takes a SavedStateHandle. create() wraps the
 * handle provider in a new factory. Each get() fetches a handle from that provider and builds a
 * new view model through newInstance().
 */
package com.soltetec.diskpanda.compose.ui.account;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FebCoinSubViewModel_Factory implements Factory<FebCoinSubViewModel> {
  // This provider is read only inside get(), so the handle is fetched when a view model is built,
  // not when the factory is created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FebCoinSubViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FebCoinSubViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static FebCoinSubViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FebCoinSubViewModel_Factory(savedStateHandleProvider);
  }

  // Static path that skips the provider, for callers that already have a SavedStateHandle to pass
  // straight to the constructor.
  public static FebCoinSubViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FebCoinSubViewModel(savedStateHandle);
  }
}
