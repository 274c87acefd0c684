/*
 * Builds ChooseMediaViewModel instances for Dagger. create() stores a HomeFileListRepository
 * provider and a SavedStateHandle provider. Each get() pulls one value from each provider and
 * hands both to newInstance, which calls the constructor. newInstance can also be called directly
 * with ready dependencies, which skips the providers.
 */
package com.soltetec.diskpanda.compose.ui.playlist;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository;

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
public final class ChooseMediaViewModel_Factory implements Factory<ChooseMediaViewModel> {
  private final Provider<HomeFileListRepository> homeFileListRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ChooseMediaViewModel_Factory(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeFileListRepositoryProvider = homeFileListRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseMediaViewModel get() {
    // Both providers are read on every call, so each get() builds a separate view model. The
    // repository is fetched before the saved state, in the same order the constructor takes them.
    return newInstance(homeFileListRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChooseMediaViewModel_Factory create(
      Provider<HomeFileListRepository> homeFileListRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseMediaViewModel_Factory(homeFileListRepositoryProvider, savedStateHandleProvider);
  }

  // Static so that callers holding concrete dependencies can build the view model without making a
  // factory object.
  public static ChooseMediaViewModel newInstance(HomeFileListRepository homeFileListRepository,
      SavedStateHandle savedStateHandle) {
    return new ChooseMediaViewModel(homeFileListRepository, savedStateHandle);
  }
}
