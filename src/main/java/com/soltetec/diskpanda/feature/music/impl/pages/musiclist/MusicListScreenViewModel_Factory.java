/*
 * A Dagger factory that builds MusicListScreenViewModel from a provider of MusicListStore. create
 * wraps the provider, and get resolves the store and passes it to newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musiclist;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicListStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicListScreenViewModel_Factory implements Factory {
    /**
     * Its get result is cast to MusicListStore, so it must supply that type.
     */
    private final Provider storeProvider;

    private MusicListScreenViewModel_Factory(Provider provider) {
        this.storeProvider = provider;
    }

    @Override
    public MusicListScreenViewModel get() {
        // The provider is asked again on each call, and each call builds a new view model.
        return newInstance((MusicListStore) this.storeProvider.get());
    }

    /**
     * The only way to construct the factory, since the constructor is private.
     */
    public static MusicListScreenViewModel_Factory create(Provider provider) {
        return new MusicListScreenViewModel_Factory(provider);
    }

    public static MusicListScreenViewModel newInstance(MusicListStore musicListStore) {
        return new MusicListScreenViewModel(musicListStore);
    }
}
