/*
 * Builds ImageLabelsViewModel instances for Dagger: get pulls a SavedStateHandle from the stored
 * provider and passes it to newInstance, which calls the constructor. Each get call builds a new
 * view model.
 */
package com.soltetec.diskpanda.view.vm;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageLabelsViewModel_Factory implements Factory<ImageLabelsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ImageLabelsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImageLabelsViewModel get() {
    // The provider is read at call time, not when the factory is made, so each view model gets
    // whatever handle the provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ImageLabelsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImageLabelsViewModel_Factory(savedStateHandleProvider);
  }

  public static ImageLabelsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ImageLabelsViewModel(savedStateHandle);
  }
}
