package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPlatformPort;

import inject.InstanceProvider;

/**
 * Supplies CreateAlbumAppHostImpl from a CreateAlbumPlatformPort provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CreateAlbumAppHostImpl_Factory implements InstanceProvider<CreateAlbumAppHostImpl> {
  private final InstanceProvider<CreateAlbumPlatformPort> createAlbumPlatformPortProvider;

  private CreateAlbumAppHostImpl_Factory(
      InstanceProvider<CreateAlbumPlatformPort> createAlbumPlatformPortProvider) {
    this.createAlbumPlatformPortProvider = createAlbumPlatformPortProvider;
  }

  // Resolves the platform port on each call and builds a new host each time.
  @Override
  public CreateAlbumAppHostImpl get() {
    return newInstance(createAlbumPlatformPortProvider.get());
  }

  // Returns a new factory on each call; the provider is not resolved here.
  public static CreateAlbumAppHostImpl_Factory create(
      InstanceProvider<CreateAlbumPlatformPort> createAlbumPlatformPortProvider) {
    return new CreateAlbumAppHostImpl_Factory(createAlbumPlatformPortProvider);
  }

  public static CreateAlbumAppHostImpl newInstance(CreateAlbumPlatformPort platform) {
    return new CreateAlbumAppHostImpl(platform);
  }
}
