/*
 * Builds AddMediaToMovieListViewModel objects for the dependency graph. The factory holds a
 * provider for TheaterHomeRepository, and each get call asks that provider for a repository and
 * hands it to the view model constructor. The create method wires the provider in once, after
 * which get can be called any number of times.
 */
package com.soltetec.diskpanda.compose.ui.media;

import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository;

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
public final class AddMediaToMovieListViewModel_Factory implements Factory<AddMediaToMovieListViewModel> {
    // The factory keeps the provider rather than a repository, so the lookup happens on each get
    // call and not when the factory is built.
    private final Provider<TheaterHomeRepository> theaterHomeRepositoryProvider;

    private AddMediaToMovieListViewModel_Factory(
        Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
        this.theaterHomeRepositoryProvider = theaterHomeRepositoryProvider;
    }

    @Override
    public AddMediaToMovieListViewModel get() {
        // Each call builds a new view model. Whether the repository is shared between calls
        // depends on how the provider's own binding is scoped.
        return newInstance(theaterHomeRepositoryProvider.get());
    }

    public static AddMediaToMovieListViewModel_Factory create(
        Provider<TheaterHomeRepository> theaterHomeRepositoryProvider) {
        return new AddMediaToMovieListViewModel_Factory(theaterHomeRepositoryProvider);
    }

    // This method is static, so code that already has a repository can build the view model
    // without a factory or a provider.
    public static AddMediaToMovieListViewModel newInstance(
        TheaterHomeRepository theaterHomeRepository) {
        return new AddMediaToMovieListViewModel(theaterHomeRepository);
    }
}
