/*
 * Dagger factory for MusicNewAddedRepository. It stores three providers and, on every get(),
 * resolves each one and hands the results to the repository constructor as host port, cover data
 * source and network data source. It needs the same dependency set as the hi-res factory, but it
 * builds a different repository type.
 */
package com.soltetec.diskpanda.widget.repository;

import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicNewAddedRepository_Factory implements Factory {
    private final Provider coverDataSourceProvider;
    private final Provider hostPortProvider;
    private final Provider musicOperationsNetworkDataSourceProvider;

    /**
     * The providers must arrive in the order host port, cover data source, network data source. A
     * mismatch surfaces as a ClassCastException when get() casts the values.
     */
    private MusicNewAddedRepository_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.hostPortProvider = provider;
        this.coverDataSourceProvider = provider2;
        this.musicOperationsNetworkDataSourceProvider = provider3;
    }

    public static MusicNewAddedRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new MusicNewAddedRepository_Factory(provider, provider2, provider3);
    }

    public static MusicNewAddedRepository newInstance(MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort, UpdateMusicCoverDataSource updateMusicCoverDataSource, MusicOperationsNetworkDataSource musicOperationsNetworkDataSource) {
        return new MusicNewAddedRepository(musicPlaybackConnectionHostPort, updateMusicCoverDataSource, musicOperationsNetworkDataSource);
    }

    @Override // hq.Provider
    public MusicNewAddedRepository get() {
        return newInstance((MusicPlaybackConnectionHostPort) this.hostPortProvider.get(), (UpdateMusicCoverDataSource) this.coverDataSourceProvider.get(), (MusicOperationsNetworkDataSource) this.musicOperationsNetworkDataSourceProvider.get());
    }
}
