/*
 * Builds CreateAlbumPlatformPortImpl from a Context and a PhotoAlbumUploadPort. The create method
 * captures a provider for each, get resolves both on every call, and newInstance passes them to
 * the constructor, Context first.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoAlbumUploadPort;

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
public final class CreateAlbumPlatformPortImpl_Factory implements Factory<CreateAlbumPlatformPortImpl> {
  private final Provider<Context> appContextProvider;

  // Supplies the upload port that newInstance passes as the constructor's second argument, named
  // uploadPort there.
  private final Provider<PhotoAlbumUploadPort> photoAlbumUploadPortProvider;

  private CreateAlbumPlatformPortImpl_Factory(Provider<Context> appContextProvider,
      Provider<PhotoAlbumUploadPort> photoAlbumUploadPortProvider) {
    this.appContextProvider = appContextProvider;
    this.photoAlbumUploadPortProvider = photoAlbumUploadPortProvider;
  }

  @Override
  public CreateAlbumPlatformPortImpl get() {
    // Context is read before the upload port; each call returns a new port implementation built
    // from the current provider values.
    return newInstance(appContextProvider.get(), photoAlbumUploadPortProvider.get());
  }

  public static CreateAlbumPlatformPortImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<PhotoAlbumUploadPort> photoAlbumUploadPortProvider) {
    return new CreateAlbumPlatformPortImpl_Factory(appContextProvider, photoAlbumUploadPortProvider);
  }

  public static CreateAlbumPlatformPortImpl newInstance(Context appContext,
      PhotoAlbumUploadPort uploadPort) {
    return new CreateAlbumPlatformPortImpl(appContext, uploadPort);
  }
}
