/*
 * Builds FileMoreActionHostPortImpl objects by pairing a FileCommonDataSource with a
 * FileMoreActionPlatformPort. create stores a provider for each, get reads both on every call and
 * passes them to newInstance, which forwards them to the constructor, data source first.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort;

import javax.inject.Provider;

/**
 * <p>
 * 提供 {@link FileMoreActionHostPortImpl} 的 Dagger 工厂。
 * 注入 {@link FileCommonDataSource} 与 {@link FileMoreActionPlatformPort}。
 * </p>
 *
 * @see FileMoreActionHostPortImpl
 */
public final class FileMoreActionHostPortImpl_Factory implements Provider<FileMoreActionHostPortImpl> {

    private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;
    /**
     * Typed on the platform-port interface, so the implementation handed to the host port is
     * whatever the provider supplies at get time.
     */
    private final Provider<FileMoreActionPlatformPort> fileMoreActionPlatformPortProvider;

    private FileMoreActionHostPortImpl_Factory(
            Provider<FileCommonDataSource> fileCommonDataSourceProvider,
            Provider<FileMoreActionPlatformPort> fileMoreActionPlatformPortProvider) {
        this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
        this.fileMoreActionPlatformPortProvider = fileMoreActionPlatformPortProvider;
    }

    public static FileMoreActionHostPortImpl_Factory create(
            Provider<FileCommonDataSource> fileCommonDataSourceProvider,
            Provider<FileMoreActionPlatformPort> fileMoreActionPlatformPortProvider) {
        return new FileMoreActionHostPortImpl_Factory(
                fileCommonDataSourceProvider, fileMoreActionPlatformPortProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies; keep its parameter
     * order identical to the constructor and to get.
     */
    public static FileMoreActionHostPortImpl newInstance(
            FileCommonDataSource fileCommonDataSource,
            FileMoreActionPlatformPort fileMoreActionPlatformPort) {
        return new FileMoreActionHostPortImpl(fileCommonDataSource, fileMoreActionPlatformPort);
    }

    @Override
    public FileMoreActionHostPortImpl get() {
        // Queries the data-source provider before the platform-port provider; an exception from
        // either aborts creation and reaches the caller.
        return newInstance(
                fileCommonDataSourceProvider.get(),
                fileMoreActionPlatformPortProvider.get());
    }
}
