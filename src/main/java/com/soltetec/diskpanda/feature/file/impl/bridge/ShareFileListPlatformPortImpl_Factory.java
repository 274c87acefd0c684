/*
 * Builds ShareFileListPlatformPortImpl objects on demand: create wraps a provider of the
 * coordinator, and get pulls one coordinator from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareFileListPlatformPortImpl_Factory implements Factory {
  private final Provider filePresentationOpenCoordinatorProvider;

  private ShareFileListPlatformPortImpl_Factory(
      Provider filePresentationOpenCoordinatorProvider) {
    this.filePresentationOpenCoordinatorProvider = filePresentationOpenCoordinatorProvider;
  }

  @Override
  public ShareFileListPlatformPortImpl get() {
    // The provider is raw, so the cast checks the type at run time, and each call yields a fresh
    // instance.
    return newInstance((FilePresentationOpenCoordinator) filePresentationOpenCoordinatorProvider.get());
  }

  public static ShareFileListPlatformPortImpl_Factory create(
      Provider filePresentationOpenCoordinatorProvider) {
    return new ShareFileListPlatformPortImpl_Factory(filePresentationOpenCoordinatorProvider);
  }

  public static ShareFileListPlatformPortImpl newInstance(
      FilePresentationOpenCoordinator filePresentationOpenCoordinator) {
    return new ShareFileListPlatformPortImpl(filePresentationOpenCoordinator);
  }
}
