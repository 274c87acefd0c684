/*
 * Dagger factory for MusicTopTracksRepository. It keeps three providers and, on each get(),
 * resolves them and passes the host port, the cover data source and the home network data source
 * to the repository constructor in that order. create() wires the providers, and newInstance()
 * builds from ready values.
 */
package com.soltetec.diskpanda.widget.repository;

import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicTopTracksRepository_Factory implements Factory {
    private final Provider coverDataSourceProvider;
    private final Provider hostPortProvider;
    private final Provider musicHomeNetworkDataSourceProvider;

    /**
     * The expected order is host port, cover data source, home network data source. Any other
     * order breaks at the casts in get().
     */
    private MusicTopTracksRepository_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.hostPortProvider = provider;
        this.coverDataSourceProvider = provider2;
        this.musicHomeNetworkDataSourceProvider = provider3;
    }

    public static MusicTopTracksRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new MusicTopTracksRepository_Factory(provider, provider2, provider3);
    }

    public static MusicTopTracksRepository newInstance(MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort, UpdateMusicCoverDataSource updateMusicCoverDataSource, MusicHomeNetworkDataSource musicHomeNetworkDataSource) {
        return new MusicTopTracksRepository(musicPlaybackConnectionHostPort, updateMusicCoverDataSource, musicHomeNetworkDataSource);
    }

    @Override // hq.Provider
    public MusicTopTracksRepository get() {
        return newInstance((MusicPlaybackConnectionHostPort) this.hostPortProvider.get(), (UpdateMusicCoverDataSource) this.coverDataSourceProvider.get(), (MusicHomeNetworkDataSource) this.musicHomeNetworkDataSourceProvider.get());
    }
}
