/*
 * Builds MetadataDetailVideoInfoPortImpl objects for Dagger from one FilePreviewNetworkDataSource
 * provider. create wraps the provider, and get reads it and passes the value to newInstance, which
 * constructs a new port each time.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MetadataDetailVideoInfoPortImpl_Factory implements Factory {
    private final Provider filePreviewNetworkDataSourceProvider;

    private MetadataDetailVideoInfoPortImpl_Factory(Provider filePreviewNetworkDataSourceProvider) {
        this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    }

    public static MetadataDetailVideoInfoPortImpl_Factory create(Provider filePreviewNetworkDataSourceProvider) {
        return new MetadataDetailVideoInfoPortImpl_Factory(filePreviewNetworkDataSourceProvider);
    }

    /**
     * Builds the port directly for callers that already hold a data source, with no provider
     * involved.
     */
    public static MetadataDetailVideoInfoPortImpl newInstance(FilePreviewNetworkDataSource filePreviewNetworkDataSource) {
        return new MetadataDetailVideoInfoPortImpl(filePreviewNetworkDataSource);
    }

    @Override
    public MetadataDetailVideoInfoPortImpl get() {
        // The cast is needed because the raw Provider returns Object.
        return newInstance((FilePreviewNetworkDataSource) this.filePreviewNetworkDataSourceProvider.get());
    }
}
