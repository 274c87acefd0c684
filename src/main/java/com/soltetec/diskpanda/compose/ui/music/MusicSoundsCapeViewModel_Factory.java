/*
 * Creates MusicSoundsCapeViewModel from a SavedStateHandle. create wraps the handle's Provider,
 * and each get resolves it and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.compose.ui.music;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicSoundsCapeViewModel_Factory implements Factory<MusicSoundsCapeViewModel> {
  // Read only inside get, so the handle is resolved once for each view model built, not when the
  // factory is created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MusicSoundsCapeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MusicSoundsCapeViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static MusicSoundsCapeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MusicSoundsCapeViewModel_Factory(savedStateHandleProvider);
  }

  // Takes a handle that is already resolved, so it builds a view model without any factory
  // instance.
  public static MusicSoundsCapeViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MusicSoundsCapeViewModel(savedStateHandle);
  }
}
