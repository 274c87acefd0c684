/*
 * Builds EpisodeDetailViewModel objects for the dependency graph. The factory resolves a
 * FileCommonDataSource through its provider on every get call and passes it to the view model
 * constructor. The create method must be given the provider before get is used, because the
 * factory has no other source for the dependency.
 */
package com.soltetec.diskpanda.compose.ui.media;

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
public final class EpisodeDetailViewModel_Factory implements Factory<EpisodeDetailViewModel> {
    // The factory stores the provider, not the data source, so the data source is resolved at each
    // get call rather than when the factory is built.
    private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

    private EpisodeDetailViewModel_Factory(
        Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
        this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    }

    @Override
    public EpisodeDetailViewModel get() {
        // Each call yields a new view model. How often the data source itself is built depends on
        // the provider's binding.
        return newInstance(fileCommonDataSourceProvider.get());
    }

    public static EpisodeDetailViewModel_Factory create(
        Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
        return new EpisodeDetailViewModel_Factory(fileCommonDataSourceProvider);
    }

    // A static entry point that lets callers holding a data source skip the provider entirely.
    public static EpisodeDetailViewModel newInstance(FileCommonDataSource fileCommonDataSource) {
        return new EpisodeDetailViewModel(fileCommonDataSource);
    }
}
