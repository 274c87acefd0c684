/*
 * Supplies UploadAlbumCacheCompletion objects, each wrapping a PhotoAlbumCacheMutationStore that
 * the stored provider resolves at get() time. create() only records the provider. newInstance
 * builds a completion directly from a given store and bypasses the provider.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload;

import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UploadAlbumCacheCompletion_Factory implements Factory<UploadAlbumCacheCompletion> {
  private final Provider<PhotoAlbumCacheMutationStore> cacheMutationStoreProvider;

  @SuppressWarnings("KotlinInternalInJava")
  private UploadAlbumCacheCompletion_Factory(
      Provider<PhotoAlbumCacheMutationStore> cacheMutationStoreProvider) {
    this.cacheMutationStoreProvider = cacheMutationStoreProvider;
  }

  @Override
  public UploadAlbumCacheCompletion get() {
    // A new completion object is made per call, and which store instance it receives depends only
    // on how the store is bound.
    return newInstance(cacheMutationStoreProvider.get());
  }

  public static UploadAlbumCacheCompletion_Factory create(
      Provider<PhotoAlbumCacheMutationStore> cacheMutationStoreProvider) {
    return new UploadAlbumCacheCompletion_Factory(cacheMutationStoreProvider);
  }

  public static UploadAlbumCacheCompletion newInstance(
      PhotoAlbumCacheMutationStore cacheMutationStore) {
    return new UploadAlbumCacheCompletion(cacheMutationStore);
  }
}
