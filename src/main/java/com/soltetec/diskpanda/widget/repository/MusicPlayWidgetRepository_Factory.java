/*
 * Dagger factory for MusicPlayWidgetRepository. It holds three providers and, on each get(),
 * resolves them and passes the host port, the home network data source and the browse network data
 * source to the repository constructor in that order. newInstance() skips the providers for
 * callers that already have the three dependencies.
 */
package com.soltetec.diskpanda.widget.repository;

import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicPlayWidgetRepository_Factory implements Factory {
    private final Provider hostPortProvider;
    private final Provider musicBrowseNetworkDataSourceProvider;
    private final Provider musicHomeNetworkDataSourceProvider;

    /**
     * The order of the arguments matters: the first is the host port, the second the home data
     * source and the third the browse data source. Both data source providers are untyped, so
     * swapping them is only caught by the casts in get().
     */
    private MusicPlayWidgetRepository_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.hostPortProvider = provider;
        this.musicHomeNetworkDataSourceProvider = provider2;
        this.musicBrowseNetworkDataSourceProvider = provider3;
    }

    public static MusicPlayWidgetRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new MusicPlayWidgetRepository_Factory(provider, provider2, provider3);
    }

    public static MusicPlayWidgetRepository newInstance(MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort, MusicHomeNetworkDataSource musicHomeNetworkDataSource, MusicBrowseNetworkDataSource musicBrowseNetworkDataSource) {
        return new MusicPlayWidgetRepository(musicPlaybackConnectionHostPort, musicHomeNetworkDataSource, musicBrowseNetworkDataSource);
    }

    @Override // hq.Provider
    public MusicPlayWidgetRepository get() {
        return newInstance((MusicPlaybackConnectionHostPort) this.hostPortProvider.get(), (MusicHomeNetworkDataSource) this.musicHomeNetworkDataSourceProvider.get(), (MusicBrowseNetworkDataSource) this.musicBrowseNetworkDataSourceProvider.get());
    }
}
