/*
 * Builds FebTransferSendEmailViewModel instances for dependency injection from two providers, one
 * for the application-qualified Context and one for the SavedStateHandle. create() wraps the
 * providers once. Every get() then reads both providers and hands the values to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class FebTransferSendEmailViewModel_Factory implements Factory<FebTransferSendEmailViewModel> {
  /**
   * The ApplicationContext qualifier in the class metadata means this supplies the application
   * Context rather than an Activity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FebTransferSendEmailViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FebTransferSendEmailViewModel get() {
    // Both providers are read on every call, so each get() builds a separate ViewModel.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get());
  }

  public static FebTransferSendEmailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FebTransferSendEmailViewModel_Factory(contextProvider, savedStateHandleProvider);
  }

  public static FebTransferSendEmailViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle) {
    return new FebTransferSendEmailViewModel(context, savedStateHandle);
  }
}
