package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPaneReaderHostPort;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;

import hq.e_2;

/**
 * Provider for MetadataDetailPanePlatformPortImpl. It combines the reader host port, shell
 * navigation and video playback.
 */
public final class MetadataDetailPanePlatformPortImpl_Factory implements e_2 {
    private final e_2 readerHostPortProvider;
    private final e_2 shellNavigationHostPortProvider;
    private final e_2 videoPlayPlatformPortProvider;

    private MetadataDetailPanePlatformPortImpl_Factory(e_2 readerHostPortProvider, e_2 shellNavigationHostPortProvider, e_2 videoPlayPlatformPortProvider) {
        this.readerHostPortProvider = readerHostPortProvider;
        this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
        this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
    }

    public static MetadataDetailPanePlatformPortImpl_Factory create(e_2 readerHostPortProvider, e_2 shellNavigationHostPortProvider, e_2 videoPlayPlatformPortProvider) {
        return new MetadataDetailPanePlatformPortImpl_Factory(readerHostPortProvider, shellNavigationHostPortProvider, videoPlayPlatformPortProvider);
    }

    /**
     * A direct constructor call for building the port outside the provider graph. Arguments follow
     * the constructor's order.
     */
    public static MetadataDetailPanePlatformPortImpl newInstance(MetadataDetailPaneReaderHostPort metadataDetailPaneReaderHostPort, ShellNavigationHostPort shellNavigationHostPort, VideoPlayPlatformPort videoPlayPlatformPort) {
        return new MetadataDetailPanePlatformPortImpl(metadataDetailPaneReaderHostPort, shellNavigationHostPort, videoPlayPlatformPort);
    }

    @Override
    public MetadataDetailPanePlatformPortImpl get() {
        // A new pane port is built per call. Each dependency comes from its own provider, so its
        // lifetime is set there.
        return newInstance((MetadataDetailPaneReaderHostPort) this.readerHostPortProvider.get(), (ShellNavigationHostPort) this.shellNavigationHostPortProvider.get(), (VideoPlayPlatformPort) this.videoPlayPlatformPortProvider.get());
    }
}
