/*
 * Builds ImdbWebHostPortImpl objects for Dagger from a FilePreviewNetworkDataSource provider and
 * an ImdbWebPlatformPort provider. The factory only holds the two providers. Each get call reads
 * them and passes the results to newInstance, which constructs a new host port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImdbWebHostPortImpl_Factory implements Factory {
    private final Provider filePreviewNetworkDataSourceProvider;
    private final Provider imdbWebPlatformPortProvider;

    private ImdbWebHostPortImpl_Factory(Provider filePreviewNetworkDataSourceProvider, Provider imdbWebPlatformPortProvider) {
        this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
        this.imdbWebPlatformPortProvider = imdbWebPlatformPortProvider;
    }

    /**
     * The constructor is private, so this is the only way to make the factory. It performs no
     * checks on the providers.
     */
    public static ImdbWebHostPortImpl_Factory create(Provider filePreviewNetworkDataSourceProvider, Provider imdbWebPlatformPortProvider) {
        return new ImdbWebHostPortImpl_Factory(filePreviewNetworkDataSourceProvider, imdbWebPlatformPortProvider);
    }

    public static ImdbWebHostPortImpl newInstance(FilePreviewNetworkDataSource filePreviewNetworkDataSource, ImdbWebPlatformPort imdbWebPlatformPort) {
        return new ImdbWebHostPortImpl(filePreviewNetworkDataSource, imdbWebPlatformPort);
    }

    @Override
    public ImdbWebHostPortImpl get() {
        // The data source provider is read first because Java evaluates arguments left to right.
        return newInstance((FilePreviewNetworkDataSource) this.filePreviewNetworkDataSourceProvider.get(), (ImdbWebPlatformPort) this.imdbWebPlatformPortProvider.get());
    }
}
