package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebPlatformPort;

import hq.e_2;

/**
 * Provider for ImdbWebHostPortImpl. It combines the network data source with the web platform
 * port.
 */
public final class ImdbWebHostPortImpl_Factory implements e_2 {
    private final e_2 filePreviewNetworkDataSourceProvider;
    private final e_2 imdbWebPlatformPortProvider;

    private ImdbWebHostPortImpl_Factory(e_2 filePreviewNetworkDataSourceProvider, e_2 imdbWebPlatformPortProvider) {
        this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
        this.imdbWebPlatformPortProvider = imdbWebPlatformPortProvider;
    }

    public static ImdbWebHostPortImpl_Factory create(e_2 filePreviewNetworkDataSourceProvider, e_2 imdbWebPlatformPortProvider) {
        return new ImdbWebHostPortImpl_Factory(filePreviewNetworkDataSourceProvider, imdbWebPlatformPortProvider);
    }

    public static ImdbWebHostPortImpl newInstance(FilePreviewNetworkDataSource filePreviewNetworkDataSource, ImdbWebPlatformPort imdbWebPlatformPort) {
        return new ImdbWebHostPortImpl(filePreviewNetworkDataSource, imdbWebPlatformPort);
    }

    @Override
    public ImdbWebHostPortImpl get() {
        // A new host port is made per call. Both providers are consulted each time, so scoping is
        // decided by those providers, not here.
        return newInstance((FilePreviewNetworkDataSource) this.filePreviewNetworkDataSourceProvider.get(), (ImdbWebPlatformPort) this.imdbWebPlatformPortProvider.get());
    }
}
