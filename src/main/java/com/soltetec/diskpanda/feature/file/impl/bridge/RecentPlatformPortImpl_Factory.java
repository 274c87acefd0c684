/*
 * Produces RecentPlatformPortImpl for Dagger from a FilePresentationOpenCoordinator provider. No
 * import is needed because that coordinator type is in this same package. create stores the
 * provider, and each get() resolves it and passes it to newInstance, which builds a new port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentPlatformPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider filePresentationOpenCoordinatorProvider;

  private RecentPlatformPortImpl_Factory(
      dagger.internal.Provider filePresentationOpenCoordinatorProvider) {
    this.filePresentationOpenCoordinatorProvider = filePresentationOpenCoordinatorProvider;
  }

  @Override
  public RecentPlatformPortImpl get() {
    // The coordinator is fetched on every call and is not cached by this factory.
    return newInstance((FilePresentationOpenCoordinator) filePresentationOpenCoordinatorProvider.get());
  }

  public static RecentPlatformPortImpl_Factory create(
      dagger.internal.Provider filePresentationOpenCoordinatorProvider) {
    return new RecentPlatformPortImpl_Factory(filePresentationOpenCoordinatorProvider);
  }

  public static RecentPlatformPortImpl newInstance(
      FilePresentationOpenCoordinator filePresentationOpenCoordinator) {
    return new RecentPlatformPortImpl(filePresentationOpenCoordinator);
  }
}
