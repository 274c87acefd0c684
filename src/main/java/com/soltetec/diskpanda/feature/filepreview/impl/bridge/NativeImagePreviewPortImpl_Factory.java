/*
 * Assembles NativeImagePreviewPortImpl objects for Dagger from seven providers. They supply a
 * FileImagePreviewRepository, a FileSortGlobalOrderDataSource, a
 * NativeOfflineImageLoadPlatformPort, a NativeImageOriginLabelPlatformPort, a
 * NativeSingleImagePlatformPort, a NativeImageBindPlatformPort and a
 * NativeImageRecentHydratePlatformPort. create stores the providers in the factory's final fields.
 * Each get call reads all seven, casts each value and passes them to newInstance, which calls the
 * constructor. No instance is kept, so every get yields a new port.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageBindPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageOriginLabelPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageRecentHydratePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeOfflineImageLoadPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeSingleImagePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.FileImagePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativeImagePreviewPortImpl_Factory implements Factory {
    /**
     * Field order matches the constructor's parameter order, and get reads the fields in this
     * order because Java evaluates the arguments left to right.
     */
    private final Provider repositoryProvider;
    private final Provider fileSortGlobalOrderDataSourceProvider;
    private final Provider offlineImageLoadPlatformPortProvider;
    private final Provider originLabelPlatformPortProvider;
    private final Provider singleImagePlatformPortProvider;
    private final Provider imageBindPlatformPortProvider;
    private final Provider recentHydratePlatformPortProvider;

    /**
     * Providers are stored as given and none is checked for null, so a missing one surfaces as a
     * NullPointerException only when get runs.
     */
    private NativeImagePreviewPortImpl_Factory(Provider repositoryProvider, Provider fileSortGlobalOrderDataSourceProvider, Provider offlineImageLoadPlatformPortProvider, Provider originLabelPlatformPortProvider, Provider singleImagePlatformPortProvider, Provider imageBindPlatformPortProvider, Provider recentHydratePlatformPortProvider) {
        this.repositoryProvider = repositoryProvider;
        this.fileSortGlobalOrderDataSourceProvider = fileSortGlobalOrderDataSourceProvider;
        this.offlineImageLoadPlatformPortProvider = offlineImageLoadPlatformPortProvider;
        this.originLabelPlatformPortProvider = originLabelPlatformPortProvider;
        this.singleImagePlatformPortProvider = singleImagePlatformPortProvider;
        this.imageBindPlatformPortProvider = imageBindPlatformPortProvider;
        this.recentHydratePlatformPortProvider = recentHydratePlatformPortProvider;
    }

    /**
     * All seven parameters share the raw Provider type, so the compiler cannot catch two swapped
     * arguments. With the distinct types used here, a swap shows up as a ClassCastException in
     * get.
     */
    public static NativeImagePreviewPortImpl_Factory create(Provider repositoryProvider, Provider fileSortGlobalOrderDataSourceProvider, Provider offlineImageLoadPlatformPortProvider, Provider originLabelPlatformPortProvider, Provider singleImagePlatformPortProvider, Provider imageBindPlatformPortProvider, Provider recentHydratePlatformPortProvider) {
        return new NativeImagePreviewPortImpl_Factory(repositoryProvider, fileSortGlobalOrderDataSourceProvider, offlineImageLoadPlatformPortProvider, originLabelPlatformPortProvider, singleImagePlatformPortProvider, imageBindPlatformPortProvider, recentHydratePlatformPortProvider);
    }

    /**
     * Builds the port directly from dependencies already at hand, skipping the providers. The
     * seven arguments go to the constructor unchanged and in the same order.
     */
    public static NativeImagePreviewPortImpl newInstance(FileImagePreviewRepository fileImagePreviewRepository, FileSortGlobalOrderDataSource fileSortGlobalOrderDataSource, NativeOfflineImageLoadPlatformPort nativeOfflineImageLoadPlatformPort, NativeImageOriginLabelPlatformPort nativeImageOriginLabelPlatformPort, NativeSingleImagePlatformPort nativeSingleImagePlatformPort, NativeImageBindPlatformPort nativeImageBindPlatformPort, NativeImageRecentHydratePlatformPort nativeImageRecentHydratePlatformPort) {
        return new NativeImagePreviewPortImpl(fileImagePreviewRepository, fileSortGlobalOrderDataSource, nativeOfflineImageLoadPlatformPort, nativeImageOriginLabelPlatformPort, nativeSingleImagePlatformPort, nativeImageBindPlatformPort, nativeImageRecentHydratePlatformPort);
    }

    @Override
    public NativeImagePreviewPortImpl get() {
        // Each call reads one provider per dependency. If any cast fails, the providers earlier in
        // the list have already been read, but no port is built.
        return newInstance((FileImagePreviewRepository) this.repositoryProvider.get(), (FileSortGlobalOrderDataSource) this.fileSortGlobalOrderDataSourceProvider.get(), (NativeOfflineImageLoadPlatformPort) this.offlineImageLoadPlatformPortProvider.get(), (NativeImageOriginLabelPlatformPort) this.originLabelPlatformPortProvider.get(), (NativeSingleImagePlatformPort) this.singleImagePlatformPortProvider.get(), (NativeImageBindPlatformPort) this.imageBindPlatformPortProvider.get(), (NativeImageRecentHydratePlatformPort) this.recentHydratePlatformPortProvider.get());
    }
}
