/*
 * Builds MoveFileSavedFileOpenPlatformPortImpl objects for Dagger from two providers, one for a
 * NavigationDispatchPort and one for a FilePresentationOpenCoordinator. create only stores the
 * providers. Each call to get() then asks both providers for a value, casts the raw results and
 * passes them to newInstance, which calls the constructor. Because newInstance is static, the
 * object can also be built from ready dependencies without any providers.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoveFileSavedFileOpenPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider navigationDispatchPortProvider;

  private final dagger.internal.Provider filePresentationOpenCoordinatorProvider;

  private MoveFileSavedFileOpenPlatformPortImpl_Factory(
      dagger.internal.Provider navigationDispatchPortProvider,
      dagger.internal.Provider filePresentationOpenCoordinatorProvider) {
    this.navigationDispatchPortProvider = navigationDispatchPortProvider;
    this.filePresentationOpenCoordinatorProvider = filePresentationOpenCoordinatorProvider;
  }

  @Override
  public MoveFileSavedFileOpenPlatformPortImpl get() {
    // Both providers are queried on every call rather than once at creation, so whether two
    // results share dependencies depends on how those providers are bound. A provider that yields
    // the wrong type makes the cast throw ClassCastException.
    return newInstance((NavigationDispatchPort) navigationDispatchPortProvider.get(), (FilePresentationOpenCoordinator) filePresentationOpenCoordinatorProvider.get());
  }

  public static MoveFileSavedFileOpenPlatformPortImpl_Factory create(
      dagger.internal.Provider navigationDispatchPortProvider,
      dagger.internal.Provider filePresentationOpenCoordinatorProvider) {
    return new MoveFileSavedFileOpenPlatformPortImpl_Factory(navigationDispatchPortProvider, filePresentationOpenCoordinatorProvider);
  }

  public static MoveFileSavedFileOpenPlatformPortImpl newInstance(NavigationDispatchPort navigationDispatchPort,
      FilePresentationOpenCoordinator filePresentationOpenCoordinator) {
    return new MoveFileSavedFileOpenPlatformPortImpl(navigationDispatchPort, filePresentationOpenCoordinator);
  }
}
