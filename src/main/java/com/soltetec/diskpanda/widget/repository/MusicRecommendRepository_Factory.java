/*
 * Dagger factory for MusicRecommendRepository. On each get() it resolves its two providers and
 * builds the repository from the host port and the home network data source, in that order.
 */
package com.soltetec.diskpanda.widget.repository;

import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicRecommendRepository_Factory implements Factory {
    private final Provider hostPortProvider;
    private final Provider musicHomeNetworkDataSourceProvider;

    /**
     * The first provider must yield the host port and the second the home network data source.
     * Otherwise the casts in get() throw.
     */
    private MusicRecommendRepository_Factory(Provider provider, Provider provider2) {
        this.hostPortProvider = provider;
        this.musicHomeNetworkDataSourceProvider = provider2;
    }

    public static MusicRecommendRepository_Factory create(Provider provider, Provider provider2) {
        return new MusicRecommendRepository_Factory(provider, provider2);
    }

    public static MusicRecommendRepository newInstance(MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort, MusicHomeNetworkDataSource musicHomeNetworkDataSource) {
        return new MusicRecommendRepository(musicPlaybackConnectionHostPort, musicHomeNetworkDataSource);
    }

    @Override // hq.Provider
    public MusicRecommendRepository get() {
        return newInstance((MusicPlaybackConnectionHostPort) this.hostPortProvider.get(), (MusicHomeNetworkDataSource) this.musicHomeNetworkDataSourceProvider.get());
    }
}
