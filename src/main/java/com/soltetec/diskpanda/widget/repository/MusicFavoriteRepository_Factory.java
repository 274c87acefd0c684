/*
 * Dagger factory for MusicFavoriteRepository. It holds three providers, and on each get() it takes
 * one value from each and passes them to the repository constructor in the order host port,
 * offline repository, network data source. create() is used for wiring, while newInstance() builds
 * from values that are already resolved.
 */
package com.soltetec.diskpanda.widget.repository;

import com.soltetec.diskpanda.core.data.music.repository.offline.OfflineMusicRepository;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFavoriteRepository_Factory implements Factory {
    private final Provider hostPortProvider;
    private final Provider musicOperationsNetworkDataSourceProvider;
    private final Provider offlineRepoProvider;

    /**
     * Position decides meaning: the first provider feeds the host port, the second the offline
     * repository and the third the network data source. Swapping them makes the casts in get()
     * throw ClassCastException.
     */
    private MusicFavoriteRepository_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.hostPortProvider = provider;
        this.offlineRepoProvider = provider2;
        this.musicOperationsNetworkDataSourceProvider = provider3;
    }

    public static MusicFavoriteRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new MusicFavoriteRepository_Factory(provider, provider2, provider3);
    }

    public static MusicFavoriteRepository newInstance(MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort, OfflineMusicRepository offlineMusicRepository, MusicOperationsNetworkDataSource musicOperationsNetworkDataSource) {
        return new MusicFavoriteRepository(musicPlaybackConnectionHostPort, offlineMusicRepository, musicOperationsNetworkDataSource);
    }

    @Override // hq.Provider
    public MusicFavoriteRepository get() {
        return newInstance((MusicPlaybackConnectionHostPort) this.hostPortProvider.get(), (OfflineMusicRepository) this.offlineRepoProvider.get(), (MusicOperationsNetworkDataSource) this.musicOperationsNetworkDataSourceProvider.get());
    }
}
