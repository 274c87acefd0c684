/*
 * Builds TtsControllerViewModel instances for Dagger from a Context provider and a
 * SavedStateHandle provider. The qualifier metadata names ApplicationContext, so the Context
 * binding it reads is the application-qualified one. Each get pulls both values and passes them to
 * newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.compose.ui.channel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TtsControllerViewModel_Factory implements Factory<TtsControllerViewModel> {
  /**
   * Supplies the application-qualified Context, so the view model receives that Context rather
   * than an activity's.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TtsControllerViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TtsControllerViewModel get() {
    // The Context is fetched before the SavedStateHandle, matching the constructor's parameter
    // order; nothing is cached between calls.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get());
  }

  public static TtsControllerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TtsControllerViewModel_Factory(contextProvider, savedStateHandleProvider);
  }

  public static TtsControllerViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle) {
    return new TtsControllerViewModel(context, savedStateHandle);
  }
}
