/*
 * Builds VideoFileDetailViewModel by joining five per-file strings supplied at call time with six
 * dependencies drawn from Dagger providers. create stores the providers; get pulls a fresh value
 * from each one and hands everything to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready values. VideoFileDetailViewModel_Factory_Impl
 * wraps an instance of this class behind the view model's Factory interface.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import android.content.Context;

import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionVipGatePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailVideoExtrasPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort;

import dagger.internal.Provider;

public final class VideoFileDetailViewModel_Factory {
    /**
     * Each provider is queried on every get call and never cached here, so scoping is decided by
     * whatever bound it.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<MetadataDetailVideoInfoPort> videoInfoPortProvider;
    private final Provider<FileDetailParentPathPort> parentPathPortProvider;
    private final Provider<FileDetailVideoExtrasPort> videoExtrasPortProvider;
    private final Provider<FileMoreActionVipGatePlatformPort> vipGatePortProvider;
    private final Provider<FilePreviewToastPlatformPort> toastPortProvider;

    /**
     * Private, so instances come only from create.
     */
    private VideoFileDetailViewModel_Factory(
        Provider<Context> appContextProvider,
        Provider<MetadataDetailVideoInfoPort> videoInfoPortProvider,
        Provider<FileDetailParentPathPort> parentPathPortProvider,
        Provider<FileDetailVideoExtrasPort> videoExtrasPortProvider,
        Provider<FileMoreActionVipGatePlatformPort> vipGatePortProvider,
        Provider<FilePreviewToastPlatformPort> toastPortProvider) {
        this.appContextProvider = appContextProvider;
        this.videoInfoPortProvider = videoInfoPortProvider;
        this.parentPathPortProvider = parentPathPortProvider;
        this.videoExtrasPortProvider = videoExtrasPortProvider;
        this.vipGatePortProvider = vipGatePortProvider;
        this.toastPortProvider = toastPortProvider;
    }

    public static VideoFileDetailViewModel_Factory create(Provider<Context> appContextProvider,
        Provider<MetadataDetailVideoInfoPort> videoInfoPortProvider,
        Provider<FileDetailParentPathPort> parentPathPortProvider,
        Provider<FileDetailVideoExtrasPort> videoExtrasPortProvider,
        Provider<FileMoreActionVipGatePlatformPort> vipGatePortProvider,
        Provider<FilePreviewToastPlatformPort> toastPortProvider) {
        return new VideoFileDetailViewModel_Factory(appContextProvider, videoInfoPortProvider, parentPathPortProvider, videoExtrasPortProvider, vipGatePortProvider, toastPortProvider);
    }

    /**
     * Takes the five strings first, then the six dependencies in the same order as the providers.
     * It passes all eleven positionally to the view model constructor, so the two orders have to
     * match.
     */
    public static VideoFileDetailViewModel newInstance(String fileId, String fileName,
        String mimeType, String filePath, String resourceUrl, Context appContext,
        MetadataDetailVideoInfoPort videoInfoPort, FileDetailParentPathPort parentPathPort,
        FileDetailVideoExtrasPort videoExtrasPort, FileMoreActionVipGatePlatformPort vipGatePort,
        FilePreviewToastPlatformPort toastPort) {
        return new VideoFileDetailViewModel(fileId, fileName, mimeType, filePath, resourceUrl, appContext, videoInfoPort, parentPathPort, videoExtrasPort, vipGatePort, toastPort);
    }

    public VideoFileDetailViewModel get(String fileId, String fileName, String mimeType,
        String filePath, String resourceUrl) {
        // Providers are read left to right, context first and toast port last. A provider that
        // throws stops the call before the view model exists.
        return newInstance(fileId, fileName, mimeType, filePath, resourceUrl, appContextProvider.get(), videoInfoPortProvider.get(), parentPathPortProvider.get(), videoExtrasPortProvider.get(), vipGatePortProvider.get(), toastPortProvider.get());
    }
}
