/*
 * Builds MetadataDetailEmbeddedPlayerPortImpl objects for Dagger from three providers, for a
 * FileCommonDataSource, a VideoPlayPlatformPort and a MetadataDetailEmbeddedPlayerBundleHostPort.
 * create wraps the providers in a new factory, and get reads them in that order and passes the
 * values to newInstance, which constructs the port. Nothing is cached, so each get returns a new
 * object.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerBundleHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MetadataDetailEmbeddedPlayerPortImpl_Factory implements Factory {
    /**
     * The three providers are final and set once by the constructor, so a factory always reads the
     * same providers.
     */
    private final Provider fileCommonDataSourceProvider;
    private final Provider videoPlayPlatformPortProvider;
    private final Provider embeddedPlayerBundleHostPortProvider;

    private MetadataDetailEmbeddedPlayerPortImpl_Factory(Provider fileCommonDataSourceProvider, Provider videoPlayPlatformPortProvider, Provider embeddedPlayerBundleHostPortProvider) {
        this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
        this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
        this.embeddedPlayerBundleHostPortProvider = embeddedPlayerBundleHostPortProvider;
    }

    public static MetadataDetailEmbeddedPlayerPortImpl_Factory create(Provider fileCommonDataSourceProvider, Provider videoPlayPlatformPortProvider, Provider embeddedPlayerBundleHostPortProvider) {
        return new MetadataDetailEmbeddedPlayerPortImpl_Factory(fileCommonDataSourceProvider, videoPlayPlatformPortProvider, embeddedPlayerBundleHostPortProvider);
    }

    /**
     * Use this when the three dependencies are already at hand. The arguments must follow the
     * constructor's order.
     */
    public static MetadataDetailEmbeddedPlayerPortImpl newInstance(FileCommonDataSource fileCommonDataSource, VideoPlayPlatformPort videoPlayPlatformPort, MetadataDetailEmbeddedPlayerBundleHostPort metadataDetailEmbeddedPlayerBundleHostPort) {
        return new MetadataDetailEmbeddedPlayerPortImpl(fileCommonDataSource, videoPlayPlatformPort, metadataDetailEmbeddedPlayerBundleHostPort);
    }

    @Override
    public MetadataDetailEmbeddedPlayerPortImpl get() {
        // A provider that returns the wrong type makes its cast throw ClassCastException, and then
        // no port is built.
        return newInstance((FileCommonDataSource) this.fileCommonDataSourceProvider.get(), (VideoPlayPlatformPort) this.videoPlayPlatformPortProvider.get(), (MetadataDetailEmbeddedPlayerBundleHostPort) this.embeddedPlayerBundleHostPortProvider.get());
    }
}
