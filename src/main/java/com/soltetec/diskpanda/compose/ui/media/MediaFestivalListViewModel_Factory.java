/*
 * Builds MediaFestivalListViewModel objects from a RecommendMediaRepository and a
 * SavedStateHandle. The create method stores a provider for each, and every get call resolves both
 * and passes them to newInstance. Unlike the episode download factory, the repository comes before
 * the handle here, and this order holds across every signature in the class.
 */
package com.soltetec.diskpanda.compose.ui.media;

import androidx.lifecycle.SavedStateHandle;

import com.soltetec.diskpanda.compose.data.repository.recommend.RecommendMediaRepository;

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
public final class MediaFestivalListViewModel_Factory implements Factory<MediaFestivalListViewModel> {
    // The two providers are stored in the same order as the constructor parameters. The repository
    // provider comes first, then the handle provider.
    private final Provider<RecommendMediaRepository> recommendMediaRepositoryProvider;

    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private MediaFestivalListViewModel_Factory(
        Provider<RecommendMediaRepository> recommendMediaRepositoryProvider,
        Provider<SavedStateHandle> savedStateHandleProvider) {
        this.recommendMediaRepositoryProvider = recommendMediaRepositoryProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public MediaFestivalListViewModel get() {
        // The repository is resolved before the handle. If either provider throws, no view model
        // is built, and each successful call yields a new view model.
        return newInstance(recommendMediaRepositoryProvider.get(), savedStateHandleProvider.get());
    }

    // The argument order is repository first, then handle. Swapping these providers at a call site
    // would not compile, because their types differ, but the order must stay matched with
    // newInstance when the view model changes.
    public static MediaFestivalListViewModel_Factory create(
        Provider<RecommendMediaRepository> recommendMediaRepositoryProvider,
        Provider<SavedStateHandle> savedStateHandleProvider) {
        return new MediaFestivalListViewModel_Factory(recommendMediaRepositoryProvider, savedStateHandleProvider);
    }

    // Static, so a caller with both objects in hand can build the view model without any
    // providers.
    public static MediaFestivalListViewModel newInstance(
        RecommendMediaRepository recommendMediaRepository, SavedStateHandle savedStateHandle) {
        return new MediaFestivalListViewModel(recommendMediaRepository, savedStateHandle);
    }
}
