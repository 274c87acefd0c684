/*
 * Builds PhotoAlbumJsonPortImpl around a Gson instance. The create method captures a Gson
 * provider, and each get reads it and passes the result to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.google.gson.Gson;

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
public final class PhotoAlbumJsonPortImpl_Factory implements Factory<PhotoAlbumJsonPortImpl> {
  private final Provider<Gson> gsonProvider;

  private PhotoAlbumJsonPortImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhotoAlbumJsonPortImpl get() {
    // A new port is built on every call; whether ports share one Gson depends on how Gson is
    // bound.
    return newInstance(gsonProvider.get());
  }

  public static PhotoAlbumJsonPortImpl_Factory create(Provider<Gson> gsonProvider) {
    return new PhotoAlbumJsonPortImpl_Factory(gsonProvider);
  }

  public static PhotoAlbumJsonPortImpl newInstance(Gson gson) {
    return new PhotoAlbumJsonPortImpl(gson);
  }
}
