package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;

import hq.e_2;

/**
 * Provider for MetadataDetailVideoInfoPortImpl. Its single dependency is the network data source.
 */
public final class MetadataDetailVideoInfoPortImpl_Factory implements e_2 {
    private final e_2 filePreviewNetworkDataSourceProvider;

    private MetadataDetailVideoInfoPortImpl_Factory(e_2 filePreviewNetworkDataSourceProvider) {
        this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
    }

    public static MetadataDetailVideoInfoPortImpl_Factory create(e_2 filePreviewNetworkDataSourceProvider) {
        return new MetadataDetailVideoInfoPortImpl_Factory(filePreviewNetworkDataSourceProvider);
    }

    public static MetadataDetailVideoInfoPortImpl newInstance(FilePreviewNetworkDataSource filePreviewNetworkDataSource) {
        return new MetadataDetailVideoInfoPortImpl(filePreviewNetworkDataSource);
    }

    @Override
    public MetadataDetailVideoInfoPortImpl get() {
        // The data source is fetched on every get, so a new port is built each time.
        return newInstance((FilePreviewNetworkDataSource) this.filePreviewNetworkDataSourceProvider.get());
    }
}
