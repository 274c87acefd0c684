/*
 * Dagger factory for MusicHiResRepository. Its three providers are read on each get(), and their
 * values go to the repository constructor in the order host port, cover data source, network data
 * source. create() wires the providers, and newInstance() lets callers build directly from
 * dependencies they already hold.
 */
package com.soltetec.diskpanda.widget.repository;

import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicHiResRepository_Factory implements Factory {
    private final Provider coverDataSourceProvider;
    private final Provider hostPortProvider;
    private final Provider musicOperationsNetworkDataSourceProvider;

    /**
     * The order of the providers is fixed: the first is the host port, the second the cover data
     * source and the third the network data source. Mixing them up fails at the casts in get().
     */
    private MusicHiResRepository_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.hostPortProvider = provider;
        this.coverDataSourceProvider = provider2;
        this.musicOperationsNetworkDataSourceProvider = provider3;
    }

    public static MusicHiResRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new MusicHiResRepository_Factory(provider, provider2, provider3);
    }

    public static MusicHiResRepository newInstance(MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort, UpdateMusicCoverDataSource updateMusicCoverDataSource, MusicOperationsNetworkDataSource musicOperationsNetworkDataSource) {
        return new MusicHiResRepository(musicPlaybackConnectionHostPort, updateMusicCoverDataSource, musicOperationsNetworkDataSource);
    }

    @Override // hq.Provider
    public MusicHiResRepository get() {
        return newInstance((MusicPlaybackConnectionHostPort) this.hostPortProvider.get(), (UpdateMusicCoverDataSource) this.coverDataSourceProvider.get(), (MusicOperationsNetworkDataSource) this.musicOperationsNetworkDataSourceProvider.get());
    }
}
