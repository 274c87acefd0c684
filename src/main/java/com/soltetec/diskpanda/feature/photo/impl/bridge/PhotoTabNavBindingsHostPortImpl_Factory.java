/*
 * Wires PhotoTabNavBindingsHostPortImpl from three ports: PhotoFileOpenPlatformPort,
 * ChooseAlbumCoverPlatformPort and TheaterFolderEntryWirePort. Get reads the three providers in
 * declaration order and passes them to newInstance, which calls the constructor in the same order.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort;
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileOpenPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderEntryWirePort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoTabNavBindingsHostPortImpl_Factory implements Factory<PhotoTabNavBindingsHostPortImpl> {
  private final Provider<PhotoFileOpenPlatformPort> photoFileOpenPlatformPortProvider;

  private final Provider<ChooseAlbumCoverPlatformPort> chooseAlbumCoverPlatformPortProvider;

  /**
   * Comes from the theater feature's API package, so this factory depends on that module as well
   * as the photo API.
   */
  private final Provider<TheaterFolderEntryWirePort> theaterFolderEntryWirePortProvider;

  private PhotoTabNavBindingsHostPortImpl_Factory(
      Provider<PhotoFileOpenPlatformPort> photoFileOpenPlatformPortProvider,
      Provider<ChooseAlbumCoverPlatformPort> chooseAlbumCoverPlatformPortProvider,
      Provider<TheaterFolderEntryWirePort> theaterFolderEntryWirePortProvider) {
    this.photoFileOpenPlatformPortProvider = photoFileOpenPlatformPortProvider;
    this.chooseAlbumCoverPlatformPortProvider = chooseAlbumCoverPlatformPortProvider;
    this.theaterFolderEntryWirePortProvider = theaterFolderEntryWirePortProvider;
  }

  @Override
  public PhotoTabNavBindingsHostPortImpl get() {
    // All three providers are read before the constructor runs, so a failing provider stops the
    // build and no port is created.
    return newInstance(photoFileOpenPlatformPortProvider.get(), chooseAlbumCoverPlatformPortProvider.get(), theaterFolderEntryWirePortProvider.get());
  }

  public static PhotoTabNavBindingsHostPortImpl_Factory create(
      Provider<PhotoFileOpenPlatformPort> photoFileOpenPlatformPortProvider,
      Provider<ChooseAlbumCoverPlatformPort> chooseAlbumCoverPlatformPortProvider,
      Provider<TheaterFolderEntryWirePort> theaterFolderEntryWirePortProvider) {
    return new PhotoTabNavBindingsHostPortImpl_Factory(photoFileOpenPlatformPortProvider, chooseAlbumCoverPlatformPortProvider, theaterFolderEntryWirePortProvider);
  }

  /**
   * The three parameter types are distinct, so a misordered call fails to compile rather than
   * wiring the wrong port.
   */
  public static PhotoTabNavBindingsHostPortImpl newInstance(
      PhotoFileOpenPlatformPort photoFileOpenPlatformPort,
      ChooseAlbumCoverPlatformPort chooseAlbumCoverPlatformPort,
      TheaterFolderEntryWirePort theaterFolderEntryWirePort) {
    return new PhotoTabNavBindingsHostPortImpl(photoFileOpenPlatformPort, chooseAlbumCoverPlatformPort, theaterFolderEntryWirePort);
  }
}
