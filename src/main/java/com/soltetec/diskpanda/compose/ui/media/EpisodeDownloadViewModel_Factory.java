/*
 * Builds EpisodeDownloadViewModel objects from three dependencies: a SavedStateHandle, a
 * TvShowsRepository and a FileCommonDataSource. The create method stores one provider for each
 * dependency. Every get call then resolves all three providers and passes the results to
 * newInstance, which calls the constructor. The argument order is fixed throughout as handle,
 * repository, data source, and must match the view model constructor.
 */
package com.soltetec.diskpanda.compose.ui.media;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.media.TvShowsRepository;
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
public final class EpisodeDownloadViewModel_Factory implements Factory<EpisodeDownloadViewModel> {
    // All three providers are final and set only in the constructor, so a factory's wiring cannot
    // change after create.
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<TvShowsRepository> tvShowsRepositoryProvider;

    private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

    private EpisodeDownloadViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
        Provider<TvShowsRepository> tvShowsRepositoryProvider,
        Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.tvShowsRepositoryProvider = tvShowsRepositoryProvider;
        this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    }

    @Override
    public EpisodeDownloadViewModel get() {
        // The providers are resolved left to right on every call. If any provider throws, no view
        // model is built. Each call produces a separate view model.
        return newInstance(savedStateHandleProvider.get(), tvShowsRepositoryProvider.get(), fileCommonDataSourceProvider.get());
    }

    // The parameters of create, the constructor and newInstance all follow the same handle,
    // repository, data source order. If a dependency is added or reordered in the view model, all
    // three signatures have to be changed together.
    public static EpisodeDownloadViewModel_Factory create(
        Provider<SavedStateHandle> savedStateHandleProvider,
        Provider<TvShowsRepository> tvShowsRepositoryProvider,
        Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
        return new EpisodeDownloadViewModel_Factory(savedStateHandleProvider, tvShowsRepositoryProvider, fileCommonDataSourceProvider);
    }

    // Static, so a caller that already holds the three objects can build the view model without
    // any provider.
    public static EpisodeDownloadViewModel newInstance(SavedStateHandle savedStateHandle,
        TvShowsRepository tvShowsRepository, FileCommonDataSource fileCommonDataSource) {
        return new EpisodeDownloadViewModel(savedStateHandle, tvShowsRepository, fileCommonDataSource);
    }
}
