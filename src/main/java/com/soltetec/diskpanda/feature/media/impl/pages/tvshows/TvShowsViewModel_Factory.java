/*
 * Creates TvShowsViewModel from two inputs: the MediaListStore.Factory comes from the stored
 * Provider, and the caller of get supplies the MediaListPageConfig on each call.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListStore;

import dagger.internal.Provider;

/**
 * It implements no Factory interface, and its get takes a config argument;
 * TvShowsViewModel_Factory_Impl wraps it behind TvShowsViewModel.Factory.
 */
public final class TvShowsViewModel_Factory {
    private final Provider storeFactoryProvider;

    private TvShowsViewModel_Factory(Provider storeFactoryProvider) {
        this.storeFactoryProvider = storeFactoryProvider;
    }

    public TvShowsViewModel get(MediaListPageConfig config) {
        return newInstance((MediaListStore.Factory) storeFactoryProvider.get(), config);
    }

    public static TvShowsViewModel_Factory create(
            Provider storeFactoryProvider) {
        return new TvShowsViewModel_Factory(storeFactoryProvider);
    }

    public static TvShowsViewModel newInstance(MediaListStore.Factory storeFactory,
                                               MediaListPageConfig config) {
        return new TvShowsViewModel(storeFactory, config);
    }
}
