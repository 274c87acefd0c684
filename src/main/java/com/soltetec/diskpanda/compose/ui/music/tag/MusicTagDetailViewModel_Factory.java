/*
 * Builds MusicTagDetailViewModel instances from three providers captured by create. Each get call
 * resolves the saved state handle, the file data source and the offline repository, in that order.
 * It passes them to newInstance, which calls the constructor. Because the handle is drawn from its
 * provider on each call, every instance gets the handle supplied for its own creation.
 */
package com.soltetec.diskpanda.compose.ui.music.tag;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MusicTagDetailViewModel_Factory implements Factory<MusicTagDetailViewModel> {
  // Resolved on each get, so a view model receives the handle current at its own creation, not one
  // fixed when the factory was made.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<OfflineMusicRepository> offlineMusicRepositoryProvider;

  // Private, so instances come only through create.
  private MusicTagDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.offlineMusicRepositoryProvider = offlineMusicRepositoryProvider;
  }

  @Override
  public MusicTagDetailViewModel get() {
    // Yields a new view model per call; providers are read left to right, and a throwing provider
    // stops the build before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), fileCommonDataSourceProvider.get(), offlineMusicRepositoryProvider.get());
  }

  public static MusicTagDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<OfflineMusicRepository> offlineMusicRepositoryProvider) {
    return new MusicTagDetailViewModel_Factory(savedStateHandleProvider, fileCommonDataSourceProvider, offlineMusicRepositoryProvider);
  }

  // Lets callers that already hold the three dependencies build the view model without going
  // through providers.
  public static MusicTagDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      FileCommonDataSource fileCommonDataSource, OfflineMusicRepository offlineMusicRepository) {
    return new MusicTagDetailViewModel(savedStateHandle, fileCommonDataSource, offlineMusicRepository);
  }
}
