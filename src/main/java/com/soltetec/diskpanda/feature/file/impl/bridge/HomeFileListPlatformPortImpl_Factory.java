/*
 * Creates HomeFileListPlatformPortImpl objects, each given a FilePresentationOpenCoordinator from
 * this same package. create is the only entry point because the constructor is private. get()
 * pulls a coordinator from the stored provider and hands it to newInstance, giving a new port on
 * every call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeFileListPlatformPortImpl_Factory implements Factory<HomeFileListPlatformPortImpl> {
  private final Provider<FilePresentationOpenCoordinator> filePresentationOpenCoordinatorProvider;

  private HomeFileListPlatformPortImpl_Factory(
      Provider<FilePresentationOpenCoordinator> filePresentationOpenCoordinatorProvider) {
    this.filePresentationOpenCoordinatorProvider = filePresentationOpenCoordinatorProvider;
  }

  @Override
  public HomeFileListPlatformPortImpl get() {
    // Each call asks the provider again, so whether two ports share one coordinator depends on
    // that provider alone.
    return newInstance(filePresentationOpenCoordinatorProvider.get());
  }

  public static HomeFileListPlatformPortImpl_Factory create(
      Provider<FilePresentationOpenCoordinator> filePresentationOpenCoordinatorProvider) {
    return new HomeFileListPlatformPortImpl_Factory(filePresentationOpenCoordinatorProvider);
  }

  public static HomeFileListPlatformPortImpl newInstance(
      FilePresentationOpenCoordinator filePresentationOpenCoordinator) {
    return new HomeFileListPlatformPortImpl(filePresentationOpenCoordinator);
  }
}
