/*
 * Creates FileMoreActionDownloadPlatformPortImpl objects that depend on a
 * VideoPlaybackNetworkDataSource: create keeps a provider for the data source, get fetches one and
 * passes it through newInstance to the constructor, producing a new port per call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.network.videoplayback.datasource.VideoPlaybackNetworkDataSource;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionDownloadPlatformPortImpl} 的 Dagger 工厂。
 * 注入 {@link VideoPlaybackNetworkDataSource}。
 * </p>
 *
 * @see FileMoreActionDownloadPlatformPortImpl
 */
public final class FileMoreActionDownloadPlatformPortImpl_Factory
        implements Provider<FileMoreActionDownloadPlatformPortImpl> {

    /**
     * The single dependency; it is queried anew on each get, so the factory itself holds no data
     * source.
     */
    private final Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider;

    private FileMoreActionDownloadPlatformPortImpl_Factory(
            Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider) {
        this.videoPlaybackNetworkDataSourceProvider = videoPlaybackNetworkDataSourceProvider;
    }

    public static FileMoreActionDownloadPlatformPortImpl_Factory create(
            Provider<VideoPlaybackNetworkDataSource> videoPlaybackNetworkDataSourceProvider) {
        return new FileMoreActionDownloadPlatformPortImpl_Factory(
                videoPlaybackNetworkDataSourceProvider);
    }

    /**
     * Lets a caller that already has a data source build the port directly, bypassing the
     * provider.
     */
    public static FileMoreActionDownloadPlatformPortImpl newInstance(
            VideoPlaybackNetworkDataSource videoPlaybackNetworkDataSource) {
        return new FileMoreActionDownloadPlatformPortImpl(videoPlaybackNetworkDataSource);
    }

    @Override
    public FileMoreActionDownloadPlatformPortImpl get() {
        return newInstance(videoPlaybackNetworkDataSourceProvider.get());
    }
}
