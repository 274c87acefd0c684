/*
 * Implements the view model's assisted Factory by forwarding the five strings to a
 * VideoFileDetailViewModel_Factory. Two static methods expose that implementation by wrapping a
 * single instance in an InstanceFactory, one typed as Dagger's Provider and one as
 * javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class VideoFileDetailViewModel_Factory_Impl implements VideoFileDetailViewModel.Factory {
    private final VideoFileDetailViewModel_Factory delegateFactory;

    public VideoFileDetailViewModel_Factory_Impl(VideoFileDetailViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public VideoFileDetailViewModel create(String fileId, String fileName, String mimeType,
        String filePath, String resourceUrl) {
        return delegateFactory.get(fileId, fileName, mimeType, filePath, resourceUrl);
    }

    public static Provider<VideoFileDetailViewModel.Factory> createFactoryProvider(
            VideoFileDetailViewModel_Factory delegateFactory) {
        // Each call builds a new wrapper, and the returned provider hands back that same wrapper
        // on every get.
        return InstanceFactory.create(new VideoFileDetailViewModel_Factory_Impl(delegateFactory));
    }

    public static javax.inject.Provider<VideoFileDetailViewModel.Factory> create(
            VideoFileDetailViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new VideoFileDetailViewModel_Factory_Impl(delegateFactory));
    }
}
