/*
 * Dagger factory for MusicStationWidgetRepository, which has the widest set of dependencies here:
 * a host port, a cover data source, a station files cache port, a user profile store and an
 * operations network data source. Each get() resolves all five providers and passes their values
 * to the repository constructor in exactly that order, and newInstance() does the same for values
 * already in hand.
 */
package com.soltetec.diskpanda.widget.repository;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicStationWidgetRepository_Factory implements Factory {
    private final Provider coverDataSourceProvider;
    private final Provider hostPortProvider;
    private final Provider musicOperationsNetworkDataSourceProvider;
    private final Provider musicStationFilesCachePlatformPortProvider;
    private final Provider userProfileStoreProvider;

    /**
     * The five providers are positional: host port, cover data source, station files cache port,
     * user profile store, network data source. They share one untyped Provider type, so a
     * reordering compiles and only fails at the casts in get().
     */
    private MusicStationWidgetRepository_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.hostPortProvider = provider;
        this.coverDataSourceProvider = provider2;
        this.musicStationFilesCachePlatformPortProvider = provider3;
        this.userProfileStoreProvider = provider4;
        this.musicOperationsNetworkDataSourceProvider = provider5;
    }

    public static MusicStationWidgetRepository_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new MusicStationWidgetRepository_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * The argument order here must match the repository constructor, and get() must match this
     * signature. Adding or reordering a dependency means changing create(), the constructor, this
     * method and get() together.
     */
    public static MusicStationWidgetRepository newInstance(MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort, UpdateMusicCoverDataSource updateMusicCoverDataSource, MusicStationFilesCachePlatformPort musicStationFilesCachePlatformPort, UserProfileStore userProfileStore, MusicOperationsNetworkDataSource musicOperationsNetworkDataSource) {
        return new MusicStationWidgetRepository(musicPlaybackConnectionHostPort, updateMusicCoverDataSource, musicStationFilesCachePlatformPort, userProfileStore, musicOperationsNetworkDataSource);
    }

    @Override // hq.Provider
    public MusicStationWidgetRepository get() {
        return newInstance((MusicPlaybackConnectionHostPort) this.hostPortProvider.get(), (UpdateMusicCoverDataSource) this.coverDataSourceProvider.get(), (MusicStationFilesCachePlatformPort) this.musicStationFilesCachePlatformPortProvider.get(), (UserProfileStore) this.userProfileStoreProvider.get(), (MusicOperationsNetworkDataSource) this.musicOperationsNetworkDataSourceProvider.get());
    }
}
