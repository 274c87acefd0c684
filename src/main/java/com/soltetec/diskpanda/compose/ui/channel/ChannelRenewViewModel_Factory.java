/*
 * Builds ChannelRenewViewModel instances for Dagger. create wraps a SavedStateHandle provider, and
 * each get call pulls a handle from it and passes it to newInstance, which calls the view model's
 * constructor.
 */
package com.soltetec.diskpanda.compose.ui.channel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelRenewViewModel_Factory implements Factory<ChannelRenewViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ChannelRenewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChannelRenewViewModel get() {
    // The provider is called on every get and nothing is cached here, so any reuse of the handle
    // depends on how that provider is scoped.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ChannelRenewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChannelRenewViewModel_Factory(savedStateHandleProvider);
  }

  public static ChannelRenewViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ChannelRenewViewModel(savedStateHandle);
  }
}
