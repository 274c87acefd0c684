/*
 * Creates FileSwitchPlatformPortImpl from a file preview router platform port and the review store
 * from the comment feature. create captures both providers. get resolves the router port first,
 * then the review store, and passes both to newInstance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileSwitchPlatformPortImpl_Factory implements Factory<FileSwitchPlatformPortImpl> {
  /**
   * Providers defer resolution until get, so the factory can be built before either dependency
   * exists.
   */
  private final Provider<FilePreviewRouterPlatformPort> filePreviewRouterPlatformPortProvider;

  private final Provider<ReviewStore> reviewStoreProvider;

  private FileSwitchPlatformPortImpl_Factory(
      Provider<FilePreviewRouterPlatformPort> filePreviewRouterPlatformPortProvider,
      Provider<ReviewStore> reviewStoreProvider) {
    this.filePreviewRouterPlatformPortProvider = filePreviewRouterPlatformPortProvider;
    this.reviewStoreProvider = reviewStoreProvider;
  }

  @Override
  public FileSwitchPlatformPortImpl get() {
    return newInstance(filePreviewRouterPlatformPortProvider.get(), reviewStoreProvider.get());
  }

  public static FileSwitchPlatformPortImpl_Factory create(
      Provider<FilePreviewRouterPlatformPort> filePreviewRouterPlatformPortProvider,
      Provider<ReviewStore> reviewStoreProvider) {
    return new FileSwitchPlatformPortImpl_Factory(filePreviewRouterPlatformPortProvider, reviewStoreProvider);
  }

  public static FileSwitchPlatformPortImpl newInstance(
      FilePreviewRouterPlatformPort filePreviewRouterPlatformPort, ReviewStore reviewStore) {
    // Always returns a new FileSwitchPlatformPortImpl; only its dependencies may be shared,
    // depending on their providers.
    return new FileSwitchPlatformPortImpl(filePreviewRouterPlatformPort, reviewStore);
  }
}
