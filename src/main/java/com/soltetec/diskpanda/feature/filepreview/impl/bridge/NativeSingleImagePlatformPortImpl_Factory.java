/*
 * Dagger factory that assembles NativeSingleImagePlatformPortImpl from a Context, a
 * FileImagePreviewRepository and an image cache port, each obtained from its own provider. create
 * captures the three providers, and get resolves them and forwards them to newInstance, which
 * calls the constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.NativeImageCachePlatformPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.FileImagePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NativeSingleImagePlatformPortImpl_Factory implements Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<FileImagePreviewRepository> repositoryProvider;

  private final Provider<NativeImageCachePlatformPort> imageCachePlatformPortProvider;

  private NativeSingleImagePlatformPortImpl_Factory(Provider<Context> appContextProvider,
      Provider<FileImagePreviewRepository> repositoryProvider,
      Provider<NativeImageCachePlatformPort> imageCachePlatformPortProvider) {
    this.appContextProvider = appContextProvider;
    this.repositoryProvider = repositoryProvider;
    this.imageCachePlatformPortProvider = imageCachePlatformPortProvider;
  }

  @Override
  public NativeSingleImagePlatformPortImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // context, repository, cache port; a provider that throws stops construction before the later
    // ones run.
    return newInstance(appContextProvider.get(), repositoryProvider.get(), imageCachePlatformPortProvider.get());
  }

  public static NativeSingleImagePlatformPortImpl_Factory create(
      Provider<Context> appContextProvider, Provider<FileImagePreviewRepository> repositoryProvider,
      Provider<NativeImageCachePlatformPort> imageCachePlatformPortProvider) {
    return new NativeSingleImagePlatformPortImpl_Factory(appContextProvider, repositoryProvider, imageCachePlatformPortProvider);
  }

  /**
   * Parameters mirror the NativeSingleImagePlatformPortImpl constructor, so a change there needs
   * the same change here and in get.
   */
  public static NativeSingleImagePlatformPortImpl newInstance(Context appContext,
      FileImagePreviewRepository repository,
      NativeImageCachePlatformPort imageCachePlatformPort) {
    return new NativeSingleImagePlatformPortImpl(appContext, repository, imageCachePlatformPort);
  }
}
