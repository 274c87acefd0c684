/*
 * Builds PhotosFileSelectViewModel objects for Dagger from four providers: one for the photo file
 * select store and three for picker result stores. create wraps the providers, get pulls one value
 * from each of them, and newInstance hands those values straight to the view model constructor.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect;

import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore;
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPickerResultStore;
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationPickerResultStore;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotosFileSelectStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds providers rather than instances, so each get call builds a new view model from whatever
 * the providers return at that moment.
 */
public final class PhotosFileSelectViewModel_Factory implements Factory<PhotosFileSelectViewModel> {
  private final Provider<PhotosFileSelectStore> storeProvider;

  private final Provider<AlbumCreationPickerResultStore> albumCreationPickerResultStoreProvider;

  private final Provider<CreateMusicListPickerResultStore> createMusicListPickerResultStoreProvider;

  private final Provider<UpdateMusicListCoverPickerResultStore> updateMusicListCoverPickerResultStoreProvider;

  /**
   * Private, so instances come only through create; the parameter order here is the same as in
   * create.
   */
  private PhotosFileSelectViewModel_Factory(Provider<PhotosFileSelectStore> storeProvider,
      Provider<AlbumCreationPickerResultStore> albumCreationPickerResultStoreProvider,
      Provider<CreateMusicListPickerResultStore> createMusicListPickerResultStoreProvider,
      Provider<UpdateMusicListCoverPickerResultStore> updateMusicListCoverPickerResultStoreProvider) {
    this.storeProvider = storeProvider;
    this.albumCreationPickerResultStoreProvider = albumCreationPickerResultStoreProvider;
    this.createMusicListPickerResultStoreProvider = createMusicListPickerResultStoreProvider;
    this.updateMusicListCoverPickerResultStoreProvider = updateMusicListCoverPickerResultStoreProvider;
  }

  @Override
  public PhotosFileSelectViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order; if one
    // throws, the later ones are not called and no view model is built.
    return newInstance(storeProvider.get(), albumCreationPickerResultStoreProvider.get(), createMusicListPickerResultStoreProvider.get(), updateMusicListCoverPickerResultStoreProvider.get());
  }

  public static PhotosFileSelectViewModel_Factory create(
      Provider<PhotosFileSelectStore> storeProvider,
      Provider<AlbumCreationPickerResultStore> albumCreationPickerResultStoreProvider,
      Provider<CreateMusicListPickerResultStore> createMusicListPickerResultStoreProvider,
      Provider<UpdateMusicListCoverPickerResultStore> updateMusicListCoverPickerResultStoreProvider) {
    return new PhotosFileSelectViewModel_Factory(storeProvider, albumCreationPickerResultStoreProvider, createMusicListPickerResultStoreProvider, updateMusicListCoverPickerResultStoreProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies; it skips the providers, and
   * the arguments go to the constructor by position, so their order must match it.
   */
  public static PhotosFileSelectViewModel newInstance(PhotosFileSelectStore store,
      AlbumCreationPickerResultStore albumCreationPickerResultStore,
      CreateMusicListPickerResultStore createMusicListPickerResultStore,
      UpdateMusicListCoverPickerResultStore updateMusicListCoverPickerResultStore) {
    return new PhotosFileSelectViewModel(store, albumCreationPickerResultStore, createMusicListPickerResultStore, updateMusicListCoverPickerResultStore);
  }
}
