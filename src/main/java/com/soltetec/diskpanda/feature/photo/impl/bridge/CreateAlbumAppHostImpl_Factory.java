/*
 * Builds CreateAlbumAppHostImpl from a CreateAlbumPlatformPort. The create method captures the
 * port provider, and every get resolves it and passes it to newInstance, whose parameter is named
 * platform.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CreateAlbumAppHostImpl_Factory implements Factory<CreateAlbumAppHostImpl> {
  private final Provider<CreateAlbumPlatformPort> createAlbumPlatformPortProvider;

  private CreateAlbumAppHostImpl_Factory(
      Provider<CreateAlbumPlatformPort> createAlbumPlatformPortProvider) {
    this.createAlbumPlatformPortProvider = createAlbumPlatformPortProvider;
  }

  @Override
  public CreateAlbumAppHostImpl get() {
    // The port is resolved on every call, and a new host object is returned each time; no instance
    // is kept by the factory.
    return newInstance(createAlbumPlatformPortProvider.get());
  }

  public static CreateAlbumAppHostImpl_Factory create(
      Provider<CreateAlbumPlatformPort> createAlbumPlatformPortProvider) {
    return new CreateAlbumAppHostImpl_Factory(createAlbumPlatformPortProvider);
  }

  public static CreateAlbumAppHostImpl newInstance(CreateAlbumPlatformPort platform) {
    return new CreateAlbumAppHostImpl(platform);
  }
}
