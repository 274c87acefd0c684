/*
 * Constructs MetadataDetailPanePlatformPortImpl objects for Dagger from providers of a
 * MetadataDetailPaneReaderHostPort, a ShellNavigationHostPort and a VideoPlayPlatformPort. The
 * factory holds the three providers. Each get reads them left to right and passes the values to
 * newInstance, which calls the constructor and returns a new port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPaneReaderHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MetadataDetailPanePlatformPortImpl_Factory implements Factory {
    private final Provider readerHostPortProvider;
    private final Provider shellNavigationHostPortProvider;
    private final Provider videoPlayPlatformPortProvider;

    /**
     * The constructor is private so that create is the only way in. The providers are stored as
     * given, with no null check, and a null one fails only when get runs.
     */
    private MetadataDetailPanePlatformPortImpl_Factory(Provider readerHostPortProvider, Provider shellNavigationHostPortProvider, Provider videoPlayPlatformPortProvider) {
        this.readerHostPortProvider = readerHostPortProvider;
        this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
        this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
    }

    public static MetadataDetailPanePlatformPortImpl_Factory create(Provider readerHostPortProvider, Provider shellNavigationHostPortProvider, Provider videoPlayPlatformPortProvider) {
        return new MetadataDetailPanePlatformPortImpl_Factory(readerHostPortProvider, shellNavigationHostPortProvider, videoPlayPlatformPortProvider);
    }

    public static MetadataDetailPanePlatformPortImpl newInstance(MetadataDetailPaneReaderHostPort metadataDetailPaneReaderHostPort, ShellNavigationHostPort shellNavigationHostPort, VideoPlayPlatformPort videoPlayPlatformPort) {
        return new MetadataDetailPanePlatformPortImpl(metadataDetailPaneReaderHostPort, shellNavigationHostPort, videoPlayPlatformPort);
    }

    @Override
    public MetadataDetailPanePlatformPortImpl get() {
        // Each value comes from a raw Provider and is cast to the parameter type before the
        // constructor is called.
        return newInstance((MetadataDetailPaneReaderHostPort) this.readerHostPortProvider.get(), (ShellNavigationHostPort) this.shellNavigationHostPortProvider.get(), (VideoPlayPlatformPort) this.videoPlayPlatformPortProvider.get());
    }
}
