/*
 * Bridges TvShowsViewModel.Factory to TvShowsViewModel_Factory. create(config) forwards the config
 * to the delegate's get, which adds a store factory from its provider and builds the view model.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.tvshows;

import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class TvShowsViewModel_Factory_Impl implements TvShowsViewModel.Factory {
    private final TvShowsViewModel_Factory delegateFactory;

    public TvShowsViewModel_Factory_Impl(TvShowsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TvShowsViewModel create(MediaListPageConfig config) {
        return delegateFactory.get(config);
    }

    /**
     * Both static methods wrap one new adapter in an InstanceFactory, so the provider returns that
     * same adapter on every get. They differ only in returning the javax.inject or the
     * dagger.internal Provider type.
     */
    public static javax.inject.Provider create(
            TvShowsViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TvShowsViewModel_Factory_Impl(delegateFactory));
    }

    public static Provider createFactoryProvider(
            TvShowsViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new TvShowsViewModel_Factory_Impl(delegateFactory));
    }
}
